/*
 * Robolectric tests, with the looper paused, of the chat from a cold start. Each test starts the
 * app as a new user matched both ways with one or two ChatFixture.Peer objects, since
 * startAsMatchOf's default likes is 2. The peer acts over REST posts and IM frames; next(command)
 * reads its frames, skipping those of other commands. The app's side is driven by taps and checked
 * with until, which runs the main looper while it polls. The tests cover the list and its badges,
 * the swipe menu, text, photos, GIFs, resending, private-photo grants, video calls, history
 * search, report and block, and logOut runs after each one.
 */
package com.alnenia.swingers.threefun.business.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.report.ReportFragment
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.chat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChatMenu
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openMessagesTab
import com.alnenia.swingers.threefun.business.chat.ChatFixture.row
import com.alnenia.swingers.threefun.business.chat.ChatFixture.send
import com.alnenia.swingers.threefun.business.chat.ChatFixture.shows
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import com.alnenia.swingers.threefun.business.chat.ChatFixture.swipeLeft
import com.alnenia.swingers.threefun.business.chat.ChatFixture.texts
import com.alnenia.swingers.threefun.business.chat.ChatFixture.top
import com.alnenia.swingers.threefun.business.chat.ChatFixture.viewWithText
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.lastToast
import start.Screens.tap
import start.Screens.until
import start.StartApp
import java.net.URL

/** The chat jobs from the program's start: the app as one user, a peer on the IM server stand-in as the other. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatFromStartTest {
    /**
     * Closes the app, the IM socket and the chat store, so no conversation carries over to the
     * next test.
     */
    @After
    fun end() = ChatFixture.logOut()

    @Test
    fun messagesTabListsTheConversationWithItsLastMessageAndUnreadBadge() {
        // The default peer, bob…@example.com, has no membership.
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        peer.send("message", me, "type" to 0, "message" to "hello from bob")
        peer.next("receipt")
        val list = openMessagesTab(main)
        // The row is known to be shown once the greeting's text appears anywhere on screen.
        until("the conversation row") { "hello from bob" in texts(main) }
        // The row's own badge (the tab's badge shows the count too).
        val shown = StartApp.visibleTexts(list)
        // The peer's name can arrive after the row, so the wait's label shows the cached name and
        // update time to help when it times out.
        until("the name ${ChatManager.getUserInfo(peer.id)?.let { it.username + " " + it.updateTs }}") { texts(main).any { it.startsWith("bob") } }
        // A single unread message, so the row's badge reads "1".
        assertTrue(shown.toString(), "1" in shown)
    }

    @Test
    fun theMessagesTabsBadgeCountsTheUnreadMessages() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        // Two messages, each waited for until its receipt, so the tab's badge should reach 2.
        repeat(2) { peer.send("message", me, "type" to 0, "message" to "hello from bob"); peer.next("receipt") }
        val bar = main.findViewById<BottomBar>(R.id.bottomBar)
        val badge = bar.getItem(3).badge
        until("the tab's badge") { badge.isShown && badge.text == "2" }
        // Read: the chat opened, answered (the answer is the last message now) and left; nothing is unread any more.
        ChatFixture.openConversation(main)
        until("the chat input") { ChatFixture.input(main).isFocusable }
        send(main, "hi bob")
        // My answer reaches the peer before going back, so it is the conversation's last message
        // and no unread count remains.
        peer.next("message")
        main.onBackPressed()
        until("the tab's badge gone") { bar.isShown && !badge.isShown }
    }

    @Test
    fun aRowSwipedOpenIsStuckToTheTopOrDeleted() {
        val (bob, carol) = Peer() to Peer("carol${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(bob, carol)
        bob.send("message", me, "type" to 0, "message" to "from bob"); bob.next("receipt")
        carol.send("message", me, "type" to 0, "message" to "from carol"); carol.next("receipt")
        val list = openMessagesTab(main)
        until("both rows") { list.childCount == 2 }
        // Reads the list's order: first is the text of the row at position 0 and second the other
        // one, whichever peer each belongs to.
        val (first, second) = listOf(0, 1).map { if ("from bob" in StartApp.visibleTexts(list.getChildAt(it))) "from bob" else "from carol" }
        fun menu(row: String, text: String) { val r = row(list, row); swipeLeft(r); viewWithText(r, text)!!.tap() }
        // Sticking the lower row to the top must move it to position 0.
        menu(second, main.getString(R.string.sticky_to_top))
        until("$second on top") { second in StartApp.visibleTexts(list.getChildAt(0)) }
        // Deleting the other row leaves one; on the server only the stuck peer's session may
        // remain.
        menu(first, main.getString(R.string.delete))
        until("$first gone") { list.childCount == 1 }
        // The row goes at once; the server's delete lands a moment later.
        fun sessions() = ChatFixture.post(UserDataManager.getInstance().userStore.sessionId, "/chat_session_list", emptyMap())
            .getJSONArray("list").let { l -> (0 until l.length()).map { l.getJSONObject(it).getString("prof_id") } }
        // Polls the server's session list until it holds just the remaining peer's id, since the
        // delete reaches the server after the row goes.
        until("the server's list") { sessions() == listOf(if (second == "from bob") bob.id else carol.id) }
    }

    @Test
    fun oneToOneChatSendsTextAndShowsThePeersReply() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        val composer = chat(main).findViewById<View>(R.id.messageInput)
        // The visibility of the send and GIF buttons, in that order.
        fun sendAndGif() = listOf(R.id.btnSend, R.id.btnGif).map { composer.findViewById<View>(it).visibility }
        assertEquals("an empty field offers the GIFs", listOf(View.GONE, View.VISIBLE), sendAndGif())
        ChatFixture.input(main).setText("hi bob")
        assertEquals("a typed text offers send", listOf(View.VISIBLE, View.GONE), sendAndGif())
        send(main, "hi bob")
        val got = peer.next("message")
        // The peer's frame carries my text and my id as prof_id.
        assertEquals(listOf("hi bob", me), listOf(got.getString("message"), got.getString("prof_id")))
        peer.send("message", me, "type" to 0, "message" to "nice to meet you")
        until("the reply") { "nice to meet you" in texts(main) }
        // Reading the reply makes the app send a receipt with an id.
        assertTrue(peer.next("receipt").has("id"))
    }

    @Test
    fun aRefusedMessageShowsAsFailedAndIsResentByATap() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        // With the peer blocking me the server refuses my message, which shows the failure mark.
        peer.post("/block_user", mapOf("prof_id" to me))
        send(main, "are you there")
        until("the failure mark") { chat(main).findViewById<View>(R.id.ivSendFail)?.isShown == true }
        peer.post("/unblock_user", mapOf("prof_id" to me))
        // Once unblocked, a tap on the mark sends the same text again, and the mark goes.
        chat(main).findViewById<View>(R.id.ivSendFail).tap()
        assertEquals("are you there", peer.next("message").getString("message"))
        until("the mark gone") { chat(main).findViewById<View>(R.id.ivSendFail)?.isShown != true }
    }

    @Test
    fun twoPhotosFromTheGalleryAreSentAndStandAtTheEndInOrder() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        fun sendPhoto(width: Int, height: Int): JSONObject {
            chat(main).findViewById<View>(R.id.btnCameraRoll).tap()
            Screens.pickPhoto(main, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
            return peer.next("message")
        }
        // A wide photo (40×20) and then a tall one (20×40).
        val sent = listOf(sendPhoto(40, 20), sendPhoto(20, 40))
        assertEquals(listOf(3, 3), sent.map { it.getInt("type") })
        // Downloads each sent image from its URL; the heights, 20 then 40, show the order and that
        // the sizes were kept.
        val heights = sent.map { got -> URL(got.getString("message")).openStream().use { it.readBytes() }.let { BitmapFactory.decodeByteArray(it, 0, it.size).height } }
        assertEquals(listOf(20, 40), heights)
        // On the screen, at the end of the list (the newest at its foot): the wide photo, then the tall one.
        val list = chat(main).findViewById<View>(R.id.messageList).findViewById<RecyclerView>(R.id.recyclerView)
        fun lastRows() = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.bottom }.takeLast(2)
        // The two lowest rows, read from the top down, must be adapter position 1 with a wide
        // image box, then position 0 with a tall one; the newest message is at position 0, at the
        // foot of the list.
        until("the photos at the end") { lastRows().map { r -> list.getChildAdapterPosition(r) to r.findViewById<View>(R.id.chatImageLayout)?.let { it.layoutParams.width > it.layoutParams.height } } == listOf(1 to true, 0 to false) }
    }

    @Test
    fun aGifFromThePeerShowsInItsShape() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        // The URL asks for 120 by 90, wider than it is tall, so the GIF's box must be too.
        peer.send("message", me, "type" to 2, "message" to "http://localhost:${ChatFixture.port}/photo/1?width=120&height=90")
        until("the GIF") { chat(main).findViewById<View>(R.id.sdvGif)?.isShown == true }
        val box = chat(main).findViewById<View>(R.id.gifLayout).layoutParams
        assertTrue("${box.width}x${box.height}", box.height > 0 && box.width > box.height)
    }

    @Test
    fun aPrivatePhotoRequestIsGrantedFromItsBubble() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        // The peer's REST request comes first, then the chat frame whose bubble shows the Yes
        // button.
        peer.post("/request_pp_access", mapOf("prof_id" to me))
        peer.send("message", me, "type" to 10, "message" to "Can I see your private photos?")
        until("the request") { chat(main).findViewById<View>(R.id.btnRequestYes)?.isShown == true }
        chat(main).findViewById<View>(R.id.btnRequestYes).tap()
        until("the menu") { main.shows<ChatMenuFragment>() }
        row(main.top<ChatMenuFragment>().requireView().findViewById(R.id.rvMenuList), main.getString(R.string.share_private_photos)).tap()
        val grant = peer.next("message")
        // The grant goes to the peer as a type 11 frame.
        assertEquals(11, grant.getInt("type"))
        // The peer sees the private photos now.
        assertEquals(2, peer.post("/user/profile_v3", mapOf("prof_id" to me)).getInt("request_pp_r2s_status"))
    }

    @Test
    fun incomingVideoCallIsAnsweredAndEnded() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        // Camera and microphone are granted before the call, since answering needs both.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        peer.send("video_call_invite", me, "args" to JSONObject(mapOf("room_id" to "r1", "recipient_token" to "t1", "name" to "Bob", "icon" to "")))
        until("the call alert") { main.findViewById<View>(R.id.btnConnect)?.isShown == true }
        assertTrue("Bob" in texts(main))
        main.findViewById<View>(R.id.btnConnect).tap()
        until("the call screen") { main.findViewById<View>(R.id.video_call_connect)?.isShown == true }
        main.findViewById<View>(R.id.video_call_connect).tap()
        // Joining the call reaches the peer as a video_call_join frame with my id.
        assertEquals(me, peer.next("video_call_join").getString("prof_id"))
        until("connected") { main.getString(R.string.video_call_connected) in texts(main) }
        main.findViewById<View>(R.id.video_call_hang_up).tap()
        // Hanging up sends video_call_end for the same room, r1.
        assertEquals("r1", peer.next("video_call_end").getJSONObject("args").getString("room_id"))
    }

    @Test
    fun incomingVideoCallIsRejected() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        peer.send("video_call_invite", me, "args" to JSONObject(mapOf("room_id" to "r2", "recipient_token" to "t2", "name" to "Bob", "icon" to "")))
        until("the call alert") { main.findViewById<View>(R.id.btnHangUp)?.isShown == true }
        main.findViewById<View>(R.id.btnHangUp).tap()
        assertEquals(me, peer.next("video_call_end").getString("prof_id"))
        // The note is built from the format with the caller's name, and the assert proves the name
        // was filled in.
        val note = main.getString(R.string.video_call_declined_desc_format, "Bob")
        assertTrue(note, "Bob" in note)
        until("the declined note") { note in texts(main) }
        // After rejecting, the call alert's connect button is gone.
        assertTrue(main.findViewById<View>(R.id.btnConnect)?.isShown != true)
    }

    @Test
    fun chatHistoryIsSearchedFromTheChatMenu() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        // My own message is the one to find; the peer's greeting must not match "noon".
        send(main, "see you at noon")
        peer.next("message")
        row(openChatMenu(main), "Search chat history").tap()
        until("the search screen") { main.shows<ChatListSearchFragment>() }
        val search = main.top<ChatListSearchFragment>().requireView()
        search.findViewById<EditText>(R.id.etSearch).setText("noon")
        // The hit, with who sent it, on the search screen itself (the chat lies under it).
        val name = UserDataManager.getInstance().userStore.userNameEx
        // The hit shows my text together with my own name as its sender.
        until("the hit") { StartApp.visibleTexts(search).containsAll(listOf("see you at noon", name)) }
        assertTrue("hello from bob" !in StartApp.visibleTexts(search))
    }

    @Test
    fun reportFromTheChatMenuReachesTheServer() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        row(openChatMenu(main), "Report").tap()
        until("the report screen") { main.shows<ReportFragment>() }
        row(main.top<ReportFragment>().requireView().findViewById(R.id.recyclerView), main.getString(R.string.inappropriate_messages)).tap()
        until("the report closed") { !main.shows<ReportFragment>() }
        // The report's result is checked only through the last toast's text.
        assertEquals(main.getString(R.string.reported_success_will_process_it_within_24hours), lastToast())
    }

    @Test
    fun blockFromTheChatMenuReachesTheServer() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        row(openChatMenu(main), "Block").tap()
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Block now")!!.tap()
        // Each round sends a fresh message; the wait ends when the peer gets an error frame
        // instead of a receipt, which means the block is in force.
        until("the block") { peer.send("message", me, "type" to 0, "message" to "still there?"); peer.next("receipt", "error") == "error" }
    }
}
