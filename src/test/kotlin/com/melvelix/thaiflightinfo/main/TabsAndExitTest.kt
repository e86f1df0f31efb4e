package com.melvelix.thaiflightinfo.main

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TabsAndExitTest {
    /** J4: each tab shows its fragment and is the one highlighted; back twice within 2 s leaves the app. */
    @Test
    fun tabsSwitchAndBackTwiceLeaves() {
        AppHost.network(false)
        val start = AppHost.launch()
        AppHost.run(3_500)
        val main = AppHost.follow() as MainActivity
        AppHost.run(500)
        for ((tab, fragment) in listOf(R.id.layoutTab2 to FlightRadarFragment::class.java, R.id.layoutTab3 to ViewPagerFragment::class.java,
                R.id.layoutTab1 to AirportFragment::class.java)) {
            main.view<android.view.View>(tab).performClick()
            AppHost.run(500)
            assertTrue(fragment.isInstance(main.supportFragmentManager.findFragmentById(R.id.layout_content)))
            val lit = listOf(R.id.textTab1, R.id.textTab2, R.id.textTab3).map {
                main.view<TextView>(it).currentTextColor == ContextCompat.getColor(main, R.color.colorPrimary)
            }
            assertEquals(listOf(R.id.layoutTab1, R.id.layoutTab2, R.id.layoutTab3).map { it == tab }, lit)
        }

        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        AppHost.run(2_500)
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        AppHost.run(1_000)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // Nothing is left under Main for back to return to: the splash is gone too.
        assertTrue(start.isFinishing)
    }
}
