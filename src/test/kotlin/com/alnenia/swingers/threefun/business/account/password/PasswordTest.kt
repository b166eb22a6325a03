/*
 * Changes the password through Settings › Password and then logs in with the new one. submit opens
 * the form and fills it. The test waits for the form to leave the top before it logs in, so the
 * save has finished first.
 */
package com.alnenia.swingers.threefun.business.account.password

import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp

/** Settings › Password, reached from the Account tab. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        val main = startAsUser("pw1@example.com", "Pat")
        submit(main, "secret1", "secret22", "secret22")
        // The password fragment leaves the top after the save. The login below uses only the new
        // password.
        waitUntil { topFragment(main) !is PasswordFragment }
        assertTrue(topFragment(main) !is PasswordFragment)
        StartApp.logIn("pw1@example.com", "secret22")
    }

    /**
     * Reaches the form from the Account tab's settings and fills all three fields before tapping
     * Save.
     */
    private fun submit(main: SupportActivity, old: String, new: String, confirm: String) {
        click(openFromAccount(main, R.id.btnSettings), R.id.btnPassword)
        val screen = topFragment(main) as PasswordFragment
        screen.requireView().findViewById<EditText>(R.id.etOldPassword).setText(old)
        screen.requireView().findViewById<EditText>(R.id.etNewPassword).setText(new)
        screen.requireView().findViewById<EditText>(R.id.etConfirmNewPassword).setText(confirm)
        click(screen, R.id.btnSave)
    }
}
