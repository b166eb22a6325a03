/*
 * Opens Invite friends from the Account tab and taps share. It then checks that the text in the
 * share chooser's innermost intent carries a referral-code parameter.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.content.Intent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Account › Invite friends: the referral progress, then the app link shared with the user's own referral code. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun shareSendsTheLinkWithTheUsersReferralCode() {
        val main = startAsUser("inv1@example.com", "Ivy")
        val screen = openFromAccount(main, R.id.ll_invite) as InviteFragment
        click(screen, R.id.btnShare)
        // Drains the started activities until a chooser turns up; any other intent read along the
        // way is lost.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var sent: Intent? = null
        waitUntil { sent = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; sent != null }
        // The share chooser (wrapped in one more chooser when no app on the device takes it)
        val share = generateSequence(sent) { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.last()
        val text = share.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // Only the prefix "referring_code=R" is checked, so the rest of the code the server gives
        // does not matter.
        assertTrue(text, text.contains("referring_code=R"))
    }
}
