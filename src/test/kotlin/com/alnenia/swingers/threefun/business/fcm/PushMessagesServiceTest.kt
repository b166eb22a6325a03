/*
 * Checks that a data push received while the app runs both posts a notification and triggers a
 * profile refresh. A server-side like is made first, then the messaging service gets a
 * RemoteMessage directly, and the test reads Robolectric's notification shadow and waits on the
 * local badge count.
 */
package com.alnenia.swingers.threefun.business.fcm

import android.app.NotificationManager
import android.content.Context
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp

/** A push while the app runs: its notification shows and the profile is refreshed from the server. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesServiceTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun aReceivedPushShowsItsNotificationAndRefreshesTheProfile() {
        startAsUser("push1@example.com", "Pia")
        val me = UserDataManager.getInstance().userStore.usrId
        val (_, bea) = Deck.user("Bea")
        Deck.call(bea, "/like_user", mapOf("prof_id" to me))           // on the server: one more "likes me"
        // Before the push, the local badge still reads 0 even though the server already counts the
        // like. A later 1 can therefore only come from the refresh the push starts.
        assertEquals(0, UserDataManager.getInstance().userStore.badgeCount.newLikedMeCnt)

        // Firebase hands the data message to the app's messaging service.
        val service = Robolectric.buildService(PushMessagesService::class.java).create().get()
        // The message's "message" field becomes the notification's title, as the next assertion
        // expects.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("type", "2").addData("message", "Bea likes you").build())

        // Robolectric's shadow of NotificationManager lists every notification posted so far;
        // exactly one with this title is expected.
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Bea likes you"), shown.map { shadowOf(it).contentTitle.toString() })
        // The profile refresh finishes asynchronously, so the badge is polled until the server's
        // count of 1 arrives.
        waitUntil { UserDataManager.getInstance().userStore.badgeCount.newLikedMeCnt == 1 }
        assertEquals(1, UserDataManager.getInstance().userStore.badgeCount.newLikedMeCnt)
    }
}
