/*
 * Checks the Account tab and holds the steps the other account tests share. These cover starting
 * the app as a logged-in user with a complete profile and opening the Account tab through the
 * fifth bottom-bar item. They also cover finding the topmost fragment, tapping a view, and idling
 * the main looper. The helpers that change the screen end with idle(), so the next lookup sees the
 * views a tap produced. Each test finishes all activities afterwards.
 */
package com.alnenia.swingers.threefun.business.account

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** The Account tab of the main screen, reached from the start by a user who logged in earlier. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun accountTabShowsTheUserAndOpensThePaywall() {
        val main = startAsUser("acct1@example.com", "Ann")
        val account = openAccountTab(main)
        // Only the start of the text is checked: the name followed by a comma and a space.
        assertTrue(texts(account.requireView()).any { it.startsWith("Ann, ") })
        account.requireView().findViewById<View>(R.id.btnVip).performClick()
        idle()
        // The VIP button must leave VipFragment as the topmost fragment.
        assertTrue(topFragment(main) is VipFragment)
    }

    companion object {
        /** A complete profile (no sign-up tasks queued), logged in earlier; the app started. */
        fun startAsUser(email: String, name: String, vararg fields: Pair<String, Any?>): SupportActivity {
            StubServer.ensureStarted()
            StartApp.startProviders()
            Screens.resetTapGuard()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Map plus puts [fields] last, so a key given there replaces the default of the same
            // name. For example, "photos" to 0 overrides "photos" to 1.
            StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to name, "birthday" to "1990-05-01",
                "gender" to 1, "match_gender" to 2, "about_me" to "Hello there", "photos" to 1, "photo_verified_status" to 1) + fields)
            StartApp.logIn(email, "secret1")
            // Waits 5000 here, against 15000 in the start tests. If any activity other than
            // MainActivity comes up, the error names its class.
            val activity = StartApp.launch(5000) { it is MainActivity }
            return activity as? MainActivity ?: error("start reached ${activity.javaClass.simpleName}")
        }

        fun openAccountTab(main: SupportActivity): AccountFragment {
            // Child 4 is the fifth bottom-bar item, the Account tab.
            main.findViewById<BottomBar>(R.id.bottomBar).getChildAt(4).tap()
            idle()
            // The tab fragments live in MainFragment's child fragment manager, not the activity's.
            // first() throws if either fragment is missing.
            return main.supportFragmentManager.fragments.first { it is MainFragment }
                .childFragmentManager.fragments.first { it is AccountFragment } as AccountFragment
        }

        fun topFragment(main: SupportActivity): Fragment? = Screens.topFragment(main)

        /** Runs the main looper until [done] holds (the app's IO work runs on other threads); fails after 15 s. */
        fun waitUntil(done: () -> Boolean) {
            Screens.until("the screen", 15000, done)
            idle()
        }

        /** Account tab, then one of its menu entries; returns the screen it opened. */
        fun openFromAccount(main: SupportActivity, id: Int): Fragment? {
            // The tab is opened again on every call, so the menu entry is looked up in the tab as
            // it is now shown.
            click(openAccountTab(main), id)
            return topFragment(main)
        }

        /** A user's tap. */
        fun click(fragment: Fragment?, id: Int) {
            // The !! fails the test at once when no fragment was found.
            fragment!!.requireView().findViewById<View>(id).tap()
            idle()
        }

        /**
         * Every step idles with the same value, 300.
         */
        fun idle() = Screens.idle(300)

        fun texts(view: View): List<String> = StartApp.visibleTexts(view)
    }
}
