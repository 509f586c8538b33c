/*
 * Creates the app's notification channel when constructed, then builds notifications on it.
 * getAndroidChannelNotification returns an unbuilt Notification.Builder, so callers can add more
 * settings before calling build.
 */
package com.yh.td.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.yh.td.MainActivity
import com.yh.td.R

/**
 * Builds notifications on the app's own channel (Android 8 and later), e.g. the one that keeps
 * the location service in the foreground. Tapping one opens the home screen.
 */
@RequiresApi(Build.VERSION_CODES.O)
class NotificationUtils(base: Context) : ContextWrapper(base) {

    init {
        // Creating a channel that already exists does not fail, so constructing this wrapper more
        // than once is allowed; IMPORTANCE_LOW shows the notification without sound.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    fun getAndroidChannelNotification(title: String, content: String): Notification.Builder {
        // Request code 0 with the same intent gives every notification the same PendingIntent,
        // each one opening MainActivity. FLAG_ACTIVITY_NEW_TASK lets it start from outside an
        // activity.
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Notification.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setWhen(System.currentTimeMillis())
    }

    companion object {
        private const val CHANNEL_ID = "location"
        private const val CHANNEL_NAME = "位置服务"
    }
}
