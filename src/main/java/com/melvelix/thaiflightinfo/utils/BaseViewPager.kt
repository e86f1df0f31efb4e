/*
 * Feeds a list of items to a ViewPager2 and returns each item as its page's fragment. Items are
 * added through addAllList before paging, and each must already be a Fragment.
 */
package com.melvelix.thaiflightinfo.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseViewPager<M>(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val data = mutableListOf<M>()

    fun addAllList(addAll: List<M>) {
        data.addAll(addAll)
    }
    override fun getItemCount(): Int = data.size

    /**
     * The item is cast directly, so an item that is not a Fragment throws ClassCastException when
     * its page is created.
     */
    override fun createFragment(position: Int): Fragment = data[position] as Fragment

}
