/*
 * Shows a list of travel entries whose loading is driven by TravelViewModel, which receives this
 * fragment as its BaseListView and calls back into it. Once the view is inflated, the fragment
 * binds the view model and observes its travelResponse LiveData. It then requests data, and every
 * value the view model publishes, whether from cache or the API, replaces the list's adapter. The
 * view model switches the progress bar, the swipe indicator, the list and the no-content layout
 * through the show/hide callbacks. Tapping an item wraps it with Parceler and opens
 * TravelDetailActivity, and a swipe reloads with isRefreshing set to true.
 */
package com.melvelix.thaiflightinfo.scence.home.travel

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
import com.melvelix.thaiflightinfo.databinding.FragmentTravelBinding
import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity
import org.parceler.Parcels

class TravelFragment : BaseFragment(), BaseListView, TravelAdapter.OnItemClickedListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInStance(): TravelFragment {
            val travelFragment = TravelFragment()
            travelFragment.fragmentTag = "FRAGMENT_TRAVEL"
            return travelFragment
        }
    }

    private lateinit var binding: FragmentTravelBinding
    /**
     * These messages are read once in onCreateView, so the status callbacks can use them without
     * calling getString.
     */
    private var noContentTravel: String = ""
    private var noInternetConnection: String = ""

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel, container, false)
        // The strings are read before initialView because initialView starts loading, and loading
        // may at once call showNoContentData or showNoInternet, which use them.
        noContentTravel = getString(R.string.NoContentTravel)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }

    override fun initialView() {
        binding.viewController = this
        binding.lifecycleOwner = this
        binding.swipeRefresh.setOnRefreshListener(this)
        // The factory is called directly instead of through ViewModelProvider, so each new view
        // creates a new TravelViewModel that holds this fragment as its callback target.
        binding.viewModel = TravelViewModelFactory(this).create(TravelViewModel::class.java)
        observeData()
    }

    override fun observeData() {
        // The observer is tied to the fragment's lifecycle. A response whose travelData is null
        // reaches showItem as null and leaves the list as it is.
        binding.viewModel?.travelResponse?.observe(this, Observer {
            showItem(it?.travelData)
        })
        // Loading starts only after the observer is registered, so the cached value that the view
        // model publishes before its API call is not missed.
        getItems()
    }

    /**
     * A null list changes nothing. Otherwise the no-content layout is hidden and a new adapter
     * replaces the old one, while the list's own visibility is left to showRecycleView.
     */
    override fun <T> showItem(lists: ArrayList<T>?) {
        lists?.apply {
            binding.layoutNoContent.visibility = View.GONE
            // The cast is unchecked and depends on the view model always passing TravelData lists.
            @Suppress("UNCHECKED_CAST")
            val travelAdapter = TravelAdapter(this as ArrayList<TravelData>)
            travelAdapter.onItemClickedListener = this@TravelFragment
            binding.recyclerView.adapter = travelAdapter
        }
    }

    override fun showRecycleView() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun hideRecycleView() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun getItems(isRefreshing: Boolean) {
        binding.viewModel?.getTravel(isRefreshing)
    }

    override fun onItemsClick(travel: TravelData) {
        // Nothing happens when baseActivity is null.
        baseActivity?.apply {
            val data = Bundle()
            // TravelData is wrapped with Parceler so it can be put into the Bundle as a Parcelable
            // under KEY_TRAVEL_DATA.
            val parcel = Parcels.wrap(travel)
            data.putParcelable("KEY_TRAVEL_DATA", parcel)
            intentToAnotherActivity(TravelDetailActivity::class.java, data)
        }
    }

    /**
     * The list is hidden while loading. The view model shows it again through showRecycleView once
     * any data exists.
     */
    override fun showProgressBar() {
        binding.layoutNoContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        hideRecycleView()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showNoContentData() {
        // The error layout appears only when nothing has loaded yet. If cached or earlier data
        // exists, it stays on screen and the failure is not shown.
        if (binding.viewModel?.travelResponse?.value == null) {
            hideRecycleView()
            binding.apply {
                layoutNoContent.visibility = View.VISIBLE
                iconNoContent.setImageResource(R.mipmap.map_xxxs)
                textNocontent.text = noContentTravel
            }
        }
    }

    override fun showNoInternet() {
        if (binding.viewModel?.travelResponse?.value == null) {
            hideRecycleView()
            binding.apply {
                layoutNoContent.visibility = View.VISIBLE
                iconNoContent.setImageResource(R.mipmap.internet_xxxs)
                textNocontent.text = noInternetConnection
            }
        }
    }

    override fun onRefresh() {
        getItems(true)
    }

    override fun back() {
        activity?.onBackPressed()
    }

    /**
     * create ignores modelClass and always returns a TravelViewModel bound to the given view.
     */
    inner class TravelViewModelFactory(private val view: BaseListView) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TravelViewModel(view) as T
        }
    }
}
