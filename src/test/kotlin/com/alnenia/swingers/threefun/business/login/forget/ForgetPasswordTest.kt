/*
 * Covers both ways to reset a password. From the login screen, askForTheLink asks StubServer to
 * mail a link and returns the toast that answers; the daily cap is passed by moving
 * CacheStore.firstSendEmailDate back a day. From a logged-in account, openForgot walks Settings,
 * Password and Forgot to a two-tab pager, and the code is sent by phone or by mail. enterCode then
 * submits that code with a new password, and StartApp.logIn shows that the new password works.
 * StartApp.finishAll closes the app after each test.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.setting.SettingFragment
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Screens
import start.Screens.click
import start.Screens.lastToast
import start.Screens.type
import start.Screens.waitFor
import start.StartApp
import stub.server.StubServer

/** Forgot password: the e-mail link from the login screen; the code by phone or e-mail from Settings › Password. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    @After
    fun closeApp() = StartApp.finishAll()

    /** The login screen's "Forgot password?", the address typed, Reset password; waits for the app's answer. */
    private fun Activity.askForTheLink(email: String): String {
        click(R.id.login_forget_password_btn)
        type(R.id.etEmail, email)
        // The toast count is taken before the tap so the wait accepts only a toast shown after it.
        // Without it, the same text left over from an earlier call would end the wait at once.
        val shown = ShadowToast.shownToastCount()
        click(R.id.btnResetPassword)
        // waitFor polls until its block returns non-null, here the newest toast once the count has
        // grown.
        return waitFor { lastToast()?.takeIf { ShadowToast.shownToastCount() > shown } }
    }

    private fun openLogin(): Activity {
        // The setup lives here rather than in a @Before, so only the two login-screen tests run
        // it; the Settings tests start through startAsUser instead.
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
        return StartApp.launch(2000).also { it.click(R.id.btnLogin) }
    }

    @Test
    fun theLinkIsMailedFromTheLoginScreen() {
        StubServer.addUser(mapOf("email" to "fp1@example.com", "password" to "secret1"))
        val activity = openLogin()
        assertEquals(activity.getString(R.string.reset_email_sent_to_your_mail), activity.askForTheLink("fp1@example.com"))
        // lastMailCode gives the code from the last mail sent to that address, and it is non-empty
        // once a mail has gone out.
        assertTrue(StubServer.lastMailCode("fp1@example.com").isNotEmpty())
    }

    @Test
    fun fiveMailsADayThenTheFormRefusesUntilTheNextDay() {
        StubServer.addUser(mapOf("email" to "fp2@example.com", "password" to "secret1"))
        val activity = openLogin()
        val sent = activity.getString(R.string.reset_email_sent_to_your_mail)
        // Five sends in a row all get the sent toast.
        repeat(5) { assertEquals(sent, activity.askForTheLink("fp2@example.com")) }
        val fifth = StubServer.lastMailCode("fp2@example.com")
        // The sixth send is refused with the limit text.
        assertEquals(activity.getString(R.string.reach_the_limit_count), activity.askForTheLink("fp2@example.com"))
        // The refused send mailed nothing: the last code is still the fifth one's.
        assertEquals(fifth, StubServer.lastMailCode("fp2@example.com"))
        // Back closes the forgot-password form, so the next askForTheLink opens it again from the
        // login screen.
        activity.onBackPressed()
        // Moving the first send's time back 24 hours, in milliseconds, makes the app count a new
        // day, so the next send is accepted.
        CacheStore.firstSendEmailDate -= 24 * 3600 * 1000L // the next day
        assertEquals(sent, activity.askForTheLink("fp2@example.com"))
    }

    /** Settings › Password › Forgot password?, on the tab given. */
    private fun openForgot(main: SupportActivity, tab: Int): ForgetPasswordFragment {
        // openFromAccount opens Settings from the account screen, and the click then opens
        // Password.
        click(openFromAccount(main, R.id.btnSettings), R.id.btnPassword)
        click(topFragment(main), R.id.btnForgot)
        val screen = topFragment(main) as ForgetPasswordFragment
        // The two tests pass 0 for the phone form and 1 for the e-mail form. Setting currentItem
        // directly skips any swipe, and idle lets the page settle before its fields are read.
        screen.requireView().findViewById<ViewPager2>(R.id.password_forgot_vp).currentItem = tab
        Screens.idle()
        return screen
    }

    /** The code typed with the new password twice, submitted; the code and Password screens close, back on Settings. */
    private fun enterCode(main: SupportActivity, code: String, password: String) {
        // The code screen opens only after the send is answered, so it is awaited as the top
        // fragment.
        val screen: Fragment = waitFor { topFragment(main) as? ForgotPasswordEnterCodeFragment }
        listOf(R.id.etCode to code, R.id.etNewPassword to password, R.id.etConfirmNewPassword to password).forEach { (id, text) ->
            screen.requireView().findViewById<EditText>(id).setText(text)
        }
        // After the submit, the code and Password screens must close, leaving SettingFragment on
        // top.
        click(screen, R.id.btnSubmit)
        waitFor { topFragment(main) as? SettingFragment }
    }

    @Test
    fun aPhoneCodeResetsThePassword() {
        val main = startAsUser("fp3@example.com", "Flo", "phone" to "15550133", "country_code" to "1")
        val screen = openForgot(main, 0)
        // The phone field is filled in with the user's number without its country code 1.
        assertEquals("5550133", screen.requireView().findViewById<EditText>(R.id.password_phone_edit).text.toString())
        // The SMS code from before the send, so that the wait below accepts only a new one.
        val before = StubServer.lastSmsCode()
        click(screen, R.id.password_send_code_btn)
        enterCode(main, waitFor { StubServer.lastSmsCode().takeIf { it != before } }, "newpass3")
        // Logging in with the new password is what shows that the reset took effect.
        StartApp.logIn("fp3@example.com", "newpass3")
    }

    @Test
    fun anEmailCodeResetsThePassword() {
        val main = startAsUser("fp4@example.com", "Gil")
        val screen = openForgot(main, 1)
        assertEquals("fp4@example.com", screen.requireView().findViewById<EditText>(R.id.password_email_edit).text.toString())
        click(screen, R.id.password_send_code_btn)
        // The user is new, so the first non-empty code for the address comes from this send.
        enterCode(main, waitFor { StubServer.lastMailCode("fp4@example.com").takeIf { it.isNotEmpty() } }, "newpass4")
        StartApp.logIn("fp4@example.com", "newpass4")
    }
}
