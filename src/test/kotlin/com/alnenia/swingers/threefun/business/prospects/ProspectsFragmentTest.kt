/*
 * Tests the Prospects tab against StubServer through the Deck helpers. Users are made with
 * Deck.user and their relations set by direct server calls; Deck.start then opens the app as one
 * of them, and selectTab(1) shows Prospects. The tab holds a ViewPager of four list pages. page
 * reads the view of whichever page is current, so changing currentItem changes what Deck.texts
 * reads. Deck.place runs before each test, and StartApp.finishAll after it.
 */
package com.alnenia.swingers.threefun.business.prospects

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** Prospects (second tab): the four lists of the server's relations, page by page; the sort. */
@RunWith(RobolectricTestRunner::class)
class ProspectsFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = start.StartApp.finishAll()

    private fun pager(a: Activity) = Deck.tab<ProspectsFragment>(a).findViewById<ViewPager>(R.id.viewPager)
    /**
     * getItem gives the fragment at the current index, and requireView throws if that page has no
     * view yet.
     */
    private fun page(a: Activity) = pager(a).let { (it.adapter as FragmentViewPagerAdapter).getItem(it.currentItem).requireView() }

    @Test
    fun fourTabsListTheServersUsers() {
        val (annId, ann) = Deck.user("ann")
        val (bobId, _) = Deck.user("bobby")
        val (carlId, _) = Deck.user("carl")
        val (_, dora) = Deck.user("dora")
        // Ann likes bobby and dislikes carl. dora likes ann, and ann and eve like each other. Each
        // page's wait below expects one of these users, in the pager's order.
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(ann, "/dislike_user", mapOf("prof_id" to carlId))
        Deck.call(dora, "/like_user", mapOf("prof_id" to annId))
        val (eveId, eve) = Deck.user("eve")
        Deck.call(ann, "/like_user", mapOf("prof_id" to eveId))
        Deck.call(eve, "/like_user", mapOf("prof_id" to annId))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(1)
        Deck.until { Deck.texts(page(a)).any { "bobby" in it } }
        pager(a).currentItem = 1
        Deck.until { Deck.texts(page(a)).any { "dora" in it } }
        pager(a).currentItem = 2
        Deck.until { Deck.texts(page(a)).any { "eve" in it } }
        pager(a).currentItem = 3
        Deck.until { Deck.texts(page(a)).any { "carl" in it } }
    }

    @Test
    fun theListLoadsTheNextPageAtItsEnd() {
        val (annId, ann) = Deck.user("ann")
        (1..21).forEach { Deck.call(ann, "/like_user", mapOf("prof_id" to Deck.user("u$it").first)) }
        val a = Deck.start(ann)
        Deck.main(a).selectTab(1)
        val list = { page(a).findViewById<RecyclerView>(R.id.recyclerView) }
        Deck.until { (list().adapter?.itemCount ?: 0) >= 20 }
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        // After the scroll to the last row, the test waits for the server to receive
        // /i_like_list_v3 with from = "20", the offset after the first 20 rows.
        Deck.until { StubServer.received(annId, "/i_like_list_v3")["from"] == "20" }
        // Each round scrolls to the end again, and the wait ends once u1 shows in the list.
        Deck.until { list().scrollToPosition(list().adapter!!.itemCount - 1); Deck.texts(page(a)).contains("u1") }
    }

    @Test
    fun anOrderOtherThanNewestIsForVipOnly() {
        val (_, ann) = Deck.user("ann")
        val a = Deck.start(ann)
        Deck.main(a).selectTab(1)
        // The Sort text appears once the tab has loaded.
        Deck.until { Deck.texts(Deck.tab<ProspectsFragment>(a)).contains("Sort") }
        Deck.tap(Deck.tab<ProspectsFragment>(a), "Sort")
        val sort = (Deck.top(a) as SortByFragment).requireView()
        Deck.tap(sort, "Nearest first")
        Deck.tap(sort, R.id.btnSubmit)
        // For a user without membership, the top fragment is the paywall right after the submit.
        assertTrue(Deck.top(a) is VipFragment)
    }

    @Test
    fun aVipsOrderGoesToTheServerAndOrdersTheList() {
        val (annId, ann) = Deck.user("ann", mapOf("membership" to 1))
        // farah is placed one degree of latitude past Deck.LAT, while nico keeps Deck.user's
        // default position.
        val far = Deck.user("farah", mapOf("latitude" to Deck.LAT + 1)).first
        val near = Deck.user("nico").first
        Deck.call(ann, "/like_user", mapOf("prof_id" to near))
        Deck.call(ann, "/like_user", mapOf("prof_id" to far))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(1)
        Deck.until { Deck.texts(page(a)).any { "nico" in it } }
        Deck.tap(Deck.tab<ProspectsFragment>(a), "Sort")
        val sort = (Deck.top(a) as SortByFragment).requireView()
        Deck.tap(sort, "Nearest first")
        Deck.tap(sort, R.id.btnSubmit)
        // The chosen order reaches the server as sort1 = "2" on a new list request.
        Deck.until { StubServer.received(annId, "/i_like_list_v3")["sort1"] == "2" }
        // Each matching text is cut to its first four letters, so longer labels still compare; the
        // list must show nico before farah.
        Deck.until { Deck.texts(page(a)).filter { it.startsWith("farah") || it.startsWith("nico") }.map { it.take(4) } == listOf("nico", "fara") }
    }
}
