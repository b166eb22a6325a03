package com.alnenia.swingers.threefun.business.feed

import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.cardstack.Deck
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed (third tab): matches' updates, like and comment. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = start.StartApp.finishAll()

    @Test
    fun likeAndCommentOnAMatchsUpdateReachTheOwner() {
        val (annId, ann) = Deck.user("ann")
        val (bobId, bob) = Deck.user("bobby")
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(bob, "/like_user", mapOf("prof_id" to annId))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(2)
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).any { "bobby" in it } }
        Deck.tap(Deck.row(Deck.tab<FeedFragment>(a), "bobby"), R.id.btnLike)
        Deck.until { (Deck.call(bob, "/new_feed_action_cnt_v2", emptyMap())["new_vote_cnt"] as Double).toInt() == 1 }
        Deck.tap(Deck.row(Deck.tab<FeedFragment>(a), "bobby"), R.id.btnComment)
        val popup = Deck.windows().last { it.findViewById<EditText>(R.id.etChatContent) != null }
        popup.findViewById<EditText>(R.id.etChatContent).setText("Nice one")
        Deck.tap(popup, R.id.btnSend)
        Deck.until { (Deck.call(bob, "/new_feed_action_cnt_v2", emptyMap())["new_comments_cnt"] as Double).toInt() == 1 }
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).any { "Nice one" in it } }
    }

    @Test
    fun noticeOfAMatchsCommentListsItAndResetsTheBadge() {
        val (annId, ann) = Deck.user("ann")
        val (bobId, bob) = Deck.user("bobby")
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(bob, "/like_user", mapOf("prof_id" to annId))
        val photo = ((Deck.call(ann, "/user/refresh", emptyMap())["public_photos"] as List<*>)[0] as Map<*, *>)["photo_id"]
        Deck.call(bob, "/comment_feed", mapOf("comment" to "Looking good", "photo_id" to photo, "owner_id" to annId, "feed_type" to 0, "quote_id" to ""))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(2)
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).contains("1") }
        Deck.tap(Deck.tab<FeedFragment>(a), R.id.btnNotice)
        Deck.until { Deck.shows(a, "Looking good") && Deck.shows(a, "bobby") }
        assertEquals(0, (Deck.call(ann, "/new_feed_action_cnt_v2", emptyMap())["new_comments_cnt"] as Double).toInt())
    }
}
