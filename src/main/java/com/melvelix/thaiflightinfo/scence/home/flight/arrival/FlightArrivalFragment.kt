/*
 * Shows the list of arriving flights and opens a detail screen for a tapped flight. onCreateView
 * inflates the binding and loads the empty-state strings, then initialView shows the progress bar,
 * attaches a BaseFlightViewModel built by the inner factory and calls observeData. observeData
 * subscribes to the view model's flightResponse before requesting data, so each response reaches
 * showItem, which replaces the adapter. Pull-to-refresh state is passed on to the Flight object
 * given to newInStance, and the empty-state methods reuse one layout for the no-flights and
 * no-internet cases.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.arrival

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightArrivalBinding
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.flight.FlightResponse
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.home.flight.Flight
import com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightView
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import org.parceler.Parcels

class FlightArrivalFragment : BaseFragment(), BaseFlightView, FlightAdapter.OnItemClickedListener {

    private lateinit var binding: FragmentFlightArrivalBinding

    /**
     * Set only by newInStance; while it is null, showRefreshing and hideRefreshing do nothing.
     */
    private var flightInterface: Flight? = null
    private var adapter: FlightAdapter? = null
    /**
     * Both texts are read once in onCreateView so the empty-state handlers only assign them.
     */
    private var noContentFlight : String = ""
    private var noInternetConnection : String = ""

    companion object {
        fun newInStance( flight: Flight ): FlightArrivalFragment{
            val fragment = FlightArrivalFragment()
            fragment.flightInterface = flight
            fragment.setFragmentTag("FRAGMENT_ARRIVAL")
            return fragment
        }
    }

    /**
     * Gives the base class the host activity, which is null while the fragment is detached.
     */
    override fun initialBaseActivity(): Activity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_arrival, container, false)
        noContentFlight = getString(R.string.NoContentFlight)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }

    override fun initialView() {
        binding.viewController = this
        binding.lifecycleOwner = this

        // Showing the progress bar also hides the list until data arrives.
        showProgressBar()
        // The factory ignores the requested class and always builds a BaseFlightViewModel with
        // this fragment as its view; calling create directly makes a new view model on every
        // initialView.
        binding.viewModel = FlightArrivalViewModelFactory(this).create(BaseFlightViewModel::class.java)

        observeData()
    }

    override fun observeData() {
        // Tied to the fragment's lifecycle; a null response or null flightData reaches showItem,
        // which then leaves the current list untouched.
        binding.viewModel?.flightResponse?.observe(this, Observer<FlightResponse?> {
            showItem(it?.flightData)
        })
        // The subscription comes first so the result of this first request is observed.
        getItems()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> showItem(lists: ArrayList<T>?) {
        lists?.apply {
            binding.layoutNoContent.visibility = View.GONE
            // Cancels the old adapter's flip before that adapter is dropped.
            adapter?.flip?.cancel()
            // Each new list gets a fresh adapter instead of updating the old one.
            adapter = FlightAdapter(this as ArrayList<FlightData>)
            adapter?.apply {
                onItemClickedListener = this@FlightArrivalFragment
            }
            binding.recyclerView.adapter = adapter
        }
    }

    override fun getItems(isRefreshing: Boolean) {
        // "A" selects arrivals; onItemsClick sends the same code as KEY_TYPE.
        binding.viewModel?.getFlight("A", isRefreshing)
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        hideRecycleView()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showRecycleView() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun hideRecycleView() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun onTextSearchChange(text: String) {
        // Filtering happens in the view model; any updated response comes back through the
        // observer to showItem.
        binding.viewModel?.onFilterTextChanged(text)
    }

    // The empty state is only shown while no response has been loaded
    override fun showNoContentData() {
        binding.viewModel?.flightResponse?.value ?.let {

        } ?: run {
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.noflight_xxxs)
            binding.textNocontent.text = noContentFlight
        }
    }

    /**
     * Uses the same guard and layout as showNoContentData, changing only the icon and text.
     */
    override fun showNoInternet() {
        binding.viewModel?.flightResponse?.value ?.let {

        } ?: run {
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    override fun showRefreshing() {
        // The refresh indicator belongs to the host, so both refresh calls go through
        // flightInterface.
        flightInterface?.showRefreshing()
    }

    override fun hideRefreshing() {
        flightInterface?.hideRefreshing()
    }

    override fun onItemsClick(flightData: FlightData) {
        val bundle = Bundle().apply {
            // The flight is wrapped with Parceler because the bundle needs a Parcelable.
            putParcelable("KEY_FLIGHT", Parcels.wrap(flightData))
            putString("KEY_TYPE", "A")
        }
        intentToAnotherActivity(FlightDetailActivity::class.java,bundle)
    }

    override fun back() {
        activity?.onBackPressed()
    }


    /**
     * An inner class, so each factory holds a reference to this fragment.
     */
    inner class FlightArrivalViewModelFactory(private val view: BaseListView) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseFlightViewModel(view) as T
    }

    override fun onDestroy() {
        // Cancels the adapter's flip before the base class finishes destroying the fragment.
        adapter?.flip?.cancel()
        super.onDestroy()
    }
}
