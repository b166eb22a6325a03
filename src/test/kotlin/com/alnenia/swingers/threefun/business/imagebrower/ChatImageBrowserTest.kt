/*
 * Checks the chat's image viewer under Robolectric with a paused main looper, so every wait goes
 * through Screens.until. Each test starts the app as a match of a fresh Peer and has the peer's
 * photo arrive and be tapped through tapThePeersPhoto. It then checks what the tap opened: the
 * viewer activity for a member, or the VipFragment paywall with no started activity otherwise.
 * ChatFixture.logOut runs after each test.
 */
package com.alnenia.swingers.threefun.business.imagebrower

import android.graphics.BitmapFactory
import android.view.View
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ChatFixture
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.chat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.shows
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import com.alnenia.swingers.threefun.business.chat.ChatFragment
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.vip.VipFragment
import org.robolectric.Shadows.shadowOf
import com.github.piasy.biv.view.BigImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.Screens
import start.Screens.tap
import start.Screens.until

/** The chat image viewer: a photo message tapped in a chat opens it full size; its back button returns to the chat. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatImageBrowserTest {
    @After
    fun end() = ChatFixture.logOut()

    @Test
    fun aPhotoMessageOpensInTheViewerAndItsBackReturnsToTheChat() {
        val peer = Peer()
        // startAsMatchOf returns the main activity and the user's own id. membership = 1 is the
        // only difference from the other test's setup, and it decides whether the viewer or the
        // paywall opens.
        val (main, me) = startAsMatchOf(peer, membership = 1)   // a received photo opens for a member
        tapThePeersPhoto(main, peer, me)

        // startNext takes the next activity the app asked to start and runs it, so the viewer's
        // lifecycle happens here.
        val viewer = Screens.startNext(ChatImageBrowserActivity::class.java)
        val zoom = Screens.find(viewer.window.decorView) { it is BigImageView } as BigImageView
        // The image loads asynchronously and currentImageFile stays null until it has, so decoding
        // it any earlier would fail.
        until("the photo loaded") { zoom.currentImageFile != null }
        val shown = BitmapFactory.decodeFile(zoom.currentImageFile.path)
        // The decoded file has the 64x48 size uploaded in tapThePeersPhoto, so the viewer loaded
        // the peer's image at full size.
        assertEquals(64 to 48, shown.width to shown.height)

        viewer.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).tap()
        assertTrue(viewer.isFinishing)
        assertTrue(main.shows<ChatFragment>())
    }

    @Test
    fun aReceivedPhotoTappedByANonMemberOpensThePaywallInstead() {
        val peer = Peer()
        val (main, me) = startAsMatchOf(peer)
        tapThePeersPhoto(main, peer, me)
        until("the paywall") { main.shows<VipFragment>() }
        // peekNextStartedActivity is null when the tap started no activity, so the viewer did not
        // open behind the paywall.
        assertNull(shadowOf(main.application).peekNextStartedActivity())
    }

    /** In the chat with the peer, the peer's photo message (64x48) arrives and is tapped. */
    private fun tapThePeersPhoto(main: MainActivity, peer: Peer, me: String) {
        openChat(main, peer, me)
        // peer.send delivers the message to me. Its text is the url that the upload returned,
        // followed by the same 64x48 size the upload produced.
        peer.send("message", me, "type" to 3, "message" to peer.upload("/upload_im_photo", 64, 48).getString("url") + "&width=64&height=48")
        // The bubble appears only after the message reaches the chat, so tapping any earlier would
        // find no view.
        until("the photo bubble") { chat(main).findViewById<View>(R.id.chatImageLayout)?.isShown == true }
        chat(main).findViewById<View>(R.id.chatImageLayout).tap()
    }

}
