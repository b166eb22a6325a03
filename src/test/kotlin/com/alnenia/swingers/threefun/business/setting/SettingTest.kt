/*
 * Tests the Settings screen for a freshly created user who is opened onto it from the Account tab.
 * Each change is confirmed by logging in again and reading the settings the server hands back, so
 * a test passes only once the server holds the value. Tests cover a switch, the units and location
 * choice lists, About's privacy page opening in WebActivity, and logout returning to the splash
 * with the login cleared. waitFor retries a check until it returns non-null, and takeIf turns a
 * wrong value into null so the check repeats.
 */
package com.alnenia.swingers.threefun.business.setting

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.CheckedTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.web.WebActivity
import com.alnenia.swingers.threefun.manager.user.SettingsModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.click
import start.Screens.clickText
import start.Screens.tap
import start.Screens.started
import start.Screens.startNext
import start.Screens.shownDialog
import start.Screens.waitFor
import start.StartApp

/** Settings, opened from the Account tab of the main screen by a user who logged in earlier. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Each test gets a new address from nanoTime, so settings saved by an earlier test never carry
     * over.
     */
    private lateinit var email: String

    @Before
    fun setUp() {
        Screens.reset()
        email = "set${System.nanoTime()}@example.com"
    }

    @After
    fun closeApp() = StartApp.finishAll()

    /**
     * The user is created and started under the name "Setter", and then the Account tab's Settings
     * button opens the screen. The main activity is returned for later clicks.
     */
    private fun openSettings(): SupportActivity = startAsUser(email, "Setter").also { openFromAccount(it, R.id.btnSettings) }

    /** The server's settings as a new login gets them. */
    private fun <T> serverSetting(get: (SettingsModel) -> T): T {
        // A fresh login refreshes userStore.settings from the server, so the value read is the one
        // the server saved, not local state.
        StartApp.logIn(email, "secret1")
        return get(UserDataManager.getInstance().userStore.settings)
    }

    /** A row of the choice list (the row takes the tap, its text does not). */
    private fun row(list: View, text: Int) = Screens.find(list) { it is TextView && it.text == list.context.getString(text) }!!.parent as View

    @Test
    fun aSwitchIsSavedToTheServer() {
        val activity = openSettings()
        // Each switch is clicked once, and the server is then expected to hold 0 for both.
        activity.click(R.id.switchMessage)
        activity.click(R.id.switchShowMutualMatches)
        // Each retry logs in again, so this waits for the server's copy rather than the screen's.
        waitFor { serverSetting { it.messageNotification }.takeIf { it == 0 } }
        waitFor { serverSetting { it.showMutualMatch }.takeIf { it == 0 } }
    }

    /** Units and location display: the list shows the saved choice checked; a tap on another saves it. */
    @Test
    fun distanceUnitAndLocationDisplayAreSavedToTheServer() {
        val main = openSettings()
        main.click(R.id.btnMetric)
        val units = topFragment(main) as SettingSelectFragment
        // For this new user km is the saved choice, so the km row must be the one that is checked.
        assertEquals(main.getString(R.string.distance_km),
            (Screens.find(units.requireView()) { it is CheckedTextView && it.isChecked } as CheckedTextView).text.toString())
        row(units.requireView(), R.string.distance_miles).tap()
        // Choosing miles is saved as metricKm 0.
        waitFor { serverSetting { it.metricKm }.takeIf { it == 0 } }
        // This goes back to Settings and idles before the next button is clicked.
        main.onBackPressed()
        Screens.idle()
        main.click(R.id.btnLocationType)
        row(topFragment(main)!!.requireView(), R.string.location_city).tap()
        // Choosing city is saved as cityOrDistance 1.
        waitFor { serverSetting { it.cityOrDistance }.takeIf { it == 1 } }
    }

    @Test
    fun aboutOpensThePrivacyPolicyInTheAppsWebScreen() {
        val main = openSettings()
        main.click(R.id.btnAboutApp)
        assertTrue(topFragment(main) is AboutFragment)
        main.click(R.id.btnPrivacy)
        // The privacy button starts a separate WebActivity, which startNext returns; idling lets
        // it load its page.
        val web = startNext(WebActivity::class.java)
        Screens.idle()
        // The page must be loaded with app_type=2 and is_text_page=1 in its query.
        assertEquals("https://www.app.example/privacy-policy.html?app_type=2&is_text_page=1",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun logoutGoesBackToTheSplash() {
        val activity = openSettings()
        activity.click(R.id.btnLogout)
        // Logout first asks for confirmation, and the dialog's Continue text confirms it.
        clickText(shownDialog().window!!.decorView, activity.getString(R.string._continue))
        started(SplashActivity::class.java)
        assertFalse(UserDataManager.getInstance().isLogin())
    }
}
