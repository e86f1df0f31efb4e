/*
 * Robolectric test of the main screen's bottom tabs and its back-twice exit. The splash is built
 * as a controller so that it can later be paused, stopped and restarted like the activity lying
 * under Main. Each tab is clicked in turn, and the test checks which fragment fills the content
 * area and that only that tab's label has the primary colour. Back is then pressed with gaps of
 * 2.5 s and 1 s, with the toast and isFinishing checked after each press, and the test checks that
 * a returning splash starts nothing.
 */
package com.melvelix.thaiflightinfo.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabsAndExitTest {
    /**
     * Runs the main looper forward by ms of simulated time, running every task that comes due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** J4: each tab shows its fragment and is the one highlighted; back twice within 2 s leaves the app. */
    @Test
    fun tabsSwitchAndBackTwiceLeaves() {
        AppHost.network(false)
        // Built as a controller instead of through AppHost.launch so the test can later pause,
        // stop, restart and resume the splash.
        val splash = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(AppHost.app, StartActivity::class.java.name)).setup()
        AppHost.run(3_500)
        val main = AppHost.follow() as MainActivity
        splash.pause().stop() // covered by Main, as Android does
        AppHost.run(500)
        // The order Map, User, List makes every click change the tab, and the loop ends back on
        // the list.
        for ((tab, fragment) in listOf(R.id.layoutTab2 to FlightRadarFragment::class.java, R.id.layoutTab3 to ViewPagerFragment::class.java,
                R.id.layoutTab1 to AirportFragment::class.java)) {
            main.view<android.view.View>(tab).performClick()
            AppHost.run(500)
            assertTrue(fragment.isInstance(main.supportFragmentManager.findFragmentById(R.id.layout_content)))
            val lit = listOf(R.id.textTab1, R.id.textTab2, R.id.textTab3).map {
                main.view<TextView>(it).currentTextColor == ContextCompat.getColor(main, R.color.colorPrimary)
            }
            // A tab counts as lit when its label's colour equals colorPrimary; only the clicked
            // tab may be lit.
            assertEquals(listOf(R.id.layoutTab1, R.id.layoutTab2, R.id.layoutTab3).map { it == tab }, lit)
        }
        // Empties the queue of started activities so the final check sees only what starts after
        // back.
        while (shadowOf(AppHost.app).nextStartedActivity != null) Unit

        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // 2.5 s is longer than the 2 s window, so the next press counts as a first press again;
        // the toast is reset so the next check reads a new toast.
        idle(2_500)
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        idle(1_000)
        // This press is 1 s after the previous one, inside the window, so Main finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // Back lands on what is under Main: the splash, unless it has finished.
        if (!splash.get().isFinishing) splash.restart().resume()
        // Over 4 s a returning splash must not start Main again.
        AppHost.run(4_000)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }
}
