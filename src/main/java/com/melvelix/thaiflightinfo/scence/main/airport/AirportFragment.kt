/*
 * Shows airports grouped by region in an expandable list, with data from an AirportViewModel built
 * here and a MainViewModel shared with the host activity. onCreateView inflates the binding and
 * then calls initialView, which wires the listeners, creates the view model, observes its
 * airportResponse and at once requests data through getItems. Each non-null response rebuilds the
 * adapter through showItem, and the Airport overrides toggle the progress, refresh, empty and
 * offline states. Tapping an airport or its news stores it as the current airport and opens
 * HomeActivity through the result launcher registered in initialView. The language switch updates
 * the stored language, the shared view model and both this view and main.
 */
package com.melvelix.thaiflightinfo.scence.main.airport

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentAirportBinding
import com.melvelix.thaiflightinfo.extension.setCurrentAirport
import com.melvelix.thaiflightinfo.extension.toTextFormat
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.models.response.airport.RegionData
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.scence.main.Main
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class AirportFragment : BaseFragment(), Airport,
    SwipeRefreshLayout.OnRefreshListener, AirportAdapter.OnItemClickedListener,
    AbsListView.OnScrollListener,
RMSwitch.RMSwitchObserver,
    ExpandableListView.OnGroupClickListener,
    TextWatcher, NetworkChangeReceiver.OnNetworkChange {

    private lateinit var binding: FragmentAirportBinding
    /**
     * Scoped to the host activity, so every fragment of that activity that asks the same way gets
     * the same MainViewModel instance.
     */
    private val viewModel: MainViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    /**
     * Cached in onCreateView and shown by showNoContentData and showNoInternet.
     */
    private var noContentFacility: String = ""
    private var noInternetConnection: String = ""
    /**
     * Null until the first non-null region list arrives, and replaced on every later emission.
     */
    private var adapter: AirportAdapter? = null
    /**
     * Set only through newInStance, so every main?. call does nothing when it was never set.
     */
    private var main: Main? = null

    companion object {
        fun newInStance(main: Main?): AirportFragment {
            return AirportFragment().apply {
                this.main = main
                fragmentTag = "FRAGMENT_AIRPORT"
            }
        }
    }

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_airport,
            container, false
        )
        // Read before initialView, whose getItems call may already lead to an empty or offline
        // state that shows these strings.
        noContentFacility = getString(R.string.NoContentFacility)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }

    override fun initialView() {
        binding.viewController = this
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this

        (activity as BaseActivity).networkChangeReceiver = NetworkChangeReceiver(activity)
        (activity as BaseActivity).networkChangeReceiver?.onNetworkChange = this

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.expandListView.setOnScrollListener(this)
        binding.expandListView.setOnGroupClickListener(this)
        binding.find.addTextChangedListener(this)

        // Calling create directly bypasses ViewModelProvider, so each view creation builds a fresh
        // AirportViewModel that holds this fragment as its Airport view.
        binding.viewModel = AirportViewModelFactory(this).create(AirportViewModel::class.java)

        /**
        We need to observe our data
         */
        observeData()

        /**
        Initial switch language button
         */
        binding.rmSwitch.isChecked = Hawk.get("KEY_LANGUAGE", "en") == "en"
        // The observer is added only after isChecked is set, so restoring the saved language does
        // not fire onCheckStateChange.
        setLanguageText(binding.rmSwitch.isChecked)
        binding.rmSwitch.addSwitchObserver(this)

        // registerForActivityResult must run before the fragment is started, which holds because
        // this runs inside onCreateView.
        setupResultLauncher()
    }

    /**
     * Redraws the adapter rows and reloads the hint so they pick up the newly chosen language.
     */
    override fun refreshView() {
        adapter?.notifyDataSetChanged()
        binding.find.hint = getString(R.string.Airport)
    }


    /**
     * For observing data
     */
    override fun observeData() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view, and a null response
        // reaches showItem, which ignores it.
        binding.viewModel?.airportResponse?.observe(viewLifecycleOwner, Observer { response ->
            showItem(response?.regionList)
        })

        // Called with no argument, so it relies on the default that Airport declares for
        // isRefreshing.
        getItems()
    }

    override fun onNetworkChange(isInternet: Boolean) {
        // layoutConnect acts as an offline banner, shown whenever the receiver reports no
        // connection.
        if (isInternet) binding.layoutConnect.visibility = View.GONE
        else binding.layoutConnect.visibility = View.VISIBLE
    }

    override fun onCheckStateChange(switchView: RMSwitch?, isChecked: Boolean) {
        setLanguageText(isChecked)
        // Checked means English and unchecked means Thai, the same mapping used when the switch is
        // restored from Hawk.
        baseActivity?.setLang(if (isChecked) "en" else "th")

        // The shared view model is told the language only when an access token is stored.
        if (Hawk.contains("ACCESS_TOKEN")) {
            viewModel.language(locale = if (isChecked) "en" else "th")
        }

        /**
         * Update main view
         */
        main?.refreshView()

        /**
         * Update airport view
         */
        refreshView()

    }

    override fun setLanguageText(checked: Boolean) {
        if (checked) {
            binding.tvLangTH.visibility = View.GONE
            binding.tvLangEN.visibility = View.VISIBLE
        } else {
            binding.tvLangTH.visibility = View.VISIBLE
            binding.tvLangEN.visibility = View.GONE
        }
    }

    /**
     * This function is used to show the data in the list.
     * @param lists is the data that you want to show in the list.
     */
    override fun <T> showItem(lists: ArrayList<T>?) {
        // A null list leaves the current adapter and rows untouched.
        if (lists != null) {
            binding.layoutNoContent.visibility = View.GONE
            // Unchecked cast, so a list of anything other than RegionData fails only when the
            // adapter reads its items.
            adapter = AirportAdapter(binding.expandListView, lists as ArrayList<RegionData>)
            adapter!!.onItemClickedListener = this
            binding.expandListView.setAdapter(adapter)
            // Paired with onGroupClick returning true, this keeps every region open.
            adapter!!.expandAllGroup()
        }
    }

    /**
     * This function is used to show the list view
     */
    override fun showRecycleView() {
        binding.expandListView.visibility = View.VISIBLE
    }

    /**
     * This function is used to hide the list view
     */
    override fun hideRecycleView() {
        binding.expandListView.visibility = View.GONE
    }

    /**
     * This function is used to get items, you need to call this function to show data in list.
     */
    override fun getItems(isRefreshing: Boolean) {
        // isRefreshing is not passed on, so this always loads like a first load; only onRefresh
        // passes true.
        binding.viewModel?.getAirport()
    }

    /**
     * For showing progress loading
     */
    override fun showProgressBar() {
        binding.layoutNoContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Hides the list as well, so the list stays hidden until showRecycleView is called.
        hideRecycleView()
    }

    /**
     * For hiding progress loading
     */
    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * For showing Refreshing
     */
    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * For hiding Refreshing
     */
    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * This function is used to show "No content" when there are no data to show.
     */
    override fun showNoContentData() {
        val liveData = binding.viewModel?.airportResponse?.value
        // Only shown when no response has arrived yet, so a list already on screen stays visible
        // after a later empty or failed load. showNoInternet below follows the same rule.
        if (liveData == null) {
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.facilities_xxxs)
            binding.textNocontent.text = noContentFacility
        }
    }

    override fun showNoInternet() {
        val liveData = binding.viewModel?.airportResponse?.value
        if (liveData == null){
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    /**
     * For handling onRefresh function (Swipe down for refreshing new data).
     */
    override fun onRefresh() {
        binding.viewModel?.getAirport(true)
    }

    /**
     * Go to back press
     */
    override fun back() {
        activity?.onBackPressed()
    }

    /**
     * For handling item click from the list.
     */
    override fun onItemsClick(airportData: AirportData) {
        // Stamps the current time with toTextFormat before storing it as the current airport.
        airportData.date = Date().toTextFormat()
        setCurrentAirport(airportData)

        /**
        Open home activity for result.
         */
        intentToAnotherActivityForResult(HomeActivity::class.java)

        /**
         * Refresh for last see airport
         */
        adapter?.updateLastSee()
        // updateLastSee refreshes the last-seen entry while HomeActivity opens, and the groups are
        // then expanded again so they stay open.
        adapter?.expandAllGroup()
    }

    fun setupResultLauncher() {
        setResultLauncher(registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result from HomeActivity is forwarded to main; a cancelled return is
                // ignored.
                main?.onUserClicked()
            }
        })
    }

    override fun onNewsClick(airportData: AirportData) {
        airportData.date = Date().toTextFormat()
        setCurrentAirport(airportData)

        val bundle = Bundle()
        // KEY_NEWS tells HomeActivity to open on news instead of the default screen.
        bundle.putBoolean("KEY_NEWS", true)
        /**
        Open home activity showing news.
         */
        intentToAnotherActivityForResult(HomeActivity::class.java, bundle)

        /**
         * Refresh for last see airport
         */
        adapter?.updateLastSee()
        adapter?.expandAllGroup()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself rather than s and trims it, so typing "  Bang " filters by
        // "Bang".
        val filter = binding.find.text?.trim().toString()
        binding.viewModel?.onFilterTextChanged(filter)
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // The top of the first visible child, or 0 when the list has no children.
        val topRowVerticalPosition =
            if (binding.expandListView.childCount == 0) 0 else binding.expandListView.getChildAt(
                0
            ).top
        // Pull-to-refresh works only when the list is at its very top: if the first row is
        // scrolled 10 px up, top is -10 and refresh is disabled, so the gesture scrolls the list
        // instead.
        binding.swipeRefresh.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    inner class AirportViewModelFactory(private val view: Airport) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast is safe only because modelClass is ignored and the factory is
            // only asked for AirportViewModel.
            return AirportViewModel(view) as T
        }
    }

    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // Returning true consumes the click, so tapping a region header never collapses it.
        return true
    }

}
