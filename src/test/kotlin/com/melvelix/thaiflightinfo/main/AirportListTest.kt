/*
 * Exercises Main's airport list through MainScreen, online and offline. Online, it checks grouping
 * by region, the "Last" group a tapped airport joins, and the search box. Offline, it checks the
 * placeholder and banner, then how the list behaves after a pull and from the cache. cutOff
 * switches the connection, so reconnect runs after each test to leave the next one online.
 */
package com.melvelix.thaiflightinfo.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AirportListTest {
    @After
    fun reconnect() = MainScreen.cutOff(false)

    /** J2 online: regions from the server, a tapped airport heads a "Last" group, the search box filters. */
    @Test
    fun listGroupsByRegionKeepsTheLastViewedAndFilters() {
        val main = MainScreen.open(online = true)
        assertTrue(AppHost.runUntil { "Krabi International Airport" in MainScreen.rows(main) })
        val rows = MainScreen.rows(main)
        // Filtering keeps only the region headers, in the order shown, so this checks their order
        // regardless of the airports between them.
        assertEquals(listOf("Central", "North", "Northeast", "South"), rows.filter { it in setOf("Central", "North", "Northeast", "South") })
        // Suvarnabhumi is the row directly below the Central header.
        assertEquals(rows.indexOf("Central") + 1, rows.indexOf("Suvarnabhumi Airport"))

        MainScreen.tap(main, "Don Mueang International Airport")
        assertEquals(HomeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
        AppHost.run(300)
        // The tapped airport now heads the list under "Last", above the first region.
        assertEquals(listOf("Last", "Don Mueang International Airport", "Central"), MainScreen.rows(main).take(3))

        val find = main.view<EditText>(R.id.find)
        // Surrounding spaces and capitals still match both Chiang airports, so the query is
        // trimmed and compared without regard to case.
        find.setText(" CHIANG ")
        AppHost.run(300)
        assertEquals(listOf("Result", "Chiang Mai International Airport", "Mae Fah Luang - Chiang Rai International Airport"), MainScreen.rows(main))
        // A Thai query also matches, so airports are found by their Thai names as well.
        find.setText("หาดใหญ่")
        AppHost.run(300)
        assertEquals(listOf("Result", "Hat Yai International Airport"), MainScreen.rows(main))
        // With no match, the list shows the Result header and a "No content" row.
        find.setText("Atlantis")
        AppHost.run(300)
        assertEquals(listOf("Result", "No content"), MainScreen.rows(main))
        // Clearing the query brings back the grouped list, with the "Last" group kept.
        find.setText("")
        AppHost.run(300)
        assertEquals(listOf("Last", "Don Mueang International Airport", "Central"), MainScreen.rows(main).take(3))
    }

    /** J2 offline: placeholder and banner; back online a pull fills the list; offline again, the cache shows it. */
    @Test
    fun offlinePlaceholderThenPullToRefreshThenTheCache() {
        // Clears the cache before going offline, so there is nothing stored to show.
        MainScreen.clearCache()
        MainScreen.cutOff(true)
        val main = MainScreen.open(online = false)
        val banner = main.view<View>(R.id.layoutConnect)
        val placeholder = main.view<TextView>(R.id.textNocontent)
        // On failure, the message shows all the screen's text.
        assertTrue(AppHost.text(main).toString(), AppHost.runUntil { placeholder.isShown })
        assertEquals("No internet connection", placeholder.text.toString())
        assertTrue(banner.isShown)
        assertTrue(!MainScreen.list(main).isShown)

        // Back online, a pull fills the list, hides the banner and the placeholder, and stops the
        // spinner.
        MainScreen.cutOff(false)
        MainScreen.pull(main)
        assertTrue(AppHost.runUntil { "Suvarnabhumi Airport" in MainScreen.rows(main) && !banner.isShown })
        assertTrue(!placeholder.isShown && MainScreen.list(main).isShown && !main.view<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
        AppHost.run(1_000)

        MainScreen.cutOff(true)
        // A new Main opened offline still lists the airports, now from the cache, with the banner
        // shown and the placeholder hidden.
        val again = MainScreen.open(online = false)
        assertTrue(AppHost.runUntil { "Suvarnabhumi Airport" in MainScreen.rows(again) })
        AppHost.run(1_000)
        assertTrue(again.view<View>(R.id.layoutConnect).isShown)
        assertTrue(!again.view<View>(R.id.textNocontent).isShown)
    }
}
