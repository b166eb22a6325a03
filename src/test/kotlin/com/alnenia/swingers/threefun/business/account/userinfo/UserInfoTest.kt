/*
 * Robolectric tests of the basic-info screen, opened from Edit profile's gender title. In the
 * first test the user starts with one gender change allowed, renames, picks Female and taps Done.
 * A confirm dialog must then name the one change left. After OK, both the stub server and the
 * local user store must hold the new name, gender 2 and an allowance of 0. In the second test,
 * with no allowance, the same pick shows PurchaseGenderDialog. Its Purchase button opens
 * PurchaseFragment while the server still holds gender 1.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment
import com.alnenia.swingers.threefun.business.account.userinfo.widget.PurchaseGenderDialog
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.tap
import start.Screens.type
import start.StartApp
import stub.server.StubServer

/** Account › Edit profile › the gender title: basic info and the gender editor, with the gender-change allowance. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun renameAndChangeGenderWithTheAllowance() {
        // The extra pair sets the new user's gender-change allowance on the server.
        val main = startAsUser("ui1@example.com", "Uma", "allow_gender_change" to 1)
        val screen = openBasicInfo(main)
        main.type(R.id.etName, "Umaya")
        pickGender(screen, "Female")
        Screens.clickText(screen, "Done")
        assertEquals("You have 1 gender change left. Use it now?", Screens.shownDialog().let { Screens.allTexts(it.window!!.decorView) }.first { it.startsWith("You have") })
        Screens.clickText(Screens.shownDialog().window!!.decorView, "OK")
        // waitFor returns once the block gives a non-null value, here once EditProfileFragment is
        // on top.
        Screens.waitFor { (topFragment(main) as? EditProfileFragment) }
        val held = StubServer.user(UserDataManager.getInstance().userStore.usrId)
        assertEquals("Umaya", held["username"])
        // The server's stored map returns the gender as a Double, so 2.0 is expected there. The
        // local store holds the same value as the Int 2.
        assertEquals(2.0, held["gender"])
        assertEquals(2, UserDataManager.getInstance().userStore.gender)
        assertEquals(0, UserDataManager.getInstance().userStore.settings.allowGenderChange)
    }

    @Test
    fun noAllowanceLeftOffersThePurchaseAndKeepsTheGender() {
        val main = startAsUser("ui2@example.com", "Ula")
        val screen = openBasicInfo(main)
        pickGender(screen, "Female")
        Screens.clickText(screen, "Done")
        // Blocks until the latest dialog is a PurchaseGenderDialog and returns it.
        val dialog = Screens.waitFor { ShadowDialog.getLatestDialog() as? PurchaseGenderDialog }
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnPurchase)!!.tap()
        assertTrue(topFragment(main) is PurchaseFragment)
        // The server still holds gender 1.0, because taking the purchase path saved nothing.
        assertEquals(1.0, StubServer.user(UserDataManager.getInstance().userStore.usrId)["gender"])
    }

    private fun openBasicInfo(main: SupportActivity): View {
        openFromAccount(main, R.id.btnEditProfile)!!.requireView().findViewById<View>(R.id.profile_gender_title).tap()
        return (topFragment(main) as UserInfoFragment).requireView()
    }

    /** The gender row of the form, then a row of its bottom sheet, then Save. */
    private fun pickGender(screen: View, gender: String) {
        screen.findViewById<View>(R.id.layout_user_gender).tap()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Matches a direct child of the RecyclerView whose texts include the label, so the whole
        // row is tapped, not just its label view.
        Screens.find(sheet) { it.parent is RecyclerView && gender in Screens.allTexts(it) }!!.tap()
        Screens.clickText(sheet, "Save")
        // After Save, the form's gender row must show the chosen label.
        assertEquals(gender, (screen.findViewById<android.widget.TextView>(R.id.layout_user_gender)).text.toString())
    }
}
