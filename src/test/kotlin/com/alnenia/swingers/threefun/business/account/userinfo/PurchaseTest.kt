/*
 * A single Robolectric flow for buying a gender change. The fake store is reset and offers the
 * gender-change SKU at $4.99. A user with no allowance left picks a different gender on basic
 * info, and Done leads through the purchase dialog to PurchaseFragment showing the store's price.
 * Continue opens the store sheet for that SKU. The test registers the token with the stub server,
 * pays, and waits until the store no longer owns the token. It then checks that the local
 * allowance is 1 and that UserInfoFragment is back on top.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import android.widget.Checkable
import com.android.billingclient.api.BillingClient.SkuType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.PlayStore
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** Basic info › a new gender once the allowance is used up: the change is bought in the store and granted by the server. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun aGenderChangeBoughtInTheStoreIsGrantedByTheServerAndConsumed() {
        // Clears offers and owned tokens left by earlier tests.
        PlayStore.reset()
        // The price amount is in micros: 4.99 × 1,000,000 = 4,990,000.
        PlayStore.offer(BillingManager.SKU_INP_CHANGE_GENDER, SkuType.INAPP, "$4.99", 4_990_000)
        val main = startAsUser("gen1@example.com", "Gil")
        click(openFromAccount(main, R.id.btnEditProfile), R.id.profile_gender_title)
        val info = topFragment(main) as UserInfoFragment
        click(info, R.id.layout_user_gender)
        // The gender sheet: another gender, saved; then Done.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val rows = Screens.find(sheet) { it is RecyclerView } as RecyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { !(it.findViewById<android.view.View>(R.id.gender_check_image) as Checkable).isChecked }.tap()
        sheet.findViewById<android.view.View>(R.id.dialog_save_btn).tap()
        // The Done label is read from resources, so the match follows the device locale.
        Screens.clickText(info.requireView(), main.getString(R.string.button_done))
        // No change left (the server's allowance is 0): the purchase dialog, then the purchase screen with the store's price.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnPurchase).tap()
        val purchase = topFragment(main) as PurchaseFragment
        // The price text appears only after the store answers, so the test waits for it before
        // asserting.
        waitUntil { texts(purchase.requireView()).contains("$4.99 per change") }
        assertTrue(texts(purchase.requireView()).contains("$4.99 per change"))

        click(purchase, R.id.btnContinue)
        assertEquals(BillingManager.SKU_INP_CHANGE_GENDER, PlayStore.sheet!!.sku)
        // The token is registered before pay, so the server knows it when the app reports the
        // purchase.
        StubServer.registerPurchaseToken("token-gen1", BillingManager.SKU_INP_CHANGE_GENDER)
        PlayStore.pay("token-gen1")
        // Ownership ends only when the token is consumed, so this wait also covers the server
        // grant that runs before the allowance is read.
        waitUntil { !PlayStore.isOwned("token-gen1") }
        assertEquals(1, UserDataManager.getInstance().userStore.settings.allowGenderChange)
        assertFalse(PlayStore.isOwned("token-gen1"))      // consumed once the server recorded it
        assertTrue(topFragment(main) is UserInfoFragment)
    }
}
