package com.alnenia.swingers.threefun.business.account.email.verify

import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.idle
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.StartApp
import stub.server.StubServer
import java.net.URL

/** Settings › Connected accounts › e-mail: change the address, or ask for the verification mail again (a daily limit). */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun changedAddressIsTheOneThatLogsIn() {
        val main = startAsUser("mail1@example.com", "Mae")
        val screen = open(main)
        screen.requireView().findViewById<EditText>(R.id.etEmail).setText("mail1.new@example.com")
        click(screen, R.id.btnSubmit)
        waitUntil { UserDataManager.getInstance().userStore.email == "mail1.new@example.com" }
        // The link of the mail that the app says was sent verifies the new address.
        assertEquals("verified", URL(StubServer.lastMailCode("mail1.new@example.com")).readText())
        StartApp.logIn("mail1.new@example.com", "secret1")
        assertEquals(1, UserDataManager.getInstance().userStore.emailVerified)
    }

    @Test
    fun verificationMailIsRefusedAfterTheDailyLimit() {
        val main = startAsUser("mail2@example.com", "Mo")
        var screen = open(main)
        repeat(5) {
            click(screen, R.id.btnSubmit)
            settle()
        }
        main.onBackPressed(); idle()
        screen = open(main)
        settle()
        ShadowToast.reset()
        click(screen, R.id.btnSubmit)
        assertEquals(main.getString(R.string.max_send_email_error_tips), ShadowToast.getTextOfLatestToast())
    }

    /** The app's calls to the server stand-in run on IO threads; a few short idles let them answer. */
    private fun settle() = repeat(6) { Thread.sleep(40); idle() }

    private fun open(main: SupportActivity): VerifyEmailFragment {
        // Settings › Connected accounts › the e-mail the user logs in with
        click(openFromAccount(main, R.id.btnSettings), R.id.btnConnect)
        click(topFragment(main), R.id.btnCurrentLoginMethod)
        return topFragment(main) as VerifyEmailFragment
    }
}
