/*
 * Creates the channel when it is missing, builds a notification titled with the app name that
 * opens the launch activity, and posts it only while the user allows notifications.
 */
package com.alnenia.swingers.threefun.business.cardstack.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alnenia.swingers.threefun.R
import com.quavimex.base.BaseApp

/** Posts the local notification that [NotifyWork] shows; a tap opens the app's launcher screen. */
object NotifyUtil {

    fun showNotification(id: Int, channel: String, message: String?) {
        val context = BaseApp.instance
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created once per id on API 26 and later; older versions ignore the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channel, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Null when the package has no launcher activity; the notification is then posted without
        // a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Posting again with the same id replaces the notification already shown.
            manager.notify(id, builder.build())
        }
    }
}
