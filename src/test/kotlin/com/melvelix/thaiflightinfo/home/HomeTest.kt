/*
 * Checks HomeActivity's airport screen: how it is entered from Main's list, its bottom tab bar and
 * its news badge. The first test comes in through HomeSteps from app start and uses Main as the
 * receiver of the screen's result. The second builds HomeActivity directly after
 * setCurrentAirport, so the badge shows whatever count that call stored.
 */
package com.melvelix.thaiflightinfo.home

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.extension.setCurrentAirport
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment
import com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment
import com.melvelix.thaiflightinfo.scence.home.more.MoreFragment
import com.melvelix.thaiflightinfo.scence.home.news.NewsFragment
import com.melvelix.thaiflightinfo.scence.home.travel.TravelFragment
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /** J5: a row opens the Flight tab, the news badge the News tab; the tab bar switches and highlights. */
    @Test
    fun anAirportOpensFromTheListOrItsNewsBadgeAndTheTabBarSwitches() {
        val main = HomeSteps.main()
        val home = HomeSteps.openAirport(main)
        // Asks the fragment manager on each call, so it reflects the latest tab switch.
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.layout_content)
        assertTrue(shown() is FlightFragment)
        // Opened from its row, the screen shows this airport's news count, 2, in a visible badge.
        assertEquals("2", home.requireViewById<TextView>(R.id.numNews).text.toString())
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.frameNews).visibility)

        // Each entry gives the icon to tap, the label whose colour marks the selection, and the
        // fragment expected. Flight comes last, so the loop ends on the tab it started from.
        val tabs = listOf(
            Triple(R.id.imgNews, R.id.news, NewsFragment::class.java),
            Triple(R.id.imgTravel, R.id.travel, TravelFragment::class.java),
            Triple(R.id.imgFacility, R.id.facility, FacilityFragment::class.java),
            Triple(R.id.imgMore, R.id.other, MoreFragment::class.java),
            Triple(R.id.imgFlight, R.id.airport, FlightFragment::class.java))
        val selected = ContextCompat.getColor(home, R.color.colorPrimaryDark)
        for ((icon, label, fragment) in tabs) {
            HomeSteps.tappable(home.requireViewById(icon)).performClick()
            // Commits the fragment swap at once, so shown() sees the new tab.
            home.supportFragmentManager.executePendingTransactions()
            assertTrue(fragment.isInstance(shown()))
            // Exactly one label, the tapped tab's, has the selected colour, and every other label
            // must not.
            for ((_, other, _) in tabs)
                assertEquals(other == label, home.requireViewById<TextView>(other).currentTextColor == selected)
        }

        // badge = true taps the row's layoutNews instead of the row, and that opens the screen on
        // its News tab.
        val news = HomeSteps.openAirport(main, badge = true)
        assertTrue(news.supportFragmentManager.findFragmentById(R.id.layout_content) is NewsFragment)
        // its Flight tab's user icon still brings Main to its user tab
        HomeSteps.tappable(news.requireViewById(R.id.imgFlight)).performClick()
        news.supportFragmentManager.executePendingTransactions()
        // Even when the screen was entered through the badge, the Flight tab's user icon ends it
        // with a result. receiveResult then passes that result to Main by hand.
        HomeSteps.flightTab(news).requireView().requireViewById<View>(R.id.searchIcon).performClick()
        shadowOf(main).receiveResult(HomeSteps.request, shadowOf(news).resultCode, shadowOf(news).resultIntent)
        AppHost.run(300)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.layout_content) is ViewPagerFragment)
    }

    /** The badge rule: the count as is, "99+" above 99, hidden at 0. */
    @Test
    fun theNewsBadgeShowsTheCountCappedAt99AndHidesAtZero() {
        // 99 is the largest count shown as is, 100 is the first shown as "99+", and a null text
        // means the badge should be hidden at 0.
        for ((count, text) in listOf(42 to "42", 99 to "99", 100 to "99+", 150 to "99+", 0 to null)) {
            // Set before each build, so every new HomeActivity starts with this case's count.
            setCurrentAirport(AirportData(prefix = "BKK", icao = "VTBS", airportEN = "Suvarnabhumi Airport", news = count))
            // setup() takes the activity through create, start and resume, so the badge is already
            // laid out.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val badge = home.requireViewById<View>(R.id.frameNews)
            if (text == null) assertEquals(View.GONE, badge.visibility)
            else {
                assertEquals(View.VISIBLE, badge.visibility)
                assertEquals(text, home.requireViewById<TextView>(R.id.numNews).text.toString())
            }
        }
    }
}
