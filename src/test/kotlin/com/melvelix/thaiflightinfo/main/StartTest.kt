/*
 * Robolectric tests of the splash screen. Offline, the test waits past the splash delay, follows
 * the activity it started and checks that the airport list fragment fills the content area.
 * Online, it waits for the splash to start something, reads the splash's view model through
 * reflection, and checks that exactly one MainActivity was started and that it carries the launch
 * intent's actionUrl.
 */
package com.melvelix.thaiflightinfo.main

import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment
import com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity
import com.melvelix.thaiflightinfo.scence.splashscreen.StartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** J1 offline: no network, the splash opens Main at once (after its 3 s), list tab shown. */
    @Test
    fun offlineStartOpensTheAirportList() {
        AppHost.network(false)
        AppHost.launch()
        // 3.5 s is longer than the splash's 3 s wait.
        AppHost.run(3_500)
        val main = AppHost.follow() as MainActivity
        AppHost.run(500)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.layout_content) is AirportFragment)
    }

    /** J1 online: typeUpdate read from the database, the update check fails here, Main opens with actionUrl. */
    @Test
    fun onlineStartReadsTheUpdateTypeAndPassesTheActionUrlOn() {
        AppHost.network(true)
        val start = AppHost.launch { putExtra("actionUrl", "thaiflightinfo://notificationList") } as StartActivity
        assertTrue(AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        // Kotlin stores a by-lazy property in a private field named after the property plus
        // $delegate; reading the Lazy's value gets the activity's view model.
        val vm = StartActivity::class.java.getDeclaredField("viewModel\$delegate").let { it.isAccessible = true; (it.get(start) as Lazy<*>).value as StartViewModel }
        assertEquals(0L, vm.typeUpdate)
        val next = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("thaiflightinfo://notificationList", next.getStringExtra("actionUrl"))
        // nextStartedActivity removes each intent it returns, so a null here means only one
        // activity was started.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }
}
