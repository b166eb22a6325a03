/*
 * Drives group chats from a signed-in user matched with several peers. createGroup opens the
 * one-to-one chat with bob and uses its menu to pick carol in the matches picker. It then names
 * the group and waits until the top chat is a group conversation. The tests check each step
 * against the events the peers receive through next, and against the texts on screen. The shared
 * helpers confirm, pick and name all wait for their screen to be on top before touching it,
 * because the looper is paused and screens appear only as the tests wait.
 */
package com.alnenia.swingers.threefun.business.chat

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChatMenu
import com.alnenia.swingers.threefun.business.chat.ChatFixture.row
import com.alnenia.swingers.threefun.business.chat.ChatFixture.send
import com.alnenia.swingers.threefun.business.chat.ChatFixture.shows
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import com.alnenia.swingers.threefun.business.chat.ChatFixture.texts
import com.alnenia.swingers.threefun.business.chat.ChatFixture.top
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.Screens
import start.Screens.tap
import start.Screens.until
import start.StartApp

/** The group chat jobs from the program's start: the app's user makes a group of two matches and talks in it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GroupChatTest {
    @After
    fun end() = ChatFixture.logOut()

    /** The confirm button at the right of a screen's top bar. */
    private fun confirm(f: Fragment) {
        // Every QMUIAlphaImageButton under the top bar is collected. The lambda returns false for
        // each, and the last button collected is taken as the confirm button.
        val bar = f.requireView().findViewById<View>(R.id.topbar)
        val buttons = ArrayList<View>()
        Screens.find(bar) { if (it is QMUIAlphaImageButton) buttons += it; false }
        // The wait is needed because the confirm button can stay disabled until a selection or a
        // name makes it valid; tapping it earlier would do nothing.
        until("the confirm button enabled") { buttons.last().isEnabled }
        buttons.last().tap()
    }

    /** In the matches picker (the peer of the chat it came from is already chosen), ticks these users, then confirms. */
    private fun pick(main: MainActivity, vararg names: String) {
        until("the picker") { main.shows<CreateGroupChatFragment>() }
        // The picker's list is read only after the wait above, since the picker must be the top
        // fragment first.
        val list = main.top<CreateGroupChatFragment>().requireView().findViewById<RecyclerView>(R.id.rvUserList)
        names.forEach { name ->
            row(list, name).tap()
        }
        // The top fragment is fetched again after ticking rather than kept, so the confirm button
        // is looked up on whatever picker is showing now.
        confirm(main.top<CreateGroupChatFragment>())
    }

    private fun name(main: MainActivity, text: String) {
        until("the name screen") { main.shows<ChatEditGroupNameFragment>() }
        val f = main.top<ChatEditGroupNameFragment>()
        f.requireView().findViewById<EditText>(R.id.etName).setText(text)
        confirm(f)
    }

    /** From the chat with bob, through its menu: a group with bob and carol. */
    private fun createGroup(main: MainActivity, me: String, bob: Peer, carol: Peer) {
        openChat(main, bob, me)
        row(openChatMenu(main), "Create group chat").tap()
        pick(main, carol.name)
        name(main, "weekend")
        // The conversation type is checked because the one-to-one ChatFragment with bob also
        // satisfies shows<ChatFragment>. Only the group chat replacing it ends the wait.
        until("the group chat") { main.shows<ChatFragment>() && main.top<ChatFragment>().conversation.conversationType == ConversationType.Group }
    }

    @Test
    fun aGroupMadeOfTwoMatchesCarriesMessagesBothWays() {
        // Appending nanoTime gives carol a fresh identity on each run, so she cannot clash with
        // users left over from earlier tests.
        val (bob, carol) = Peer() to Peer("carol${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(bob, carol)
        createGroup(main, me, bob, carol)
        // Carol's group-info event gives the group's name and its gid. The gid is reused below to
        // address bob's reply to the same group.
        val info = carol.next("gchat_info")
        assertEquals("weekend", info.getString("gname"))
        send(main, "hello all")
        assertEquals("hello all", bob.next("g_msg").getString("message"))
        assertEquals("hello all", carol.next("g_msg").getString("message"))
        // Bob posts into the group through its gid with type 0, and the app must show the text
        // among its messages.
        bob.send("gchat_msg", "", "gid" to info.getString("gid"), "type" to 0, "message" to "hi from bob")
        until("bob's group message") { "hi from bob" in texts(main) }
        // The app's batched receipts reach the server: nothing is left unread for it there. They go out 10 s after
        // the first of a batch (ProtoLogic's timer): the main thread's clock runs those 10 s first.
        Screens.idle(10_000)
        // The server's unread list for the app user's own session must be empty, which proves the
        // receipts were sent.
        until("the receipts") { ChatFixture.post(UserDataManager.getInstance().userStore.sessionId, "/im_unread", emptyMap())
            .getJSONArray("list").length() == 0 }
    }

    @Test
    fun theGroupMenuRenamesAddsAParticipantAndLeaves() {
        val (bob, carol, dave) = listOf(Peer(), Peer("carol${System.nanoTime()}@example.com"), Peer("dave${System.nanoTime()}@example.com"))
        val (main, me) = startAsMatchOf(bob, carol, dave)
        createGroup(main, me, bob, carol)
        // Opening the menu puts ChatMenuFragment on top, where the group name can be tapped to
        // reach the same name screen used at creation.
        openChatMenu(main)
        main.top<ChatMenuFragment>().requireView().findViewById<View>(R.id.tvGroupName).tap()
        name(main, "sunday")
        assertEquals("sunday", bob.next("gchat_name").getString("gname"))
        until("the menu again") { main.shows<ChatMenuFragment>() && "sunday" in texts(main) }
        // The add-participants row is found by its string resource, so the match follows the app's
        // current locale text.
        row(main.top<ChatMenuFragment>().requireView().findViewById(R.id.rvMenuList), main.getString(R.string.add_participants)).tap()
        pick(main, dave.name)
        assertEquals("sunday", dave.next("gchat_info").getString("gname"))
        until("the menu with dave") { main.shows<ChatMenuFragment>() && dave.name in texts(main) }
        val menu = main.top<ChatMenuFragment>().requireView()
        // The list is scrolled to its last item so the leave button's row gets bound. Until then
        // findViewById can return null, which is why the wait below uses ?.
        menu.findViewById<RecyclerView>(R.id.rvMenuList).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        until("the leave button") { menu.findViewById<View>(R.id.btnLeave)?.isShown == true }
        menu.findViewById<View>(R.id.btnLeave).tap()
        // Carol, still in the group, receives the exit event naming the app user's own id.
        assertEquals(me, carol.next("uid_exit_gchat").getString("usr_id"))
        until("the group chat closed") { !main.shows<ChatMenuFragment>() && !main.shows<ChatFragment>() }
    }
}
