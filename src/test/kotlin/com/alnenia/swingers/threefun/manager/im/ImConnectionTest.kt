package com.alnenia.swingers.threefun.manager.im

import com.alnenia.swingers.threefun.business.chat.ChatFixture
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openMessagesTab
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import com.alnenia.swingers.threefun.business.chat.ChatFixture.texts
import com.alnenia.swingers.threefun.common.ForegroundCallbacks
import com.alnenia.swingers.threefun.manager.im.proto.ProtoLogic
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.Screens.until
import start.StartApp
import stub.server.StubServer

/** The IM connection from the program's start: it opens with the session, comes back after a cut, and rests in the background. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImConnectionTest {
    @After
    fun end() = ChatFixture.logOut()

    @Test
    fun theConnectionComesBackAfterTheServerCutIt() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        until("the connection") { ProtoLogic.isConnected() }
        StubServer.restart()
        until("the cut seen") { !ProtoLogic.isConnected() }
        peer.connect()
        peer.send("message", me, "type" to 0, "message" to "are you back?")
        peer.next("receipt")
        // The app dials again on its own (10 s after the failure); what came meanwhile is then delivered.
        until("the connection again") { ProtoLogic.isConnected() }
        openMessagesTab(main)
        until("the message") { "are you back?" in texts(main) }
    }

    @Test
    fun theConnectionComesBackAfterTheServerClosedIt() {
        startAsMatchOf(Peer())
        until("the connection") { ProtoLogic.isConnected() }
        StubServer.closeIm()
        until("the close seen") { !ProtoLogic.isConnected() }
        until("the connection again") { ProtoLogic.isConnected() }
    }

    @Test
    fun theConnectionClosesInTheBackgroundAndOpensOnReturn() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        // The app's watch of its activities is an object made once per process, with the first test's application.
        main.application.registerActivityLifecycleCallbacks(ForegroundCallbacks.get())
        until("the connection") { ProtoLogic.isConnected() }
        StartApp.toBackground()
        until("the connection closed") { !ProtoLogic.isConnected() }
        // The server finds the user offline: a call cannot reach them.
        peer.send("video_call_invite", me, "args" to JSONObject(mapOf("room_id" to "r1", "recipient_token" to "t1", "name" to "Bob", "icon" to "")))
        assertEquals(502, peer.next("video_call_error").getInt("error_code"))
        peer.send("message", me, "type" to 0, "message" to "call me back")
        peer.next("receipt")
        assertFalse(ChatManager.getAllUnreadMessageCount() > 0)
        StartApp.toForeground()
        until("the connection again") { ProtoLogic.isConnected() }
        openMessagesTab(main)
        until("the message") { "call me back" in texts(main) }
    }
}
