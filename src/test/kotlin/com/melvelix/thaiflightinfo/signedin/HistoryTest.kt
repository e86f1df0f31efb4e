/*
 * Follows a signed-in user from the QR card's menu into the notification history and back. First
 * it checks the card's unread dot and count. Then it follows the ProfileActivity the menu starts,
 * whose list loads from the server and leaves the server's unread count at zero. A profile update
 * made straight through the API adds a second notification, which a manual refresh lists. A
 * refresh with the network cut off must still stop the spinner and keep both rows. Finally the
 * history's result is handed to Main by hand, because Robolectric does not pass results between
 * activities.
 */
package com.melvelix.thaiflightinfo.signedin

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.main.MainScreen
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.history.HistoryFragment
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Runs even when an assertion fails while the network is cut, so later tests start online.
     */
    @After
    fun network() = MainScreen.cutOff(false)

    /** J22: unread dot and badge on the card; the history lists the notifications and marks them read; pull to refresh. */
    @Test
    fun notificationHistoryFromTheCardMenu() {
        SignedIn.logIn()
        val main = SignedIn.openUserTab()
        val qr = SignedIn.fragment(main) as QrDetailFragment
        assertEquals(View.VISIBLE, qr.binding.iconDotNotification.visibility)
        SignedIn.menu(main, R.id.history_notify)
        // A fresh account has one notification, its welcome, so the badge reads "1".
        assertEquals("1", qr.binding.textCount.text.toString())

        val history = AppHost.follow() as ProfileActivity
        val th = Hawk.get("KEY_LANGUAGE", "th") == "th" // the language the splash stored
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for exactly one row, the welcome notification whose text is checked next.
        assertTrue(AppHost.runUntil { (list.adapter?.itemCount ?: 0) == 1 })
        assertTrue(AppHost.text(history).containsAll(listOf(history.getString(R.string.title_history), if (th) "ยินดีต้อนรับ" else "Welcome")))
        // Zero unread on the server right after the list loaded shows that opening the history
        // marks its notifications read.
        assertEquals(0, ApiCovidService.profileService().getProfileDetail().blockingFirst().data!!.unreadCount)

        // A new notification on the server; a pull lists it.
        ApiCovidService.profileService().updateProfile(1, "Somchai Jaidee", 1, "812345678", null, null).blockingFirst()
        val frag = SignedIn.fragment(history) as HistoryFragment
        val swipe = history.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // onRefresh is called on the fragment in place of a swipe, and the spinner is already on
        // when it returns.
        frag.onRefresh()
        assertTrue(swipe.isRefreshing)
        // Both conditions are waited for together, so the refresh has fully ended and not just
        // added a row.
        assertTrue(AppHost.runUntil { list.adapter!!.itemCount == 2 && !swipe.isRefreshing })
        assertTrue(AppHost.text(history).contains(if (th) "แก้ไขข้อมูลส่วนตัว" else "Profile updated"))

        // With the network gone, a pull still ends, and the list stays.
        MainScreen.cutOff(true)
        frag.onRefresh()
        assertTrue(AppHost.runUntil { !swipe.isRefreshing })
        assertEquals(2, list.adapter!!.itemCount)
        MainScreen.cutOff(false)

        // Back: Main reloads the profile; only the new one is unread.
        history.onBackPressed()
        assertTrue(history.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        // Replays RESULT_OK into Main with the intent Main started for the history, which triggers
        // Main's profile reload.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The refreshed notification was listed but not marked read, so the reload reports one
        // unread.
        assertTrue(AppHost.runUntil { main.dataUser?.unreadCount == 1 })
        assertEquals(View.VISIBLE, qr.binding.iconDotNotification.visibility)
        assertFalse(qr.binding.swipeRefresh.isRefreshing)
    }
}
