/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new token is logged and passed to
 * AppsFlyer for uninstall tracking, and on Android O and later three high-importance channels are
 * registered. Each incoming data message with a "message" entry becomes a local notification, with
 * that text as both title and body, and a RefreshUserProfileIEvent is posted on the event bus.
 * Tapping the notification opens MainActivity, either in a new task or on top of the running one,
 * depending on whether AppManager reports a top activity.
 */
package com.alnenia.swingers.threefun.business.fcm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavimex.base.bus.EventBusManager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshUserProfileIEvent
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.AppManager

import timber.log.Timber

class PushMessagesService : FirebaseMessagingService() {

    companion object {
        const val PushMessageType_IM = "1"               // Chat message
        const val PushMessageType_LikeU = "2"            // Someone likes you
        const val PushMessageType_System = "4"           // System notification
        const val PushMessageType_Recommend = "6"
        const val PushMessageType_Matched = "7"          // Match successful
        const val PushMessageType_NewFeedComment = "8"   // Someone comments on your moment
        const val PushMessageType_NewFeedVote = "9"      // Someone praised your moment
        const val PushMessageType_LinkedPartner = "11"   // Link partner
    }

    /**
     * Lazy, so the system service is looked up only on first use in onNewToken, once the service
     * has a Context.
     */
    private val manager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // registerToken only logs the token here; nothing is sent to a server.
        registerToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        // Channels exist only from API 26. Creating a channel whose ID already exists does not
        // reset its importance, so repeating this on each token refresh is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "NOTIFICATION_CHAT",
                "Message",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                manager.createNotificationChannel(channel)
            }
            NotificationChannel(
                "NOTIFICATION_MESSAGE",
                "Message",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                manager.createNotificationChannel(channel)
            }
            NotificationChannel(
                "NOTIFICATION_DEBUG",
                "Message",
                NotificationManager.IMPORTANCE_HIGH
            ).also { channel ->
                manager.createNotificationChannel(channel)
            }
        }

    }

    private fun registerToken(token: String) {
        Timber.d("FCMToken=>%s", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived $remoteMessage")

        // Don't care about notification message
        // Just handle the data-message
        remoteMessage.data.let { data ->
            if (data.containsKey("message")) {
                // containsKey was checked first, so message comes from a key that is present in
                // the data map.
                val message = data["message"]
                sendNotification(message)
                // Posted after the notification, and only for messages carrying "message", so
                // profile observers refresh on each such push.
                EventBusManager.getInstance().post(RefreshUserProfileIEvent())
            }
        }
    }

    private fun sendNotification(messageBody: String?) {
        var intent: Intent

        // A null top activity means AppManager tracks no live activity, so the app has no task to
        // return to.
        val activity: Activity? = AppManager.getAppManager().topActivity
        // Need to judge whether an activity exists in the current APP.
        // If it exists, the notification returns to the current task.
        // If it does not exist, the notification is opened and the main activity is returned.
        if (activity == null) {
            intent = Intent(this, MainActivity::class.java)
            // With no existing task, the launch needs its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent = Intent(activity, MainActivity::class.java)
            // If MainActivity is already on top, SINGLE_TOP delivers the intent to it rather than
            // stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Request code 0 and an identical intent make every notification share one PendingIntent;
        // ONE_SHOT allows it to fire once, and an explicit mutability flag is required when
        // targeting Android 12 and later.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Posts on the "default" channel created below, not on any of the channels registered in
        // onNewToken.
        val notificationBuilder = NotificationCompat.Builder(this, "default")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(messageBody)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreated on every call; for an existing ID this does not change the importance the
            // user may have set.
            val channel = NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 makes each new push replace the previous notification instead of adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
