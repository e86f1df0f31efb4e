/*
 * The More tab shows three menu rows in a RecyclerView and opens the matching activity when a row
 * is tapped. onCreateView inflates fragment_more with data binding. initialView then builds the
 * adapter, registers this fragment as the adapter's click listener, and calls observeData, which
 * has nothing to observe. The order of rows built in initialView must match the positions handled
 * in onItemsClick; reordering one without the other opens the wrong screen.
 */
package com.melvelix.thaiflightinfo.scence.home.more

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentMoreBinding
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseView
import com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity
import com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity

/**
 * The More tab: a menu of the current airport's information, the app's information and the
 * suggestion form.
 */
class MoreFragment : BaseFragment(), BaseView, MoreAdapter.OnItemClickedListener {

    companion object {
        /**
         * The tag is set before the fragment is returned, so any transaction that adds it can read
         * FRAGMENT_MORE through getFragmentTag.
         */
        fun newInStance(): MoreFragment {
            val moreFragment = MoreFragment()
            moreFragment.fragmentTag = "FRAGMENT_MORE"
            return moreFragment
        }
    }

    private lateinit var binding: FragmentMoreBinding

    /**
     * Returns null while the fragment is not attached, so getBaseActivity also gives null then.
     */
    override fun initialBaseActivity(): Activity? {
        return activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        initialView()
        return binding.root
    }

    override fun initialView() {
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        val moreAdapter = MoreAdapter(
            arrayListOf(
                MoreModel(R.mipmap.info_xxx, getString(R.string.more_airport_info)),
                MoreModel(R.mipmap.ic_launcher, getString(R.string.more_app_info)),
                MoreModel(R.mipmap.ic_menunews_g, getString(R.string.more_suggestion))
            )
        )
        moreAdapter.onItemClickedListener = this
        binding.recyclerView.adapter = moreAdapter
        observeData()
    }

    override fun observeData() {
    }

    /**
     * The choice is made by row position, not by the MoreModel: 0 opens airport info, 1 opens app
     * info and 2 opens the suggestion form; any other position does nothing.
     */
    override fun onItemsClick(more: MoreModel, position: Int) {
        when (position) {
            0 -> intentToAnotherActivity(AirportInfoActivity::class.java)
            1 -> intentToAnotherActivity(AppInfoActivity::class.java)
            2 -> intentToAnotherActivity(SuggestionActivity::class.java)
        }
    }
}
