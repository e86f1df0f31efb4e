/*
 * Shows one airport's information screen, fed by an AirportInfoViewModel that Koin builds with
 * this activity as a parameter. onCreate loads the message strings, then initialView wires the
 * binding and view model, and observeData subscribes to airportInfo before asking for data. Each
 * emitted AirportInfoResponse fills the toolbar and DynamicContent widget. The AirportInfo
 * callbacks toggle progress, refresh and no-content states, and a swipe requests a reload by
 * passing true.
 */
package com.melvelix.thaiflightinfo.scence.home.more.airportinfo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityAirportInfoBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.airportinfo.AirportInfoResponse
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.widget.DynamicContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AirportInfoActivity : BaseActivity(), AirportInfo, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityAirportInfoBinding
    private val viewModel: AirportInfoViewModel by viewModel { parametersOf(this) }
    /**
     * These stay empty until onCreate, because getString needs the activity's resources.
     */
    private var noContentInfo = ""
    private var noInternetConnection = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initialView, because every later step reaches views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_airport_info)
        noContentInfo = getString(R.string.NoContentInfo)
        noInternetConnection = getString(R.string.NoInternetConnection)

        initialView()
    }

    override fun initialView() {
        binding.lifecycleOwner = this
        binding.viewController = this
        binding.swipeRefresh.setOnRefreshListener(this)
        // This must be set before observeData, which reads the view model through
        // binding.viewModel.
        binding.viewModel = viewModel
        // A view model kept across a rotation reports to this screen, not to the one it was made for.
        viewModel.view = this
        observeData()
    }

    override fun observeData() {
        // LiveData also delivers its current value to a new observer, so data kept across
        // recreation is shown again at once.
        binding.viewModel?.airportInfo?.observe(this, Observer {
            setContentView(it)
        })

        binding.viewModel?.getAirportInfo()
    }

    override fun showProgressBar() {
        binding.layoutNoContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // While loading, only the progress bar is visible, because both the content and the
        // no-content layout are hidden.
        hideContent()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showNoContentData() {
        // The message appears only if no data has arrived yet; otherwise, the previously loaded
        // content stays on screen.
        if (binding.viewModel?.airportInfo?.value == null) {
            hideContent()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.info_xxx)
            binding.textNocontent.text = noContentInfo
        }

    }

    override fun showNoInternet() {
        if (binding.viewModel?.airportInfo?.value == null) {
            hideContent()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    override fun showContent() {
        binding.scrollView.visibility = View.VISIBLE
        hideProgressBar()
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideContent() {
        binding.scrollView.visibility = View.GONE
    }

    override fun onRefresh() {
        binding.viewModel?.getAirportInfo(true)
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * This overloads the activity's setContentView by parameter type and does not change the
     * layout.
     */
    override fun setContentView(airportInfoData: AirportInfoResponse?) {
        showContent()

        // A null response or name becomes the literal text "null", because toString is called on a
        // nullable value.
        binding.toolbar.title = airportInfoData?.nameByLanguage.toString()
        binding.dynamicContent.title = airportInfoData?.nameByLanguage.toString()
        binding.dynamicContent.location = airportInfoData?.locationByLanguage.toString()
        binding.dynamicContent.lastUpdate = airportInfoData?.lastUpdate.toUpdateTextFormatDate()
        binding.dynamicContent.setImageHeader(airportInfoData?.imgHead)
        binding.dynamicContent.setContent(airportInfoData?.detailByLanguage)
        // A new listener is set on each emission, capturing that emission's coordinates.
        binding.dynamicContent.onNavigateClicked = (object : DynamicContent.OnNavigateClicked {
            override fun onNavigateClicked() {
                intentToUri(
                    Uri.parse(
                        "http://maps.google.com/maps?" +
                                "daddr=${airportInfoData?.lat},${airportInfoData?.lng}"
                    )
                )
            }
        })
    }
}
