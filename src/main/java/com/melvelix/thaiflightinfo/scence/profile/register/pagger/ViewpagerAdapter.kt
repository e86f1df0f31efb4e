package com.melvelix.thaiflightinfo.scence.profile.register.pagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.melvelix.thaiflightinfo.utils.BaseViewPager

/**
 * The register and log in pages of the user tab.
 */
class ViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPager<Fragment>(fragmentManager, lifecycle)
