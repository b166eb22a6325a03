/*
 * Serves as the app's notification manager, an injected singleton that registers a high-importance
 * default channel with lights and vibration when it is built on Android O or later. Thread ids map
 * to channel ids, with 0 standing for the default channel. The private lookups fall back to the
 * default id when a thread's channel is not registered. getNotificationForBackup registers a
 * low-importance backup channel and returns a builder preset as an ongoing progress notification,
 * which the caller finishes and posts.
 */
package com.alnenia.swingers.threefun.common.util

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.INotificationManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationManagerImpl @Inject constructor(private val context: Context) :
    INotificationManager {
    /**
     * Fetched once at construction; the init block below reads it, and Kotlin runs initializers in
     * textual order, so this property must stay above init.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                DEFAULT_CHANNEL_ID,
                "Default",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.WHITE
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = VIBRATE_PATTERN

            // Creating a channel that already exists with the same values does nothing, so
            // building this object again does not add a second default channel.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun buildNotificationChannelId(threadId: Long): String {
        // Thread id 0 maps to the default channel, and any other id, such as 42, gives
        // "notifications_42", so each thread has its own channel id.
        return if (threadId == 0L) {
            DEFAULT_CHANNEL_ID
        } else {
            "notifications_$threadId"
        }
    }

    override fun createNotificationChannel(threadId: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun getNotificationChannel(threadId: Long): NotificationChannel? {
        val channelId = buildNotificationChannelId(threadId)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Matches by exact id among the channels already registered, so a thread whose channel
            // was never created yields null.
            return notificationManager.notificationChannels.firstOrNull { it.id == channelId }
        } else {
            null
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun getChannelIdForNotification(threadId: Long): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val checkChannelId = buildNotificationChannelId(threadId)
            // Falls back to the default id when the thread's channel is not registered, so the
            // returned id always names the default channel or a registered one; below O the
            // default id is returned directly.
            notificationManager.notificationChannels.map { it.id }
                .firstOrNull { it == checkChannelId } ?: DEFAULT_CHANNEL_ID
        } else {
            DEFAULT_CHANNEL_ID
        }
    }

    override fun getNotificationForBackup(): NotificationCompat.Builder {
        // The backup channel is created on every call, and its low importance keeps it from making
        // a sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    BACKUP_RESTORE_CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The builder is returned without being posted; setProgress(0, 0, true) shows an
        // indeterminate bar, and setOngoing keeps the user from swiping it away, so the caller
        // must cancel it when the work ends.
        return NotificationCompat.Builder(context, BACKUP_RESTORE_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setShowWhen(false)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setColor(Color.WHITE)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setProgress(0, 0, true)
            .setOngoing(true)
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "notifications_default"
        const val BACKUP_RESTORE_CHANNEL_ID = "notifications_backup_restore"

        /**
         * Durations in milliseconds that alternate off and on, starting with off: no delay, 200
         * on, no gap, 200 on.
         */
        val VIBRATE_PATTERN = longArrayOf(0, 200, 0, 200)
    }
}
