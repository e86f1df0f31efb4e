/*
 * Feeds messages straight into MyFirebaseMessagingService and checks the notifications posted to
 * Robolectric's NotificationManager shadow. While signed in, a message with the notification-list
 * action URL opens ProfileActivity on the history, and a message without it opens MainActivity.
 * After HAS_USER is deleted, a further message posts nothing. The pauses between messages keep
 * notification ids apart, so each count change comes from a new post, not a replaced one.
 */
package com.melvelix.thaiflightinfo.signedin

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.history.HistoryFragment
import com.melvelix.thaiflightinfo.utils.MyFirebaseMessagingService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * Each message gets a unique id from nanoTime, and its data map is filled from the given
     * key-value pairs.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m${System.nanoTime()}").apply { data.forEach { addData(it.first, it.second) } }.build()

    /** J24: signed in, the history link opens the history, another message opens Main; signed out: nothing. */
    @Test
    fun pushMessagesBecomeNotifications() {
        SignedIn.logIn()
        Hawk.put("HAS_USER", true) // what Main stores once the profile has loaded
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val nm = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(message("actionUrl" to "thaiflightinfo://notificationList"))
        assertEquals(1, nm.allNotifications.size)
        // savedIntent is the intent the notification's PendingIntent would send, so building
        // ProfileActivity from it reproduces the user's tap.
        val open = shadowOf(nm.allNotifications[0].contentIntent).savedIntent
        assertEquals(ProfileActivity::class.java.name, open.component?.className)
        val history = Robolectric.buildActivity(ProfileActivity::class.java, open).setup().get()
        AppHost.run(300)
        assertTrue(SignedIn.fragment(history) is HistoryFragment)
        assertTrue(AppHost.text(history).toString(), AppHost.runUntil { AppHost.text(history).contains("ยินดีต้อนรับ") }) // the language the splash would set is not stored: Thai

        Thread.sleep(1100) // the notification id is the second it came in
        // With the pause, this message gets a later second and so a new id, so the count rises to
        // 2 rather than replacing the first.
        service.onMessageReceived(message("type" to "news"))
        assertEquals(2, nm.allNotifications.size)
        // Any of the two intents may target MainActivity, so the check is on the list rather than
        // one index.
        val other = nm.allNotifications.map { shadowOf(it.contentIntent).savedIntent.component?.className }
        assertTrue(other.toString(), other.contains(MainActivity::class.java.name))

        Hawk.delete("HAS_USER")
        Thread.sleep(1100)
        service.onMessageReceived(message("actionUrl" to "thaiflightinfo://notificationList"))
        // The count stays at 2: without HAS_USER nothing is posted, even though the pause gives a
        // fresh id.
        assertEquals(2, nm.allNotifications.size)
    }
}
