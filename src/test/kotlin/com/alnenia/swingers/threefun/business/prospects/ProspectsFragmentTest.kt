package com.alnenia.swingers.threefun.business.prospects

import androidx.viewpager.widget.ViewPager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prospects (second tab): the four lists of the server's relations. */
@RunWith(RobolectricTestRunner::class)
class ProspectsFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = start.StartApp.finishAll()

    @Test
    fun fourTabsListTheServersUsers() {
        val (annId, ann) = Deck.user("ann")
        val (bobId, _) = Deck.user("bobby")
        val (carlId, _) = Deck.user("carl")
        val (_, dora) = Deck.user("dora")
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(ann, "/dislike_user", mapOf("prof_id" to carlId))
        Deck.call(dora, "/like_user", mapOf("prof_id" to annId))
        val (eveId, eve) = Deck.user("eve")
        Deck.call(ann, "/like_user", mapOf("prof_id" to eveId))
        Deck.call(eve, "/like_user", mapOf("prof_id" to annId))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(1)
        val view = Deck.tab<ProspectsFragment>(a)
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        fun page() = Deck.texts((pager.adapter as FragmentViewPagerAdapter).getItem(pager.currentItem).requireView())
        Deck.until { page().any { "bobby" in it } }
        pager.currentItem = 1
        Deck.until { page().any { "dora" in it } }
        pager.currentItem = 2
        Deck.until { page().any { "eve" in it } }
        pager.currentItem = 3
        Deck.until { page().any { "carl" in it } }
    }
}
