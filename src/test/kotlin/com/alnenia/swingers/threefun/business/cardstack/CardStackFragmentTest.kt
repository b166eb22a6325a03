/*
 * Robolectric tests of the swipe deck on the first tab, against the stub server. Deck.place runs
 * before each test. Each test creates users with Deck.user and prepares server state by calling
 * endpoints as one of them. It then starts the app as a user with Deck.start, taps buttons and
 * dialogs, and waits for texts with Deck.until. Results are checked on screen and, where needed,
 * through endpoints such as /matched_list_v3 and /liked_me_list_v3. Gallery is a fake MediaStore
 * provider registered only by the screenshot test.
 */
package com.alnenia.swingers.threefun.business.cardstack

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.viewpager.widget.ViewPager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.prospects.ProspectsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The swipe deck (first tab): nearby users from /match_users_v3, like, dislike, quota, screenshot count. */
@RunWith(RobolectricTestRunner::class)
class CardStackFragmentTest {

    @Before fun place() = Deck.place()

    @After fun end() = start.StartApp.finishAll()

    @Test
    fun likeOfOneWhoLikedMeShowsTheMatch() {
        val (annId, ann) = Deck.user("ann")
        val (_, bob) = Deck.user("bobby")
        // Bob likes Ann first, so Ann's like in the app makes the like mutual.
        Deck.call(bob, "/new_like_user_v2", mapOf("prof_id" to annId, "super_like" to 0))
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        Deck.tap(Deck.tab<CardStackFragment>(a), R.id.btnLike)
        Deck.tap(Deck.dialog(), "Like")          // the first like asks once
        Deck.until { Deck.shows(a, "each other") }
        // Bob's matched list must hold exactly Ann's id.
        assertEquals(listOf(annId), Deck.ids(Deck.call(bob, "/matched_list_v3", mapOf("from" to 0, "offset" to 20))))
    }

    @Test
    fun dislikeOfOneWhoLikedMeTellsSoOnceAndLeadsToPassed() {
        val (annId, ann) = Deck.user("ann")
        val (_, bob) = Deck.user("bobby")
        Deck.user("carl")
        // Bob's earlier like is what lets the app tell Ann that he already liked her.
        Deck.call(bob, "/new_like_user_v2", mapOf("prof_id" to annId, "super_like" to 0))
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        Deck.tap(Deck.tab<CardStackFragment>(a), R.id.btnDislike)
        Deck.tap(Deck.dialog(), "Not interested")
        Deck.until { Deck.texts(Deck.dialog()).any { "bobby already liked you!" in it } }
        Deck.tap(Deck.dialog(), "Passed")
        Deck.until { Deck.tab<ProspectsFragment>(a).findViewById<ViewPager>(R.id.viewPager).currentItem == 3 &&
            Deck.texts(Deck.tab<ProspectsFragment>(a)).any { "bobby" in it } }
    }

    @Test
    fun usedUpQuotaStopsBrowsingAndOffersVip() {
        val (_, ann) = Deck.user("ann")
        val (bobId, _) = Deck.user("bobby")
        // The 100 dislike calls happen before Ann's app starts, so her first like in the app meets
        // a quota already spent.
        Deck.call(ann, "/dislike_user_v2", mapOf("prof_id" to bobId, "check_like" to 0), times = 100)
        val (_, carl) = Deck.user("carl")
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "carl") }
        Deck.tap(Deck.tab<CardStackFragment>(a), R.id.btnLike)
        Deck.until { Deck.texts(Deck.dialog()).containsAll(listOf("Why wait? Browse more", "Got it")) }
        Deck.tap(Deck.dialog(), "Got it")
        assertTrue(Deck.shows(a, "carl"))
        // Carl's empty liked-me list shows that the refused like never reached the server.
        assertEquals(emptyList<String>(), Deck.ids(Deck.call(carl, "/liked_me_list_v3", mapOf("from" to 0, "offset" to 20))))
    }

    @Test
    fun theServersDailyLimitMidBrowsingIsToldAndTheNewSearchStopsBrowsing() {
        val (_, ann) = Deck.user("ann")
        Deck.user("bobby")
        // Zed sits at Deck.LAT + 5 and serves only as the target of the background dislikes below.
        val (zedId, _) = Deck.user("zed", mapOf("latitude" to Deck.LAT + 5))
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        // The dislikes run after the app has already loaded Bobby, so the server's limit is
        // reached while Ann is browsing.
        Deck.call(ann, "/dislike_user_v2", mapOf("prof_id" to zedId, "check_like" to 0), times = 100)   // on another phone
        Deck.tap(Deck.tab<CardStackFragment>(a), R.id.btnLike)
        Deck.tap(Deck.dialog(), "Like")
        // The server's refusal reaches the user as this toast.
        Deck.until { start.Screens.lastToast() == "You've seen all of today's profiles. Come back tomorrow for more." }
        Deck.until { Deck.shows(a, "bobby") }
        Deck.tap(Deck.tab<CardStackFragment>(a), R.id.btnLike)
        // After the refusal, the next like gets the local quota dialog instead of a request.
        Deck.until { Deck.texts(Deck.dialog()).contains("Why wait? Browse more") }
    }

    @Test
    fun screenshotOfACardIsCounted() {
        val (_, ann) = Deck.user("ann")
        Deck.user("bobby")
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        // nanoTime makes the screenshot path new on each run.
        val shot = "/sdcard/Pictures/Screenshots/Screenshot_${System.nanoTime()}.png"
        // Registers Gallery under the MediaStore authority and sets the path its query will
        // report.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY).path = shot
        // Signals a change on the external images URI so that anything observing it re-queries the
        // gallery.
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // The refreshed profile gives ss_times as the string "1", not as a number.
        Deck.until { Deck.call(ann, "/user/refresh", emptyMap())["ss_times"] == "1" }
    }

    /** The system gallery holding one new picture (the device's part of a screenshot). */
    class Gallery : ContentProvider() {
        /**
         * Returned as the DATA column of the single row that query builds.
         */
        var path = ""
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p).apply {
                // Builds one row in the order of the requested projection. The !! fails if no
                // projection is given.
                addRow(p!!.map { when (it) {
                    MediaStore.MediaColumns.DATA -> path
                    // Both date columns get the current time in seconds plus 5. For example,
                    // 10,000 ms gives 10 + 5 = 15.
                    MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_TAKEN -> System.currentTimeMillis() / 1000 + 5
                    else -> 100
                } }.toTypedArray())
            }
        /**
         * Only query returns data. Type, insert, delete and update return null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
