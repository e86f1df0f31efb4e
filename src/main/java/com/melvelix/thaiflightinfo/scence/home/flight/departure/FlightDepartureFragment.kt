/*
 * Shows departure flights ("D") by binding a BaseFlightViewModel to a data-bound layout and
 * serving as that view model's BaseListView. initialView creates the view model through the inner
 * factory. observeData then subscribes to flightResponse and starts the first fetch, and each new
 * non-null list rebuilds the FlightAdapter. The view model calls back into the show and hide
 * methods, which toggle the progress bar, the recycler view and the no-content layout. Refresh
 * state is forwarded to the Flight given to newInStance, and tapping an item opens
 * FlightDetailActivity with that flight.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.departure

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightDepartureBinding
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.home.flight.Flight
import com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightView
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity

import org.parceler.Parcels

class FlightDepartureFragment : BaseFragment(), BaseFlightView,
    SwipeRefreshLayout.OnRefreshListener,
    FlightAdapter.OnItemClickedListener{

    private lateinit var binding: FragmentFlightDepartureBinding
    private var adapter: FlightAdapter? = null
    private var flightInterface: Flight? = null

    private var noContentFlight = ""
    private var noInternetConnection = ""

    override fun initialBaseActivity(): Activity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_departure, container, false)
        noContentFlight = getString(R.string.NoContentFlight)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }

    companion object {
        /**
         * flightInterface receives showRefreshing and hideRefreshing. A fragment built without
         * this method leaves it null, and those calls do nothing.
         */
        fun newInStance(flight: Flight): FlightDepartureFragment {
            val fragment = FlightDepartureFragment()
            fragment.flightInterface = flight
            fragment.fragmentTag = "FRAGMENT_DEPARTURE"
            return fragment
        }
    }


    override fun initialView() {

        binding.viewController = this
        binding.lifecycleOwner = this

        // The progress bar is shown and the list hidden before the view model exists, so nothing
        // is listed until the first result arrives.
        showProgressBar()

        // create is called directly on the factory rather than through a ViewModelProvider, so the
        // instance is held only by the binding.
        binding.viewModel = FlightDepartureViewModelFactory(this).create(BaseFlightViewModel::class.java)

        observeData()
    }

    override fun observeData() {
        // A null value (no filter match, or a stale date) leaves the old adapter in place, because
        // showItem ignores null. The no-content layout or progress bar covers it instead.
        binding.viewModel?.flightResponse?.observe(this, Observer {
            showItem(it?.flightData)
        })
        getItems()
    }

    inner class FlightDepartureViewModelFactory(private val view: BaseListView) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a BaseFlightViewModel whatever class is requested, bound to the fragment as
            // its view.
            return BaseFlightViewModel(view) as T
        }
    }

    override fun <T> showItem(lists: ArrayList<T>?) {
        lists?.run {
            binding.layoutNoContent.visibility = View.GONE
            // Cancels the old adapter's flip before the adapter is replaced, as onDestroy also
            // does.
            adapter?.flip?.cancel()
            adapter = FlightAdapter(this as ArrayList<FlightData>)
            adapter?.onItemClickedListener = this@FlightDepartureFragment
            binding.recyclerView.adapter = adapter
        }

    }

    /**
     * "D" is passed to the view model's API request and stored as the type of its cache row.
     */
    override fun getItems(isRefreshing: Boolean) { binding.viewModel?.getFlight("D", isRefreshing) }



    override fun showRecycleView() { binding.recyclerView.visibility = View.VISIBLE }

    override fun hideRecycleView() { binding.recyclerView.visibility = View.GONE }

    override fun onTextSearchChange(text: String) {
        binding.viewModel?.onFilterTextChanged(text)
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        hideRecycleView()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showNoContentData() {
        // Runs only when nothing is displayed, so a failed fetch keeps a cached or earlier list
        // visible.
        if (binding.viewModel?.flightResponse?.value == null) {
            hideRecycleView()
            binding.layoutNoContent.visibility =  View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.noflight_xxxs)
            binding.textNocontent.text = noContentFlight
        }
    }


    override fun showNoInternet() {
        // Has the same guard as showNoContentData: while a list is shown, a network error leaves
        // it in place.
        if (binding.viewModel?.flightResponse?.value == null) {
            hideRecycleView()
            binding.layoutNoContent.visibility =  View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    override fun showRefreshing() {
        flightInterface?.showRefreshing()
    }

    override fun hideRefreshing() {
        flightInterface?.hideRefreshing()
    }

    override fun onItemsClick(flightData: FlightData) {
        val bundle = Bundle()
        // The flight is wrapped with Parceler under KEY_FLIGHT. KEY_TYPE carries the same "D" used
        // for fetching.
        bundle.putParcelable("KEY_FLIGHT", Parcels.wrap(flightData))
        bundle.putString("KEY_TYPE", "D")
        intentToAnotherActivity(FlightDetailActivity::class.java, bundle)
    }

    override fun onRefresh() { getItems() }

    override fun back() {
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        // Cancels the current adapter's flip before the fragment is torn down.
        adapter?.flip?.cancel()
        super.onDestroy()
    }
}
