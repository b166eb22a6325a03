/*
 * Robolectric tests, with the looper paused, of when the chat input opens to an unmatched or
 * half-matched peer. Each test starts the app through startAsMatchOf: likes = 1 means only the
 * peer liked me, and 0 means neither side did. The peer, always a member in the first four tests,
 * writes first over IM through priorityMessageFrom, which then opens the conversation. The tests
 * then wait on the like bar, the input's hint and focus, the paywall or the mute note. The last
 * test fills the local chat store with nine, then ten, messages carrying the same address to other
 * conversations before the chat opens.
 */
package com.alnenia.swingers.threefun.business.chat

import android.view.View
import android.widget.TextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.chat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.input
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openConversation
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openMessagesTab
import com.alnenia.swingers.threefun.business.chat.ChatFixture.send
import com.alnenia.swingers.threefun.business.chat.ChatFixture.shows
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import com.alnenia.swingers.threefun.business.chat.ChatFixture.top
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.Screens.tap
import start.Screens.until

/** Who may write to whom (`/can_chat_with_v2`): the like/dislike bar, the priority message, the input's gate. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CanChatWithTest {
    /**
     * Drops the IM connection and the local chat store, so the next test starts with no
     * conversations.
     */
    @After
    fun end() = ChatFixture.logOut()

    /** The peer writes first (a member's priority message, unless matched); the chat with them. */
    private fun priorityMessageFrom(peer: Peer, me: String, main: com.alnenia.swingers.threefun.business.main.MainActivity) {
        // A type 0 text frame addressed to me; its text is what openConversation looks for in the
        // list.
        peer.send("message", me, "type" to 0, "message" to "hello from bob")
        // Waits for the server's receipt, so the message has been handled before the Messages tab
        // is opened.
        peer.next("receipt")
        openConversation(main)
    }

    @Test
    fun aLikeFromTheBarMatchesAndOpensTheInput() {
        val peer = Peer(membership = 1)
        val (main, me) = startAsMatchOf(peer, likes = 1)
        priorityMessageFrom(peer, me, main)
        until("the like bar instead of the input") { chat(main).findViewById<View>(R.id.btnLike).isShown && !input(main).isShown }
        chat(main).findViewById<View>(R.id.btnLike).tap()
        // My like completes the match, so the input both shows and takes focus.
        until("the input") { input(main).isShown && input(main).isFocusable }
        assertEquals(main.getString(R.string.chat_now), input(main).hint.toString())
        assertFalse(chat(main).findViewById<View>(R.id.btnLike).isShown)
    }

    @Test
    fun aDislikeFromTheBarDropsTheConversation() {
        val peer = Peer(membership = 1)
        val (main, me) = startAsMatchOf(peer, likes = 1)
        priorityMessageFrom(peer, me, main)
        until("the like bar") { chat(main).findViewById<View>(R.id.btnDisLike).isShown }
        chat(main).findViewById<View>(R.id.btnDisLike).tap()
        until("the chat closed") { !main.shows<ChatFragment>() }
        until("the list empty") { openMessagesTab(main).childCount == 0 }
    }

    @Test
    fun aMemberMaySendOnePriorityMessageToAnUnmatchedUser() {
        val peer = Peer(membership = 1)
        val (main, me) = startAsMatchOf(peer, likes = 0, membership = 1)
        priorityMessageFrom(peer, me, main)
        until("the input open") { input(main).isFocusable }
        assertEquals(main.getString(R.string.send_a_priority_message), input(main).hint.toString())
        send(main, "hi there")
        assertEquals("hi there", peer.next("message").getString("message"))
        // After one priority message the input closes again.
        until("the input shut") { !input(main).isFocusable }
    }

    @Test
    fun aNonMemberCannotAnswerAnUnmatchedUser() {
        val peer = Peer(membership = 1)
        val (main, me) = startAsMatchOf(peer, likes = 0)
        priorityMessageFrom(peer, me, main)
        // Waits for the `/can_chat_with_v2` answer stored on the fragment; checking focus before
        // it arrives would test the input's start state, not the gate.
        until("the answer") { main.top<ChatFragment>().canChatWithModel != null }
        assertFalse(input(main).isFocusable)
        assertEquals(main.getString(R.string.send_a_priority_message), input(main).hint.toString())
        // A tap on the closed input sends a non-member to the paywall.
        input(main).tap()
        until("the paywall") { main.shows<VipFragment>() }
    }

    @Test
    fun theSameAddressSentInTenConversationsMutesTheUserAndIsReported() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        // Sent a minute ago, each to another conversation (out of the list's way).
        fun sentTo(i: Int) {
            // Each message goes to its own conversation, x1 to x10, with a timestamp lowered by
            // 60.
            ChatManager.saveMessage(ChatManager.createMessage(ChatManager.getOrCreateConversation("$me@0@x$i", null),
                MessageType.Text, "write me at joe@example.com").apply { timeStamp -= 60 })
            // Hidden, so the Messages list shows only the peer's row, which openConversation looks
            // for.
            StorageServiceImpl.setConversationIsHide(ConversationType.Single, "x$i", true)
        }
        (1..9).forEach(::sentTo)
        // Nine conversations with the same address are below the limit, so the check returns null.
        assertNull(CheckChatSafeUtil.check())
        sentTo(10)
        priorityMessageFrom(peer, me, main)
        until("the mute note") { chat(main).findViewById<View>(R.id.chatMuteTips).isShown }
        assertEquals(main.getString(R.string.chat_mute_tips), chat(main).findViewById<TextView>(R.id.chatMuteTips).text.toString())
        assertFalse(input(main).isFocusable)
        // Waits for the mute status saved in the user's settings once the report is done.
        until("the report accepted") { UserDataManager.getInstance().userStore.settings.muteStatus ==
            AppConstant.MuteStatus.MessageForceShuttingUpStatusHasShutUp.type }
    }
}
