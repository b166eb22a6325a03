/*
 * Enrols the logged-in user in a survey on the stub server and waits until the Account tab's view
 * model has loaded it. It then moves the view model's start time back 61 seconds so the minute has
 * passed, and shows the tab again to bring up the prompt. Tapping OK in the prompt must start a
 * VIEW intent whose data holds the survey hash, and must store the survey id in the cache.
 */
package com.alnenia.swingers.threefun.business.account

import android.content.Intent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.idle
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openAccountTab
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartApp
import stub.server.StubServer

/** The survey prompt of the Account tab: a user the server enrolled is asked a minute later; OK opens the survey. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun anEnrolledUserIsAskedAfterAMinuteAndOkOpensTheSurvey() {
        val main = startAsUser("srv1@example.com", "Sue")
        // The enrolment goes in after login but before the tab opens, so the tab's first load can
        // find it.
        StubServer.enrolInSurvey(UserDataManager.getInstance().userStore.usrId,
            mapOf("survey_id" to 7, "survey_title" to "Two minutes for us?", "survey_hash" to "HASH7"))
        val account = openAccountTab(main)
        waitUntil { account.viewModel().surveyLive != null }

        // A minute on (the app reads the wall clock, so the enrolment time is moved back), the tab is shown again: the prompt.
        AccountViewModel::class.java.getDeclaredField("startTime").apply { isAccessible = true }
            .setLong(account.viewModel(), System.currentTimeMillis() - 61_000)
        // Switching to the first tab and back shows the Account tab anew; that second showing is
        // when the test expects the prompt.
        main.findViewById<BottomBar>(R.id.bottomBar).getChildAt(0).performClick(); idle()
        openAccountTab(main)
        val dialog = Screens.shownDialog()
        assertTrue(texts(dialog.window!!.decorView).any { it.startsWith("Two minutes for us?") })
        Screens.clickText(dialog.window!!.decorView, main.getString(R.string.button_ok))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity hands out the started intents one at a time and gives null when none
        // are left, which ends the sequence. first() then throws, so the test fails if no VIEW
        // intent was started, and earlier intents are skipped.
        val survey = generateSequence { app.nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertTrue(survey.dataString.orEmpty(), survey.dataString.orEmpty().contains("HASH7"))
        // The survey_id of 7 sent at enrolment must come back as a Long in the cache.
        assertEquals(7L, com.alnenia.swingers.threefun.manager.spcache.CacheStore.surveyId)
    }
}
