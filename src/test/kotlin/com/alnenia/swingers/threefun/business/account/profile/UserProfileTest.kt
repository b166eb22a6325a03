/*
 * Opens another user's profile page from the Prospects tab and checks what its buttons and menu
 * send: likes, reports, blocks, messages, and private-photo grants and requests. Users come from
 * Deck, and ChatFixture peers can post to the server as themselves and read messages sent to them.
 * That is how grants and requests are checked from the other side. openProfile, top and menu find
 * pages and sheets by polling, since they show a moment after a tap. Deck.place runs before each
 * test.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.report.ReportFragment
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.chat.ChatFixture
import com.alnenia.swingers.threefun.business.chat.ChatFixture.shows
import com.alnenia.swingers.threefun.business.chat.ChatFragment
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.prospects.ProspectsFragment
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** Another user's profile page, opened from the Prospects tab's "liked me" list. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Before fun place() = Deck.place()

    @After fun end() = StartApp.finishAll()

    @Test
    fun likeBack() {
        val (meId, me) = Deck.user("ann")
        val (doraId, dora) = Deck.user("dora")
        // dora likes ann first, so she is listed on page 1 of Prospects, where openProfile looks
        // by default.
        Deck.call(dora, "/like_user", mapOf("prof_id" to meId))
        val a = Deck.start(me)
        val profile = openProfile(a, "dora")
        profile.findViewById<View>(R.id.btnLike).also { Thread.sleep(500) }.tap()
        // The like back shows up on the server as dora's id in ann's likes.
        Screens.waitFor { (StubServer.user(meId)["likes"] as List<*>).takeIf { doraId in it } }
    }

    @Test
    fun reportWithAFixedReasonAndWithFreeText() {
        val (meId, me) = Deck.user("ann")
        val (doraId, dora) = Deck.user("dora")
        Deck.call(dora, "/like_user", mapOf("prof_id" to meId))
        val a = Deck.start(me)
        menu(openProfile(a, "dora"), "Report")
        Deck.tap(Screens.waitFor { top(a) as? ReportFragment }.requireView(), "Scam")
        val first = Screens.waitFor { (StubServer.user(meId)["reports"] as List<*>).singleOrNull() as Map<*, *>? }
        // Scam must be stored for dora with reason_id "6". The report flow then returns to the
        // profile.
        assertEquals(doraId to "6", first["prof_id"] to first["reason_id"])
        Screens.waitFor { top(a) as? UserProfileFragment }
        // The profile view is looked up again through top, since the report flow came back to the
        // profile page.
        menu(top(a)!!.requireView(), "Report")
        Deck.tap(Screens.waitFor { top(a) as? ReportFragment }.requireView(), "Other")
        val other = Screens.waitFor { top(a) as? ReportOtherFragment }.requireView()
        // type is an extension declared inside Screens, so it is called within Screens.run.
        Screens.run { a.type(R.id.etReportReason, "asks for money") }
        other.findViewById<View>(R.id.btnReport).tap()
        val second = Screens.waitFor { (StubServer.user(meId)["reports"] as List<*>).getOrNull(1) as Map<*, *>? }
        // Free text goes into reason with reason_id "0", as the second report in the list.
        assertEquals("asks for money" to "0", second["reason"] to second["reason_id"])
    }

    @Test
    fun blockThenUnblock() {
        val (meId, me) = Deck.user("ann")
        val (doraId, dora) = Deck.user("dora")
        Deck.call(dora, "/like_user", mapOf("prof_id" to meId))
        val a = Deck.start(me)
        val profile = openProfile(a, "dora")
        menu(profile, "Block")
        // Block asks for confirmation in a dialog; only "Block now" reaches the server.
        Screens.clickText(Screens.shownDialog().window!!.decorView, "Block now")
        Screens.waitFor { (StubServer.user(meId)["blocks"] as List<*>).takeIf { doraId in it } }
        // Once the block is held, the same menu offers Unblock.
        menu(profile, "Unblock")
        Screens.waitFor { (StubServer.user(meId)["blocks"] as List<*>).takeIf { it.isEmpty() } }
    }

    @Test
    fun messageFromTheProfile() {
        val (meId, me) = Deck.user("ann")
        // match leaves a like each way, so the peer is listed on page 2 of Prospects.
        val peer = match(meId, me)
        val a = Deck.start(me) as MainActivity
        openProfile(a, peer.name, 2).findViewById<View>(R.id.btnMessage).also { Thread.sleep(500) }.tap()
        // The chat input must be focusable before a message can be sent.
        Screens.until("the chat input") { a.shows<ChatFragment>() && ChatFixture.input(a).isFocusable }
        ChatFixture.send(a, "hi from the profile")
        // peer.next reads the next message of that kind that the peer receives.
        assertEquals("hi from the profile", peer.next("message").getString("message"))
    }

    /** From the chat to the peer's profile: its message button goes back to that chat, not to a second one. */
    @Test
    fun messageFromTheProfileOfTheOpenChat() {
        val peer = ChatFixture.Peer()
        val (a, me) = ChatFixture.startAsMatchOf(peer)
        ChatFixture.openChat(a, peer, me)
        fun icon() = Screens.find(ChatFixture.chat(a)) { it.id == R.id.ivChatToUserIcon && it.isShown }
        Screens.until("the peer's icon") { icon() != null }
        icon()!!.tap()
        val profile = Screens.waitFor { (top(a) as? UserProfileFragment)?.requireView()?.takeIf { Deck.texts(it).any { t -> peer.name in t } } }
        profile.findViewById<View>(R.id.btnMessage).tap()
        Screens.until("back in the chat") { top(a) is ChatFragment }
        // Exactly one ChatFragment remains, so the profile's button went back to the open chat
        // instead of stacking a new one.
        assertEquals(1, ChatFixture.fragments(a.supportFragmentManager).count { it is ChatFragment })
    }

    @Test
    fun grantThenRevokePrivatePhotos() {
        // ann starts with one private photo and private_photo_r2s set to 1.
        val (meId, me) = Deck.user("ann", mapOf("private_photos" to 1, "private_photo_r2s" to 1))
        val peer = match(meId, me)
        val profile = openProfile(Deck.start(me), peer.name, 2)
        // Counts the private photos the server returns to the peer in ann's profile.
        fun seen() = peer.post("/user/profile_v3", mapOf("prof_id" to meId)).getJSONArray("private_photos").length()
        assertEquals(0, seen())
        menu(profile, "Share private photos")
        // Sharing sends a GrantPrivatePhoto message to the peer. After that the peer sees one
        // photo.
        assertEquals(MessageType.GrantPrivatePhoto.value, peer.next("message").getInt("type"))
        assertEquals(1, seen())
        menu(profile, "Don't share private photos")
        // Revoking is checked by polling until the peer sees no private photo.
        Screens.waitFor { seen().takeIf { it == 0 } }
    }

    @Test
    fun requestPrivatePhotosInThePhotoBrowser() {
        val (meId, me) = Deck.user("ann")
        val owner = matchWithPrivatePhoto(meId, me)
        val a = Deck.start(me)
        val photos = openProfile(a, owner.name, 2).findViewById<ViewPager2>(R.id.viewPager)
        // Tapping the first page starts ImageBrowserActivity. Its page 1 is the private photo,
        // which carries the request button.
        page(photos, 0).tap()
        val browser = Screens.startNext(ImageBrowserActivity::class.java).findViewById<ViewPager2>(R.id.pager)
        browser.setCurrentItem(1, false)
        val request = page(browser, 1).findViewById<TextView>(R.id.btnRequest)
        assertEquals("Request for access", request.text.toString())
        request.tap()
        val message = owner.next("message")
        // The owner receives a ReqPrivatePhoto message that names ann.
        assertEquals(MessageType.ReqPrivatePhoto.value to meId, message.getInt("type") to message.getString("prof_id"))
        // After the request, the button turns disabled and reads "Access requested".
        Screens.waitFor { page(browser, 1).findViewById<TextView>(R.id.btnRequest).takeIf { !it.isEnabled && it.text == "Access requested" } }
    }

    @Test
    fun requestPrivatePhotosOnTheProfilePage() {
        val (meId, me) = Deck.user("ann")
        val owner = matchWithPrivatePhoto(meId, me)
        val photos = openProfile(Deck.start(me), owner.name, 2).findViewById<ViewPager2>(R.id.viewPager).also { it.setCurrentItem(1, false) }
        page(photos, 1).findViewById<View>(R.id.btnRequest).tap()
        assertEquals(MessageType.ReqPrivatePhoto.value, owner.next("message").getInt("type"))
        Screens.waitFor { page(photos, 1).findViewById<TextView>(R.id.btnRequest).takeIf { !it.isEnabled && it.text == "Access requested" } }
    }

    /** A match who granted access shows the private photo itself (nothing to request); one not matched, a locked page without a request. */
    @Test
    fun privatePhotosWhenGrantedAndWhenNotMatched() {
        val (meId, me) = Deck.user("ann")
        val granted = matchWithPrivatePhoto(meId, me)
        val stranger = matchWithPrivatePhoto(meId, null)
        // The granted user grants ann access from their own side.
        granted.post("/grant_pp_access", mapOf("prof_id" to meId))
        val a = Deck.start(me)
        val photos = openProfile(a, granted.name, 2).findViewById<ViewPager2>(R.id.viewPager)
        photos.setCurrentItem(1, false)
        // With access granted, the private page has no request button at all.
        assertTrue(page(photos, 1).findViewById<View>(R.id.btnRequest) == null)
        a.onBackPressed()
        // stranger liked ann but was not liked back, so they are on page 1. Their private page is
        // locked, showing an info text and a hidden request button.
        val locked = openProfile(a, stranger.name).findViewById<ViewPager2>(R.id.viewPager).also { it.setCurrentItem(1, false) }
        assertEquals(false to "Once you match, you can ask to see these photos.",
            page(locked, 1).let { it.findViewById<View>(R.id.btnRequest).isShown to it.findViewById<TextView>(R.id.tvInfo).text.toString() })
    }

    /** The page at [position] of a photo pager, once laid out. */
    private fun page(pager: ViewPager2, position: Int): View {
        // ViewPager2 keeps its pages in a RecyclerView held as its first child.
        fun find() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
        Screens.until("page $position of ${pager.adapter?.itemCount}") { find() != null }
        return find()!!
    }

    /** A user who liked [meId] (and whom [me] liked back, unless null). */
    private fun match(meId: String, me: String?, peer: ChatFixture.Peer = ChatFixture.Peer()) = peer.also {
        // The peer likes [meId]; when [me] is not null, that user likes the peer back, which makes
        // a match.
        it.post("/like_user", mapOf("prof_id" to meId))
        me?.let { email -> Deck.call(email, "/like_user", mapOf("prof_id" to it.id)) }
    }

    /** Another user with one private photo (added from their own phone) shown on request, who liked [meId] (and whom [me] liked back, unless null). */
    private fun matchWithPrivatePhoto(meId: String, me: String?) = match(meId, me, ChatFixture.Peer().also {
        // Sets private_photo_r2s to 1 and uploads an 8×8 private photo; a non-zero error_code
        // fails check.
        it.post("/user/settings", mapOf("private_photo_r2s" to 1))
        check(it.upload("/upload_private_photo", 8, 8).getInt("error_code") == 0)
    })

    /** The screen on top: the last visible fragment, also among the fragments a tab's page started. */
    private fun top(a: Activity): Fragment? {
        // Picks the last visible ISupportFragment whose own children are all hidden, so a page
        // nested in a tab wins over the fragment holding it.
        return ChatFixture.fragments((a as FragmentActivity).supportFragmentManager).lastOrNull { it.isVisible && it is com.quavimex.base.ui.fragmentation.ISupportFragment && it.childFragmentManager.fragments.none { c -> c.isVisible } }
    }

    /** Prospects tab › "liked me" › the user's row: the profile page's view. */
    private fun openProfile(a: Activity, name: String, page: Int = 1): View {
        // Tab 1 is Prospects. [page] is the pager index: 1 by default, and 2 for the matches in
        // these tests.
        Deck.main(a).selectTab(1)
        val pager = Deck.tab<ProspectsFragment>(a).findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = page
        fun page() = (pager.adapter as FragmentViewPagerAdapter).getItem(page).requireView()
        // Waits until the page lists [name], taps that row, then waits for a UserProfileFragment
        // on top that shows the name.
        Deck.until { Deck.texts(page()).any { name in it } }
        Deck.row(page(), name).tap()
        return Screens.waitFor { (top(a) as? UserProfileFragment)?.takeIf { Deck.texts(it.requireView()).any { t -> name in t } } }.requireView()
    }

    /** The profile's report button, then an entry of the sheet it opens. */
    private fun menu(profile: View, entry: String) {
        // Taps the report button every 300 ms until a showing dialog holds the entry. Unblock, for
        // example, appears only after the block has taken effect.
        val sheet = Screens.waitFor {
            Thread.sleep(300)
            profile.findViewById<View>(R.id.btnReport).tap()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && entry in Screens.allTexts(it.window!!.decorView) }
        }
        Screens.clickText(sheet.window!!.decorView, entry)
    }
}
