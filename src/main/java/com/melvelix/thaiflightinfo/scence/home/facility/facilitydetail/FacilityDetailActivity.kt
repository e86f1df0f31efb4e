/*
 * Shows one facility passed in through the launching intent and lets the user pull to refresh it.
 * Koin builds the view model on first use, with this screen and the unwrapped facility as its
 * parameters. The screen observes the view model's facility LiveData and redraws the title, update
 * date, header image and body each time it changes. A swipe asks the view model to fetch again,
 * and the view model calls back through FacilityDetail to stop the spinner.
 */
package com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityFacilityDetailBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

class FacilityDetailActivity : BaseActivity(), FacilityDetail, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityFacilityDetailBinding

    /**
     * Lazy, so the intent extra is read on first access, which is in initialView after the binding
     * exists; the launching intent must carry a parcel under KEY_FACILITY_DATA.
     */
    private val viewModel: FacilityDetailViewModel by viewModel {
        parametersOf(this, Parcels.unwrap<FacilityList>(intent.getParcelableExtra(KEY_FACILITY_DATA)))
    }

    companion object {
        const val KEY_FACILITY_DATA = "KEY_FACILITY_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this,R.layout.activity_facility_detail)
        this.initialView()
    }

    override fun initialView() {
        binding.lifecycleOwner = this
        binding.viewController = this
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.viewModel = viewModel
        // A view model kept across a rotation reports to this screen, not to the one it was made for.
        viewModel.view = this
        observeData()
    }

    override fun observeData() {
        // LiveData hands its current value to a new observer once the lifecycle is started, so the
        // facility given at launch is drawn without waiting for a refresh.
        binding.viewModel?.facility?.observe(this, Observer {
            setContentView(it)
        })
    }

    override fun onRefresh() {
        binding.viewModel?.fetchFacility()
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun setContentView(facility: FacilityList?) {
        binding.scrollView.visibility = View.VISIBLE

        binding.toolbar.title = facility?.nameByLanguage.toString()
        binding.dynamicContent.title = facility?.nameByLanguage.toString()
        binding.dynamicContent.lastUpdate = facility?.lastUpdate.toUpdateTextFormatDate()
        binding.dynamicContent.setImageHeader(facility?.imgHead)
        binding.dynamicContent.setContent(facility?.detailByLanguage)
    }

    inner class FacilityDetailViewModelFactory(private val view: FacilityDetail, private val facilityData: FacilityList) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FacilityDetailViewModel(view, facilityData) as T
        }
    }
}
