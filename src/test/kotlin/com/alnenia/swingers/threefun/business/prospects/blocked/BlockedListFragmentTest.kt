/*
 * Checks the Settings blocked list on ann's phone after server calls have made ann block two
 * users, where each test removes one entry and then watches both the server's list and the rows on
 * screen. In the first test, bobby is unblocked through his profile's report button and dialog,
 * and on the way back the list has to show carl without bobby. In the second test, each row is
 * liked from its own swipe menu in turn. Row lookups go by name, so the second like has to reach
 * its own row after the row above it has left. Deck drives both the app and the server, and
 * StartApp.finishAll runs after each test.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked

import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountFragment
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.chat.ChatFixture
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp

/** Settings › Blocked list: the users I blocked; one unblocked from the profile, or liked from its row's menu, leaves the list. */
@RunWith(RobolectricTestRunner::class)
class BlockedListFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = StartApp.finishAll()

    @Test
    fun oneUnblockedFromTheListIsBlockedNoMore() {
        // Deck.user gives a pair: the first part is sent as prof_id, and the second is what
        // openBlockedList and Deck.call take as the acting user.
        val (_, ann) = Deck.user("ann")
        val (bobId, _) = Deck.user("bobby")
        val (carlId, _) = Deck.user("carl")
        // Two users are blocked so that, after one unblock, the list must still hold the other,
        // which shows that only that row left.
        Deck.call(ann, "/block_user", mapOf("prof_id" to bobId))
        Deck.call(ann, "/block_user", mapOf("prof_id" to carlId))
        val a = openBlockedList(ann, "bobby")
        // The tap extension comes from the Screens scope, so the row is tapped inside
        // start.Screens.run.
        start.Screens.run { Deck.row(Deck.top(a).requireView(), "bobby").tap() }
        Deck.until { Deck.top(a) is UserProfileFragment }
        // This waits for both the profile name and the report button, since the button is tapped
        // next. The name is matched with startsWith because the text may carry more after it.
        Deck.until { Deck.texts(Deck.top(a).requireView()).any { it.startsWith("bobby") } && Deck.top(a).view?.findViewById<android.view.View>(R.id.btnReport) != null }
        Deck.tap(Deck.top(a).requireView(), R.id.btnReport)
        Deck.tap(Deck.dialog(), "Unblock")
        // The first page of the server's list (from 0, offset 20) must now hold carl's id alone.
        Deck.until { Deck.ids(Deck.call(ann, "/blocked_list_v3", mapOf("from" to 0, "offset" to 20))) == listOf(carlId) }
        a.onBackPressed()
        Deck.until { Deck.top(a) is BlockedListFragment && Deck.texts(Deck.top(a).requireView()).run { none { "bobby" in it } && any { "carl" in it } } }
    }

    @Test
    fun likesFromTheRowMenusGoToTheirOwnRowsAfterARowAboveHasGone() {
        val (_, ann) = Deck.user("ann")
        listOf("bobby", "carl").forEach { Deck.call(ann, "/block_user", mapOf("prof_id" to Deck.user(it).first)) }
        val a = openBlockedList(ann, "bobby", "carl")
        val list = Deck.top(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first two names are read from the rows as shown, not assumed, so the test holds
        // whatever order the list comes in.
        val (first, second) = (0..1).map { Deck.texts(list.getChildAt(it)).first() }
        // The row is found by name, swiped left to show its menu, and then "Like" is tapped inside
        // that same row.
        fun like(name: String) { val row = Deck.row(list, name); ChatFixture.swipeLeft(row); Deck.tap(row, "Like") }
        like(first)
        Deck.until { Deck.texts(list).none { first in it } }
        // After the first row has gone, the second name's row has moved up, so looking it up by
        // name checks that the like lands on the right entry.
        like(second)
        Deck.until { Deck.texts(list).none { second in it } }
    }

    /** [email]'s phone: Account › Settings › Blocked list, once it shows [names]. */
    private fun openBlockedList(email: String, vararg names: String): android.app.Activity {
        val a = Deck.start(email)
        // This selects the tab at index 4, which the next steps read as the AccountFragment.
        Deck.main(a).selectTab(4)
        // Idling lets the tab switch settle before its Settings button is looked up.
        Deck.idle()
        Deck.tap(Deck.tab<AccountFragment>(a), R.id.btnSettings)
        Deck.tap(Deck.top(a).requireView(), R.id.btnBlockedList)
        // The list loads asynchronously, so this waits until every given name shows in some text.
        // With no names, only the fragment type is checked.
        Deck.until { Deck.top(a) is BlockedListFragment && names.all { n -> Deck.texts(Deck.top(a).requireView()).any { n in it } } }
        return a
    }
}
