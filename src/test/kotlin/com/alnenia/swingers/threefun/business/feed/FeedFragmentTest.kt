/*
 * Drives the feed tab of a running app for a user matched with another. Each test makes a match by
 * mutual likes through Deck.call, prepares server data such as comments, and starts the app as one
 * user. It then acts through feed rows, popups and dialogs, and checks the result either on the
 * server (Deck.call, StubServer.received) or in the feed's texts. Deck.place runs before each
 * test, and every activity is finished after it.
 */
package com.alnenia.swingers.threefun.business.feed

import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.cardstack.Deck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import stub.server.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed (third tab): matches' updates, like, comment, reply, delete, report and block; notices, detail, shared content. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = start.StartApp.finishAll()

    @Test
    fun likeAndCommentOnAMatchsUpdateReachTheOwner() {
        val (annId, ann) = Deck.user("ann")
        val (bobId, bob) = Deck.user("bobby")
        // A like in each direction makes ann and bobby a match, so bobby's updates appear in ann's
        // feed.
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(bob, "/like_user", mapOf("prof_id" to annId))
        val a = Deck.start(ann)
        // Tab index 2 is the feed.
        Deck.main(a).selectTab(2)
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).any { "bobby" in it } }
        Deck.tap(Deck.row(Deck.tab<FeedFragment>(a), "bobby"), R.id.btnLike)
        // Counters from Deck.call come back as Double, so they are converted to Int before
        // comparing. The like is proven by bobby's new vote count reaching 1.
        Deck.until { (Deck.call(bob, "/new_feed_action_cnt_v2", emptyMap())["new_vote_cnt"] as Double).toInt() == 1 }
        Deck.tap(Deck.row(Deck.tab<FeedFragment>(a), "bobby"), R.id.btnComment)
        // The comment popup is found as the last open window holding the chat text field.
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
        // bobby comments on ann's first public photo, so ann's feed shows a notice badge of "1".
        val photo = ((Deck.call(ann, "/user/refresh", emptyMap())["public_photos"] as List<*>)[0] as Map<*, *>)["photo_id"]
        Deck.call(bob, "/comment_feed", mapOf("comment" to "Looking good", "photo_id" to photo, "owner_id" to annId, "feed_type" to 0, "quote_id" to ""))
        val a = Deck.start(ann)
        Deck.main(a).selectTab(2)
        Deck.until { Deck.texts(Deck.tab<FeedFragment>(a)).contains("1") }
        Deck.tap(Deck.tab<FeedFragment>(a), R.id.btnNotice)
        Deck.until { Deck.shows(a, "Looking good") && Deck.shows(a, "bobby") }
        // Opening the notices must clear ann's new-comment count on the server.
        assertEquals(0, (Deck.call(ann, "/new_feed_action_cnt_v2", emptyMap())["new_comments_cnt"] as Double).toInt())
    }

    /** ann and bobby like each other; returns (annId, ann, bobId, bob, bob's photo id). */
    private fun matched(): List<String> {
        val (annId, ann) = Deck.user("ann")
        val (bobId, bob) = Deck.user("bobby")
        Deck.call(ann, "/like_user", mapOf("prof_id" to bobId))
        Deck.call(bob, "/like_user", mapOf("prof_id" to annId))
        // toString turns the photo id into a String so it fits the List<String>.
        val photo = ((Deck.call(bob, "/user/refresh", emptyMap())["public_photos"] as List<*>)[0] as Map<*, *>)["photo_id"].toString()
        return listOf(annId, ann, bobId, bob, photo)
    }

    /**
     * Returns the server's "ret" value as a whole-number string, so 7.0 becomes "7". This matches
     * the quote_id that aReplyToAMatchsCommentQuotesIt expects the app to send.
     */
    private fun comment(email: String, ownerId: String, photo: String, text: String) =
        (Deck.call(email, "/comment_feed", mapOf("comment" to text, "photo_id" to photo, "owner_id" to ownerId, "feed_type" to 0, "quote_id" to ""))["ret"] as Double).toInt().toString()

    /**
     * The tab is selected again on every call, so calling this inside an until reselects the feed
     * while waiting.
     */
    private fun feed(a: android.app.Activity): android.view.View {
        Deck.main(a).selectTab(2)
        return Deck.tab<FeedFragment>(a)
    }

    @Test
    fun aReplyToAMatchsCommentQuotesIt() {
        val (annId, ann, bobId, bob, photo) = matched()
        val cid = comment(bob, bobId, photo, "Fresh one")
        val a = Deck.start(ann)
        Deck.until { Deck.texts(feed(a)).any { "Fresh one" in it } }
        // Tapping the text of someone else's comment opens the reply popup.
        Deck.tap(feed(a), "Fresh one")
        val popup = Deck.windows().last { it.findViewById<EditText>(R.id.etChatContent) != null }
        popup.findViewById<EditText>(R.id.etChatContent).setText("Thanks")
        Deck.tap(popup, R.id.btnSend)
        // The reply must carry the replied-to comment's id as quote_id.
        Deck.until { StubServer.received(annId, "/comment_feed")["quote_id"] == cid }
        Deck.until { Deck.texts(feed(a)).any { "Thanks" in it } }
    }

    @Test
    fun myOwnCommentIsDeletedAfterAsking() {
        val (_, ann, bobId, bob, photo) = matched()
        comment(ann, bobId, photo, "Mine to remove")
        val a = Deck.start(ann)
        Deck.until { Deck.texts(feed(a)).any { "Mine to remove" in it } }
        // Tapping one's own comment opens a dialog offering Delete instead of a reply.
        Deck.tap(feed(a), "Mine to remove")
        Deck.tap(Deck.dialog(), "Delete")
        Deck.until { Deck.texts(feed(a)).none { "Mine to remove" in it } }
        assertEquals(emptyList<Any>(), Deck.call(bob, "/feed_detail_v2", mapOf("photo_id" to photo, "owner_id" to bobId, "feed_type" to 0))["comments"])
    }

    @Test
    fun blockFromTheFeedRemovesTheMatch() {
        val (_, ann, _, _, _) = matched()
        val a = Deck.start(ann)
        Deck.until { Deck.texts(feed(a)).any { "bobby" in it } }
        Deck.tap(Deck.row(feed(a), "bobby"), R.id.btnMore)
        Deck.tap(Deck.dialog(), "Block")
        // Blocking asks twice: "Block" in the first dialog, then "Block now" to confirm.
        Deck.tap(Deck.dialog(), "Block now")
        Deck.until { Deck.texts(feed(a)).none { "bobby" in it } }
        // After the block, ann's matched list on the server holds no ids.
        assertEquals(emptyList<String>(), Deck.ids(Deck.call(ann, "/matched_list_v3", mapOf("from" to 0, "offset" to 20))))
    }

    @Test
    fun aReportFromTheFeedReachesTheServer() {
        val (annId, ann, bobId, _, _) = matched()
        val a = Deck.start(ann)
        Deck.until { Deck.texts(feed(a)).any { "bobby" in it } }
        Deck.tap(Deck.row(feed(a), "bobby"), R.id.btnMore)
        Deck.tap(Deck.dialog(), "Report")
        Deck.until { Deck.top(a) is com.alnenia.swingers.threefun.business.account.report.ReportFragment }
        // Tapping the "Scam" reason is enough to send the report naming bobby.
        Deck.tap(Deck.top(a).requireView(), "Scam")
        Deck.until { StubServer.received(annId, "/report_abuse")["prof_id"] == bobId }
    }

    @Test
    fun theNoticeOpensTheItemWhereALikeReachesTheCommenter() {
        val (annId, ann, bobId, bob, _) = matched()
        // This photo is ann's own, not bobby's photo returned by matched, which is ignored here.
        // bobby's comment therefore notifies ann.
        val photo = ((Deck.call(ann, "/user/refresh", emptyMap())["public_photos"] as List<*>)[0] as Map<*, *>)["photo_id"].toString()
        comment(bob, annId, photo, "Looking good")
        val a = Deck.start(ann)
        Deck.until { Deck.texts(feed(a)).contains("1") }
        Deck.tap(feed(a), R.id.btnNotice)
        Deck.until { Deck.top(a) is com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment && Deck.texts(Deck.top(a).requireView()).any { "Looking good" in it } }
        Deck.tap(Deck.top(a).requireView(), "Looking good")
        Deck.until { Deck.top(a) is com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment }
        val detail = Deck.top(a).requireView()
        Deck.until { Deck.texts(detail).any { "Looking good" in it } }
        Deck.tap(detail, R.id.btnLike)
        // The like from the detail screen must show up as a vote on ann's photo when read by
        // bobby.
        Deck.until { (Deck.call(bob, "/feed_detail_v2", mapOf("photo_id" to photo, "owner_id" to annId, "feed_type" to 0))["votes"] as List<*>).isNotEmpty() }
    }

    @Test
    fun sharedContentOffTakesMyPhotosOutOfMyMatchesFeed() {
        val (annId, ann, _, bob, _) = matched()
        val a = Deck.start(ann)
        // Tab index 4 holds the account screen, from which settings and shared content are
        // reached.
        Deck.main(a).selectTab(4)
        Deck.idle()
        Deck.tap(Deck.tab<com.alnenia.swingers.threefun.business.account.AccountFragment>(a), R.id.btnSettings)
        Deck.tap(Deck.top(a).requireView(), R.id.btnSharedContent)
        Deck.until { Deck.top(a) is com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment }
        Deck.tap(Deck.top(a).requireView(), R.id.switchPublicPhoto)
        // The switch must send feed_public_photo as "0".
        Deck.until { StubServer.received(annId, "/user/settings")["feed_public_photo"] == "0" }
        val items = Deck.call(bob, "/my_feed_v2", mapOf("from" to 0, "offset" to 20))["list"] as List<*>
        // Feed types decode as Double, so 0.0 is compared. No item of ann's photo type may remain
        // in bobby's feed.
        assertTrue(items.none { (it as Map<*, *>)["usr_id"] == annId && it["feed_type"] == 0.0 })
    }
}
