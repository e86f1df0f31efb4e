/*
 * Drives the airport's Facility tab. It waits for three groups, taps groups to check that only one
 * stays expanded, then taps a child row to open FacilityDetailActivity. Finally it rotates that
 * screen and pulls to refresh. row and tapGroup turn a packed position into the on-screen view and
 * its flat index before clicking.
 */
package com.melvelix.thaiflightinfo.home

import android.view.View
import android.widget.ExpandableListView
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacilityTest {
    /**
     * Runs 200 ms first so the list is laid out. The flat position counts group and expanded child
     * rows; subtracting firstVisiblePosition gives the index among visible children. For example,
     * group 2 with the list at the top is child 2.
     */
    private fun row(list: ExpandableListView, packed: Long): Pair<View, Int> {
        AppHost.run(200)
        val flat = list.getFlatListPosition(packed)
        return list.getChildAt(flat - list.firstVisiblePosition) to flat
    }

    private fun tapGroup(list: ExpandableListView, group: Int) {
        val (view, flat) = row(list, ExpandableListView.getPackedPositionForGroup(group))
        // Goes through performItemClick with the flat position and group id, as a tap does, so the
        // list's group handling runs.
        list.performItemClick(view, flat, list.expandableListAdapter.getGroupId(group))
        AppHost.run(200)
    }

    /** J10: one group open at a time; a facility opens its detail. */
    @Test
    fun facilityGroupsOpenOneAtATimeAndAFacilityOpensItsDetail() {
        val home = AirportTabs.openAirport()
        AirportTabs.tab(home, R.id.facility)
        val list = home.findViewById<ExpandableListView>(R.id.expandListView)!!
        // Also waits for three laid-out children, since row needs real views to click.
        assertTrue(AppHost.runUntil { list.expandableListAdapter?.groupCount == 3 && list.childCount == 3 })
        assertTrue(AppHost.text(home).containsAll(listOf("Restrooms", "Food and drink", "Services")))

        tapGroup(list, 0)
        assertTrue(list.isGroupExpanded(0))
        assertTrue(AppHost.text(home).contains("Restroom, departure hall"))
        tapGroup(list, 2)
        assertTrue(list.isGroupExpanded(2))
        assertFalse(list.isGroupExpanded(0))
        assertFalse(AppHost.text(home).contains("Restroom, departure hall"))

        // Packed child (2, 0) is the first entry of the third group; with groups 0 and 1 collapsed
        // its flat position is 3.
        row(list, ExpandableListView.getPackedPositionForChild(2, 0)).first.performClick()
        val detail = AppHost.follow() as FacilityDetailActivity
        AppHost.run(1000)
        assertTrue(AppHost.text(detail).containsAll(listOf("Information counter", "Information counter at Suvarnabhumi Airport, open daily.")))

        // Turned, the detail still ends a pull to refresh.
        assertTrue(AirportTabs.pullTurned())
    }
}
