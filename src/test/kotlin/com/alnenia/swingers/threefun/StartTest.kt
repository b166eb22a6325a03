/*
 * Runs the app from its launch under Robolectric against the stub server and checks which screen
 * comes up. A plain launch gives the splash, and a logged-in user gets the main screen with its
 * five tab fragments. A stored passcode digest leads to the passcode screen, and ending the user's
 * sessions on the server leads back to the splash. Before each test the stub server and providers
 * are started and the passcode is cleared; after each test all activities are finished, so no
 * screen or passcode carries into the next test.
 */
package com.alnenia.swingers.threefun

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alnenia.swingers.threefun.business.account.AccountFragment
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment
import com.alnenia.swingers.threefun.business.chat.ChatListFragment
import com.alnenia.swingers.threefun.business.feed.FeedFragment
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.business.passcode.PassCodeActivity
import com.alnenia.swingers.threefun.business.prospects.ProspectsFragment
import com.alnenia.swingers.threefun.busevent.RefreshUserProfileIEvent
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.util.MD5Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import stub.server.StubServer

/** The program's start as the start command runs it: App from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        // Cleared before every test because passCodeLockAsksForTheCodeWhenOneIsSet stores a code
        // that would otherwise reach the tests after it.
        LoginCacheStore.passcode = ""
    }

    @After
    fun tearDown() = StartApp.finishAll()

    /**
     * With start=true the app is launched afresh; with false the test only follows the screens the
     * running app opens, as after a logout. Both calls get 15000 and the check that the activity
     * is a T.
     */
    private inline fun <reified T> screen(start: Boolean = true) =
        if (start) StartApp.launch(15000) { it is T } else StartApp.follow(15000) { it is T }

    /**
     * System.nanoTime gives each call a new address, so tests never share a server account. The
     * returned id is what StubServer.endSessions takes.
     */
    private fun user() = StartApp.signUpAndLogIn("u${System.nanoTime()}@example.com", "secret1")

    @Test
    fun startShowsTheIntroWithRegisterAndLogin() {
        val screen = StartApp.launch()
        assertEquals(SplashActivity::class.java, screen.javaClass)
        val texts = StartApp.visibleTexts(screen.window.decorView)
        assertTrue(texts.toString(), "Register" in texts && texts.any { it.endsWith("Login") })
    }

    @Test
    fun loggedInStartShowsTheMainScreenWithItsFiveTabs() {
        user()
        val screen = screen<MainActivity>()
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertEquals(5, screen.findViewById<ViewGroup>(R.id.bottomBar).childCount)
        // single() fails the test unless the activity holds exactly one MainFragment.
        val main = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val tabs = main.childFragmentManager.fragments.map { it.javaClass as Class<*> }
        assertTrue(tabs.toString(), tabs.containsAll(listOf(CardStackFragment::class.java, ProspectsFragment::class.java,
            FeedFragment::class.java, ChatListFragment::class.java, AccountFragment::class.java)))
    }

    @Test
    fun passCodeLockAsksForTheCodeWhenOneIsSet() {
        user()
        // The store is given the 32-character MD5 digest of the code, not the code itself.
        LoginCacheStore.passcode = MD5Util.get32MD5String("1234")
        assertEquals(PassCodeActivity::class.java, screen<PassCodeActivity>().javaClass)
    }

    @Test
    fun reloginAnswerLogsTheUserOutToTheSplash() {
        val id = user()
        assertEquals(MainActivity::class.java, screen<MainActivity>().javaClass)
        StubServer.endSessions(id)
        // With the sessions ended on the server, this profile request is the one whose answer
        // should send the app back to the splash.
        EventBusManager.getInstance().post(RefreshUserProfileIEvent())  // the main screen asks for the profile
        // start=false because the app is already running: the splash is followed to, not launched.
        assertEquals(SplashActivity::class.java, screen<SplashActivity>(start = false).javaClass)
        assertFalse(UserDataManager.getInstance().isLogin())
    }
}
