package com.alnenia.swingers.threefun.business.feed

import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.cardstack.Deck
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed (third tab): matches' updates, like and comment. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @Before fun place() = Deck.place()

    @Test
    fun likeAndCommentOnAMatchsUpdateReachTheOwner() {
        val (annId, ann) = Deck.user("ann")
        Thread.sleep(5) // bob's photo is the newer update, the first row
        val (bobId, bob) = Deck.user("bobby")
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(bob, "/like_user", mapOf("prof_id" to annId))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(2)
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).any { "bobby" in it } }
        Deck.tap(Deck.tab<FeedFragment>(a), R.id.btnLike)
        Deck.until { (Deck.call(bob, "/new_feed_action_cnt_v2", emptyMap())["new_vote_cnt"] as Double).toInt() == 1 }
        Deck.tap(Deck.tab<FeedFragment>(a), R.id.btnComment)
        val input = Deck.windows().last().findViewById<EditText>(R.id.etChatContent)
        input.setText("Nice one")
        Deck.tap(Deck.windows().last(), R.id.btnSend)
        Deck.until { (Deck.call(bob, "/new_feed_action_cnt_v2", emptyMap())["new_comments_cnt"] as Double).toInt() == 1 }
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).any { "Nice one" in it } }
    }
}
