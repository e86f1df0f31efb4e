/*
 * Follows the Travel tab from its two cards to one card's detail and the detail's navigate button.
 * The airport is opened through AirportTabs, and screen text is read through AppHost.
 */
package com.melvelix.thaiflightinfo.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelTest {
    /** J9: the cards, a card's detail (title, location, images), navigate opens the maps URL. */
    @Test
    fun travelCardOpensItsDetailAndNavigateOpensMaps() {
        val home = AirportTabs.openAirport()
        AirportTabs.tab(home, R.id.travel)
        val rv = home.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until exactly two cards are laid out.
        assertTrue(AppHost.runUntil { rv.childCount == 2 })
        assertTrue(AppHost.text(home).containsAll(listOf("Wat Arun", "Lumphini Park")))

        // The first card is Wat Arun, whose title and location the detail then shows.
        rv.getChildAt(0).performClick()
        val detail = AppHost.follow() as TravelDetailActivity
        AppHost.run(1000)
        assertTrue(AppHost.text(detail).containsAll(listOf("Wat Arun", "Bangkok Yai, Bangkok", "Last update : 16 Sep 2026")))
        val pager = detail.findViewById<ViewPager>(R.id.pager)!!
        assertTrue(pager.isShown && pager.adapter!!.count >= 1)

        // Navigate starts an ACTION_VIEW intent whose maps URI carries the place's coordinates.
        detail.findViewById<View>(R.id.floating)!!.performClick()
        val maps = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=13.7437,100.4888"), maps.data)

        // Turned, the detail still ends a pull to refresh.
        assertTrue(AirportTabs.pullTurned())
    }
}
