/*
 * Receives push messages and turns each one into a system notification, but only while the
 * HAS_USER key is stored in Hawk. The message's actionUrl data value picks the destination. The
 * notification-list link opens ProfileActivity on the history fragment through the default
 * channel. Any other value opens MainActivity through the announce channel. Both paths build a
 * one-shot PendingIntent, create the channel on Android O and later, and post the notification
 * with an id taken from the current time in seconds. New push tokens are handed to
 * sendRegistrationToServer.
 */
package com.melvelix.thaiflightinfo.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // A message that arrives while HAS_USER is absent is dropped and no notification is shown.
        if (Hawk.contains(Constant.HAS_USER)) {
            // Create Notification
            sendNotification(remoteMessage)

        }
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
    }

    private fun sendNotification(messageBody: RemoteMessage) {

        var intent: Intent? = null

        // A missing key gives null, which matches no branch, so the message takes the MainActivity
        // path.
        val actionUrl:String? = messageBody.data[Constant.ACTION_URL]
        when (actionUrl) {
            "thaiflightinfo://notificationList" -> {
                intent = Intent(this, ProfileActivity::class.java)
            }
        }

        // intent is non-null only for the notification-list link.
        if (intent != null) {
            // ProfileActivity reads FRAGMENT_HISTORY from the "TAG" extra. FLAG_ACTIVITY_CLEAR_TOP
            // reuses an existing instance in the task and closes the activities above it.
            intent.putExtra("TAG", Constant.FRAGMENT_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.let {
                // Both paths use request code 0. FLAG_ONE_SHOT lets this PendingIntent be sent
                // only once.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )

                // This path uses the default channel, while the MainActivity path uses the
                // announce channel. The system keeps separate user settings for each channel.
                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageBody.notification?.title)
                        .setContentText(messageBody.notification?.body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)

                val notificationManager =
                    NotificationHelper.getNotificationManager(this)

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is created before notify so that it exists when the notification
                    // is posted. Devices older than O ignore channel ids.
                    NotificationHelper.createNotificationChannel(
                        this,
                        channelId,
                        TAG,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }

                // The id is the current time in seconds, cut down to an Int. Two notifications
                // posted in the same second share an id, and the later one replaces the earlier.
                notificationManager.notify(
                    (System.currentTimeMillis() / 1000).toInt(),
                    notificationBuilder.build()
                )
            }
        } else {
            // Handles every other or missing actionUrl. No extras or flags are added here.
            intent = Intent(this, MainActivity::class.java)
            intent.let {
                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, it,
                    PendingIntent.FLAG_ONE_SHOT
                )

                val channelId = getString(R.string.announce_notification_channel_id)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageBody.notification?.title)
                        .setContentText(messageBody.notification?.body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)

                val notificationManager =
                    NotificationHelper.getNotificationManager(this)

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationHelper.createNotificationChannel(
                        this,
                        channelId,
                        TAG,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }

                notificationManager.notify(
                    (System.currentTimeMillis() / 1000).toInt(),
                    notificationBuilder.build()
                )
            }
        }


    }

    companion object {

        /**
         * Also passed as an argument to createNotificationChannel on both paths.
         */
        private const val TAG = "FirebaseMsgService"
    }
}
