/*
 * Shows two RegisterMainFragment pages (created with true and false) in a ViewPager2 that only
 * code can move. On view creation it resets the activity-scoped Koin view model and picks the
 * start page from the Hawk "FIRST_REGISTER" flag. It then watches the view model's data to switch
 * pages, so other screens sharing that view model can drive the switch.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.pagger

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentViewPagerBinding
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewPagerFragment : BaseFragment() {

    companion object {
        fun newInStance() = ViewPagerFragment()
    }

    /**
     * Set in onCreateView, so it is only valid from then on.
     */
    private lateinit var binding: FragmentViewPagerBinding
    private val viewModel: ViewPagerViewModel by sharedViewModel()
    lateinit var adapter : ViewpagerAdapter
    var data = ProfileModel()

    override fun initialBaseActivity(): Activity? = activity

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentViewPagerBinding>(inflater, R.layout.fragment_view_pager, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resetData()

        // Swiping is off, so only the setCurrentItem calls below change the page.
        binding.viewPager2.isUserInputEnabled = false

        adapter = ViewpagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        adapter.addAllList(mutableListOf(RegisterMainFragment.newInStance(true), RegisterMainFragment.newInStance(false)))
        binding.viewPager2.adapter = adapter

        // If the key is missing this gives true, which keeps page 0.
        var first = Hawk.get<Boolean>("FIRST_REGISTER",true)

        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        if (!first) {
            // Shows the second page straight away, with no scroll animation.
            binding.viewPager2.setCurrentItem(1, false)
        }

        // Every data change flips between the two register pages
        viewModel.data.observe(this.viewLifecycleOwner, Observer { Int ->
            first = !first
            // Only the local copy of the flag is toggled. For example, a start of true becomes
            // false on the first emission and shows page 1; the Hawk value is not written back.
            if (first) {
                binding.viewPager2.setCurrentItem(0)
            } else {
                binding.viewPager2.setCurrentItem(1)
            }
        })
    }


}
