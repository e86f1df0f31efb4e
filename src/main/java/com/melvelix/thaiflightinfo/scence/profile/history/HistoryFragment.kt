/*
 * Shows the profile history as a vertical list that can be refreshed by swiping. ProfileViewModel
 * is obtained through Koin's sharedViewModel, so it is shared with the host activity.
 * onViewCreated sets up the list and pull-to-refresh, observes historyData, then sets the title.
 * Each emission clears the spinner and rebuilds the adapter with the list reversed, and a swipe
 * shows the spinner and asks the view model to reload.
 */
package com.melvelix.thaiflightinfo.scence.profile.history

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentHistoryBinding
import com.melvelix.thaiflightinfo.models.response.history.HistoryData
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel
import com.melvelix.thaiflightinfo.scence.profile.history.adapter.HistoryAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HistoryFragment : BaseFragment(),History,SwipeRefreshLayout.OnRefreshListener{
    companion object {
        fun newInStance(): HistoryFragment {
            val fragment = HistoryFragment()
            fragment.fragmentTag = "FRAGMENT_HISTORY"
            return fragment
        }
    }
    private val viewModel by sharedViewModel<ProfileViewModel>()
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding : FragmentHistoryBinding
    /**
     * Replaced with a new instance on every historyData emission.
     */
    private var adapter : HistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialView runs first so the RecyclerView has its layout manager before observeData
        // attaches an adapter.
        initialView()
        observeData()
        viewModel.titleBar.postValue(getString(R.string.title_history))
    }
    /**
     * May return null when the fragment is not attached.
     */
    override fun initialBaseActivity() : Activity?{
        return activity
    }

    override fun initialView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun observeData() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so the binding
        // is not touched afterward.
        viewModel.historyData.observe(viewLifecycleOwner, Observer { list ->
            hideRefreshing()
            // A null list becomes empty, and [a, b, c] is shown as [c, b, a]; the item-click
            // lambda does nothing.
            adapter = HistoryAdapter(list?.reversed()?: listOf()){ }
            binding.recyclerView.adapter = adapter
        })
    }
    override fun showRefreshing(){
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing(){
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The spinner stays on until historyData emits again.
     */
    override fun onRefresh() {
        showRefreshing()
        viewModel.getHistory()
    }

}
