/*
 * Wraps the system NotificationManager: getNotificationManager looks it up and casts it, and
 * createNotificationChannel uses it to register a channel.
 */
package com.melvelix.thaiflightinfo.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

object NotificationHelper {

    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Creates the channel notifications are posted to (Android 8+); creating it again is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(context: Context, channelId: String, name: String, importance: Int) {
        // Callers must check Build.VERSION.SDK_INT first, because NotificationChannel does not
        // exist below API 26; @RequiresApi only makes lint flag unchecked callers.
        getNotificationManager(context)
            .createNotificationChannel(NotificationChannel(channelId, name, importance))
    }
}
