/*
 * Types an about-me text in Edit profile and saves it with the top-bar tick. A long enough text
 * must reach the server and appear on the user's own profile page. A short one must be refused
 * with a toast, the editor must stay, and the server must keep the earlier text "Hello there".
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.view.View
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openAccountTab
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screens
import start.Screens.tap
import start.Screens.type
import start.StartApp
import stub.server.StubServer

/** Account › Edit profile: the about-me text saved to the server and shown on the profile. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun aboutMeIsSavedAndShownOnTheProfile() {
        val main = startAsUser("about1@example.com", "Abe")
        val edit = openFromAccount(main, R.id.btnEditProfile) as EditProfileFragment
        main.type(R.id.profile_about_me_edit, "I like long walks by the sea")
        save(edit)
        // takeIf turns false into null, so waitFor polls until the editor has left the top.
        Screens.waitFor { (topFragment(main) !is EditProfileFragment).takeIf { it } }
        assertEquals("I like long walks by the sea", StubServer.user(UserDataManager.getInstance().userStore.usrId)["about_me"])
        openAccountTab(main).requireView().findViewById<View>(R.id.cl_root_view).tap()   // my avatar: my profile page
        val profile = Screens.waitFor { topFragment(main) as? UserProfileFragment }
        // Polls the visible texts, because the profile page fills in after it opens.
        Screens.until("the about-me row") { "I like long walks by the sea" in StartApp.visibleTexts(profile.requireView()) }
    }

    @Test
    fun anAboutMeUnderTenCharactersIsRefusedAndTheEditorStays() {
        val main = startAsUser("about2@example.com", "Abby")
        val edit = openFromAccount(main, R.id.btnEditProfile) as EditProfileFragment
        // The untrimmed text has 11 characters, but the trimmed "Hi all" has 6. Its refusal shows
        // that the padding does not count toward 10.
        main.type(R.id.profile_about_me_edit, "  Hi all   ")
        save(edit)
        assertEquals("Write at least 10 characters about yourself.", Screens.lastToast())
        assertTrue(topFragment(main) is EditProfileFragment)
        assertEquals("Hello there", StubServer.user(UserDataManager.getInstance().userStore.usrId)["about_me"])
    }

    /** The tick on the top bar. */
    private fun save(edit: EditProfileFragment) {
        val bar = edit.requireView().findViewById<View>(R.id.topbar)
        // On the top bar, any QMUIAlphaImageButton other than the back button is the tick.
        Screens.find(bar) { it is QMUIAlphaImageButton && it.id != com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back }!!.tap()
    }
}
