/*
 * Shows one travel place, first from the TravelData passed in the intent under KEY_TRAVEL_DATA and
 * then from fresh server data on swipe-to-refresh. The view model is built by Koin with this
 * screen and that same data, and it exposes the data as LiveData. The screen redraws whenever that
 * LiveData changes. A refresh calls getTravel, and the view model then calls hideRefreshing
 * through the TravelDetail interface.
 */
package com.melvelix.thaiflightinfo.scence.home.travel.traveldetail

import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityTravelDetailBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.widget.DynamicContent

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

class TravelDetailActivity : BaseActivity(), TravelDetail, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val KEY_TRAVEL_DATA: String = "KEY_TRAVEL_DATA"
    }

    private lateinit var binding: ActivityTravelDetailBinding

    /**
     * Built lazily, so the intent extra is only unwrapped when first used in initialView, after
     * setContentView.
     */
    private val viewModel: TravelDetailViewModel by lazy {
        getViewModel<TravelDetailViewModel> {
            parametersOf(
                this,
                Parcels.unwrap<TravelData>(intent.getParcelableExtra(KEY_TRAVEL_DATA))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_detail)
        initialView()
    }

    override fun initialView() {
        // Without a lifecycle owner, the layout's bindings to the view model's LiveData would not
        // update.
        binding.lifecycleOwner = this
        binding.viewController = this
        binding.swipeRefresh.setOnRefreshListener(this)
        val data = Parcels.unwrap<TravelData>(intent.getParcelableExtra(KEY_TRAVEL_DATA))
        binding.viewModel = viewModel
        // A view model kept across a rotation reports to this screen, not to the one it was made for.
        viewModel.view = this
        observeData()
    }

    /**
     * The view model seeds travel with the intent data, so the first call delivers that data once
     * the screen is started, before any refresh.
     */
    override fun observeData() {
        binding.viewModel?.travel?.observe(this, Observer { travelData ->
            setContentView(travelData)
        })
    }

    /**
     * The spinner stops when the view model calls hideRefreshing, which it does on both success
     * and error.
     */
    override fun onRefresh() {
        binding.viewModel?.getTravel()
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun setContentView(travelData: TravelData?) {
        binding.toolbar.title = travelData?.nameByLanguage.toString()
        binding.dynamicContent.title = travelData?.nameByLanguage.toString()
        binding.dynamicContent.location = travelData?.locationByLanguage.toString()
        binding.dynamicContent.lastUpdate = travelData?.lastUpdate.toUpdateTextFormatDate()
        binding.dynamicContent.setImageHeader(travelData?.imgHead)
        binding.dynamicContent.setContent(travelData?.detailByLanguage)

        // Replaced on each redraw, so the navigate button always uses the coordinates of the
        // newest data, given to the maps URL as daddr=lat,lng.
        binding.dynamicContent.onNavigateClicked = (object : DynamicContent.OnNavigateClicked {
            override fun onNavigateClicked() {
                intentToUri(
                    Uri.parse(
                        "http://maps.google.com/maps?daddr=${travelData?.lat},${travelData?.lng}"
                    )
                )
            }
        })
    }
}
