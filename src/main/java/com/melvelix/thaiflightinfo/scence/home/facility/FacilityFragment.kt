/*
 * Shows facility groups in an expandable list that a FacilityViewModel loads and pull-to-refresh
 * reloads. onCreateView inflates the binding and reads the two message strings, then calls
 * initialView, which wires the listeners, builds the view model through the inner factory and
 * starts observing. Each FacilityResponse the view model publishes rebuilds the adapter. The view
 * model gets this fragment as its BaseListView, and the show/hide methods here implement that
 * interface. Group clicks keep the highlighted header's views in four fields so the next click can
 * restore them, and onGroupExpand keeps one group open at a time.
 */
package com.melvelix.thaiflightinfo.scence.home.facility

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFacilityBinding
import com.melvelix.thaiflightinfo.models.response.facility.FacilityData
import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.melvelix.thaiflightinfo.models.response.facility.FacilityResponse
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity

import org.parceler.Parcels

class FacilityFragment : BaseFragment(), BaseListView, FacilityAdapter.OnItemClickedListener,
    SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener, AbsListView.OnScrollListener {

    companion object {
        //Instance Fragment
        fun newInStance(): FacilityFragment {
            val facilityFragment = FacilityFragment()
            facilityFragment.fragmentTag = "FRAGMENT_FACILITY"
            return facilityFragment
        }
    }

    private lateinit var binding: FragmentFacilityBinding

    /**
     * These four fields hold the child views of the header that is highlighted now; all null means
     * none is. onGroupClick sets and clears them together.
     */
    private var clickedGroupIcon:ImageView? = null
    private var clickedGroupIconArrow:ImageView? = null
    private var clickedGroupLayout:LinearLayout? = null
    private var clickedGroupText:TextView? = null
    /**
     * These start empty and are filled in onCreateView, because getString needs an attached
     * context.
     */
    private var noContentFacility = ""
    private var noInternetConnection = ""
    /**
     * Index of the last expanded group; -1 means no group has been expanded yet. It is not reset
     * when a group collapses.
     */
    private var currentExpandGroup = -1

    /**
     * return Activity for initialize base activity
     */
    override fun initialBaseActivity(): Activity? {
        return activity
    }

    /**
     * return view fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned first because initialView and every later method read the
        // lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facility, container, false)
        noContentFacility = getString(R.string.NoContentFacility)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }

    /**
     * initialize all view when create
     */
    override fun initialView() {
        binding.viewController = this
        binding.lifecycleOwner = this
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.expandListView.setOnScrollListener(this)
        // The factory's create is called directly, so each onCreateView builds a new
        // FacilityViewModel rather than taking one from a ViewModelStore.
        binding.viewModel = FacilityViewModelFactory(this).create(FacilityViewModel::class.java)
        observeData()
    }

    /**
     * Data binding observe data all item in FacilityViewModel class return value FacilityResponse
     */
    override fun observeData() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view. A null
        // response or null facilityData reaches showItem as null and leaves the current list
        // unchanged.
        binding.viewModel?.facilityResponse?.observe(viewLifecycleOwner,Observer<FacilityResponse>{
            facilityResponse -> showItem(facilityResponse?.facilityData)
        })
        // The first load starts once the observer is attached. Because an override cannot declare
        // defaults, calling getItems() with no argument relies on the default that BaseListView
        // declares.
        getItems()
    }

    /**
     * show all item if data not null
     */
    override fun <T> showItem(lists: ArrayList<T>?) {
        // An empty but non-null list still hides the no-content layout and installs an empty
        // adapter.
        if (lists != null) {
            binding.layoutNoContent.visibility = View.GONE
            // This cast is unchecked because of erasure, so callers must pass FacilityData
            // elements (the groups); a wrong type fails only when an item is read.
            val facilityAdapter = FacilityAdapter(lists as ArrayList<FacilityData>)
            facilityAdapter.onItemClickedListener = this
            binding.expandListView.setOnGroupExpandListener(this)
            binding.expandListView.setOnGroupClickListener(this)
            // Each emission installs a new adapter. The group listeners are registered again each
            // time, and doing so is harmless.
            binding.expandListView.setAdapter(facilityAdapter)
        }
    }

    override fun showRecycleView() {
            binding.expandListView.visibility = View.VISIBLE
    }

    override fun hideRecycleView() {
            binding.expandListView.visibility = View.GONE
    }

    /**
     * get all item in FacilityViewModel
     */
    override fun getItems(isRefreshing: Boolean) {
            // This passes the flag through to getFacility. onRefresh calls getFacility with true
            // directly.
            binding.viewModel?.getFacility(isRefreshing)
    }

    /**
     * intent to FacilityDetailActivity if any item was clicked
     */
    override fun onItemsClick(facility: FacilityList) {
        // Nothing happens when baseActivity is null.
        baseActivity?.let {
            val bundle = Bundle()
            // Parceler wraps the FacilityList so it can go into the Bundle under
            // KEY_FACILITY_DATA. The receiver has to unwrap it with the same key.
            bundle.putParcelable("KEY_FACILITY_DATA", Parcels.wrap<FacilityList>(facility))
            it.intentToAnotherActivity(FacilityDetailActivity::class.java,bundle)
        }
    }

    /**
     * show progressbar and hide contentView
     */
    override fun showProgressBar() {
        // While loading, only the spinner is visible. hideProgressBar does not show the list
        // again; showRecycleView has to be called for that.
        binding.layoutNoContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        hideRecycleView()
    }

    /**
     * hide progressbar
     */
    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * show swipe layout refreshing
     */
    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    /**
     * hide swipe layout refreshing
     */
    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * collapse the previously expanded group when another group expands
     */
    override fun onGroupExpand(groupPosition: Int) {
    // For example, if group 2 is open and group 5 expands, group 2 collapses and current becomes
    // 5. If group 5 is collapsed and then expanded again, nothing is collapsed.
    if(currentExpandGroup != -1 && currentExpandGroup != groupPosition){
        binding.expandListView.collapseGroup(currentExpandGroup)
    }
    currentExpandGroup = groupPosition
    }

    /**
     * clicked parent position and change background, textcolor, arrow for selected background
     */
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        // First the previous header gets its normal look back: the selector background, the right
        // arrow, the selector text color and the facility icon tint.
        clickedGroupLayout?.let {
            it.setBackgroundResource(R.drawable.layout_selector_actived)
            clickedGroupIconArrow?.setImageResource(R.mipmap.ic_keyboard_arrow_right_black_48dp)
            clickedGroupText?.let{
                it.setTextColor(resources.getColorStateList(R.color.layout_selector_news))
            }
            activity?.let {
                clickedGroupIcon?.let{
                    it.setColorFilter(ContextCompat.getColor(activity!!, R.color.IconFacility), android.graphics.PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // Each group row must contain views with these four ids, or the casts fail.
        val layoutContent = v?.findViewById<View>(R.id.layout_content) as LinearLayout
        val group = v?.findViewById<View>(R.id.textgroup) as TextView
        val icon = v?.findViewById<View>(R.id.icon) as ImageView
        val arrow = v?.findViewById<View>(R.id.right_icon) as ImageView

        // If the arrow is the same view instance as the stored one, the highlighted header was
        // tapped again. It is reset to normal and all four fields are cleared.
        if(arrow == clickedGroupIconArrow) {
            //same group clicked again, reset its look
            arrow.setImageResource(R.mipmap.ic_keyboard_arrow_right_black_48dp)
            layoutContent.setBackgroundResource(R.drawable.layout_selector_actived)
            group.setTextColor(resources.getColorStateList(R.color.layout_selector_news))
            activity?.let{
                icon.setColorFilter(ContextCompat.getColor(activity!!, R.color.IconFacility), PorterDuff.Mode.SRC_ATOP)
            }
            clickedGroupIconArrow = null
            clickedGroupLayout = null
            clickedGroupText = null
            clickedGroupIcon = null
        } else {
            //new group clicked, highlight it
            arrow.setImageResource(R.mipmap.arrow_down)
            clickedGroupIconArrow = arrow
            clickedGroupLayout = layoutContent
            clickedGroupText = group
            clickedGroupIcon = icon
            activity?.let {
                icon.setColorFilter(ContextCompat.getColor(activity!!, R.color.White), android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
            layoutContent.setBackgroundColor(Color.parseColor("#0F4571"))
            group.setTextColor(Color.WHITE)
        }
        // Returning false lets ExpandableListView expand or collapse the group itself, and an
        // expansion then calls onGroupExpand.
        return false
    }

    /**
     * show no content view
     */
    override fun showNoContentData(){
        // The empty state appears only when no response has arrived yet. After a successful load,
        // later failures leave the existing list on screen.
        if(binding.viewModel?.facilityResponse?.value == null) {
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.facilities_xxxs)
            binding.textNocontent.text = noContentFacility
        }
    }

    /**
     * show no internet if no internet connection
     */
    override fun showNoInternet() {
        // This follows the same rule as showNoContentData, with the offline icon and message
        // instead.
        if(binding.viewModel?.facilityResponse?.value == null) {
            hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    /**
     * received event onRefresh from swipe refresh layout
     */
    override fun onRefresh() {
        binding.viewModel?.getFacility(true)
    }

    /**
     * handle on click back button in fragment
     */
    override fun back() {
        activity?.onBackPressed()
    }

    /**
     * enable swipe refresh layout only when the list is scrolled to the top
     */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // This is the top pixel of the first child row. With no children it counts as 0, so an
        // empty list allows refreshing.
        val firstVisibleItemList = if (binding.expandListView.childCount == 0) 0 else binding.expandListView.getChildAt(0)!!.top
        // For example, if firstVisibleItem is 0 and the row top is -12, the list is partly
        // scrolled and refresh is disabled. At top 0 it is enabled.
        binding.swipeRefresh.isEnabled = firstVisibleItem == 0 && firstVisibleItemList >= 0
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

    }

    /**
     * create instance FacilityViewModel
     */
    inner class FacilityViewModelFactory(private val view: BaseListView) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and a FacilityViewModel is always returned, so the unchecked cast
         * only holds when FacilityViewModel is requested. As an inner class, the factory also
         * keeps a reference to the fragment.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FacilityViewModel(view) as T
        }
    }
}
