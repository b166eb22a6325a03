/*
 * Drives the intro's login form against StubServer. Each test seeds a user with addUser, launches
 * the app, taps the intro's Login button and fills the e-mail and password fields. The outcome is
 * read from what the app shows: the started MainActivity, the last toast, or the dialog in front.
 * setUp runs before every test: it starts the server and the app's providers and resets Screens.
 */
package com.alnenia.swingers.threefun.business.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Screens
import start.Screens.click
import start.Screens.clickText
import start.Screens.lastToast
import start.Screens.shownDialog
import start.Screens.started
import start.Screens.type
import start.Screens.waitFor
import start.StartApp
import stub.server.StubServer

/** Login from the intro's Login link: e-mail or phone and password against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
    }

    @Test
    fun emailLoginOpensTheHomeScreen() {
        StubServer.addUser(mapOf("email" to "ann@example.com", "password" to "secret1", "username" to "ann"))
        logIn("ann@example.com")
        // started checks that MainActivity was the activity the login asked to start.
        started(MainActivity::class.java)
    }

    @Test
    fun theFormRefusesBadFieldsAndTheServersRefusalsShowTheirText() {
        StubServer.addUser(mapOf("email" to "bob@example.com", "password" to "secret1"))
        val activity = openLogin()
        activity.type(R.id.loginEmailEdit, "bob@example.com")
        activity.click(R.id.login_email_btn)
        // The first click leaves the password empty. The toast is read right after the click,
        // without waitFor, so the form shows it on the click itself.
        assertEquals(activity.getString(R.string.password_is_invalid), lastToast())
        activity.type(R.id.loginEmailEdit, "bob@")
        activity.type(R.id.login_password_edit, "secret1")
        activity.click(R.id.login_email_btn)
        // "bob@" fails the e-mail check, while the password is now filled in.
        assertEquals(activity.getString(R.string.email_is_invalid), lastToast())
        activity.type(R.id.loginEmailEdit, "bob@example.com")
        activity.type(R.id.login_password_edit, "wrong12")
        activity.click(R.id.login_email_btn)
        // With both fields valid, the answer comes later from the server, so waitFor polls until
        // the last toast is the mismatch text.
        waitFor { lastToast()?.takeIf { it == activity.getString(R.string.email_and_password_not_match) } }
        activity.type(R.id.loginEmailEdit, "nobody@example.com")
        activity.click(R.id.login_email_btn)
        // The same wrong password with an address the server has no user for gets the not-exists
        // text instead.
        waitFor { lastToast()?.takeIf { it == activity.getString(R.string.account_not_exsits) } }
        // None of the four attempts started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aPhoneNumberLogsInWithTheLocalCountryCode() {
        StubServer.addUser(mapOf("phone" to "15550100", "country_code" to "1", "password" to "secret1"))
        // The stored number is country code 1 followed by 5550100. The typed login has a space and
        // no code, so it logs in only once the space is dropped and the local code is added.
        logIn("555 0100")
        started(MainActivity::class.java)
    }

    @Test
    fun aDeactivatedAccountIsActivatedFromTheDialogAndLogsIn() {
        StubServer.addUser(mapOf("email" to "cat@example.com", "password" to "secret1", "active" to "0"))
        val activity = logIn("cat@example.com")
        // Because the seeded account has active set to "0", the login shows a dialog instead of
        // the home screen. shownDialog returns the dialog in front.
        val dialog = shownDialog()
        assertTrue(Screens.allTexts(dialog.window!!.decorView).contains(activity.getString(R.string.your_account_has_been_deactivate_activate_account)))
        clickText(dialog.window!!.decorView, activity.getString(R.string.activate))
        // Tapping Activate goes on to open the home screen.
        started(MainActivity::class.java)
    }

    @Test
    fun aBlockedAccountGetsTheBlockedDialogWithItsId() {
        val id = StubServer.addUser(mapOf("email" to "dan@example.com", "password" to "secret1", "blocked" to "122"))
        val activity = logIn("dan@example.com")
        val dialog = shownDialog()
        // blocked_by_system1 is formatted with the id that addUser returned, so the dialog has to
        // name this user's own id.
        assertTrue(Screens.allTexts(dialog.window!!.decorView).contains(activity.getString(R.string.blocked_by_system1, id)))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** A rotation recreates the intro from its saved state; its Login link still opens the form. */
    @Test
    fun theIntroStillOpensTheFormAfterARotation() {
        StartApp.launch(2000)
        // recreate rebuilds the launched intro as a rotation does and returns the new instance,
        // which is the one clicked from here on.
        val activity = StartApp.recreate()
        activity.click(R.id.btnLogin)
        // The form's e-mail field is shown only after the Login tap.
        assertTrue(activity.findViewById<View>(R.id.loginEmailEdit)?.isShown == true)
    }

    /** The login form filled in with [login] and the password, then its Login button. */
    private fun logIn(login: String): Activity = openLogin().apply {
        type(R.id.loginEmailEdit, login)
        type(R.id.login_password_edit, "secret1")
        click(R.id.login_email_btn)
    }

    private fun openLogin(): Activity {
        // The launched intro is the screen that holds the Login button.
        val activity = StartApp.launch(2000)
        activity.click(R.id.btnLogin)
        return activity
    }
}

