/*
 * Tests the paywalls against a scripted store and the stub server. Before each test the store's
 * catalog is offered, three plain subscriptions and three "save" ones with introductory prices,
 * because the billing manager reads it once when created. A paywall lists the plain products, and
 * its free-trial button opens the store's sheet for the selected tile. Paying hands a token to the
 * app, and membership only becomes 1 when the server knows that token. A cancelled sheet or
 * unknown token leaves it 0. Further tests show the discount paywall that opens by itself for an
 * eligible user and the Restore button in Settings, which sends a purchase the store already owns
 * to the server.
 */
package com.alnenia.swingers.threefun.business.vip

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.idle
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openAccountTab
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.setting.SettingFragment
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.android.billingclient.api.BillingClient.SkuType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.PlayStore
import start.Screens
import start.StartApp
import stub.server.StubServer

/** The paywalls list the store's products; a purchase goes to the server, whose answer alone grants membership. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /** The store's catalog, offered before the app starts (the billing manager asks once, at its creation). */
    @Before
    fun offerCatalog() {
        // This clears the products and purchases left by an earlier test.
        PlayStore.reset()
        // Each offer gives the SKU, its type, the display price and the price in micros: $19.99 ×
        // 1,000,000 = 19_990_000.
        PlayStore.offer(BillingManager.SKU_SUB_ONE_MONTH, SkuType.SUBS, "$19.99", 19_990_000)
        PlayStore.offer(BillingManager.SKU_SUB_THREE_MONTH, SkuType.SUBS, "$44.99", 44_990_000)
        PlayStore.offer(BillingManager.SKU_SUB_ONE_YEAR, SkuType.SUBS, "$59.99", 59_990_000)
        // The save SKUs keep the plain prices and add an introductoryPrice, which the discount
        // page shows as the current price.
        PlayStore.offer(BillingManager.SKU_SUB_ONE_MONTH_SAVE, SkuType.SUBS, "$19.99", 19_990_000, mapOf("introductoryPrice" to "$9.99"))
        PlayStore.offer(BillingManager.SKU_SUB_THREE_MONTH_SAVE, SkuType.SUBS, "$44.99", 44_990_000, mapOf("introductoryPrice" to "$29.99"))
        PlayStore.offer(BillingManager.SKU_SUB_ONE_YEAR_SAVE, SkuType.SUBS, "$59.99", 59_990_000, mapOf("introductoryPrice" to "$39.99"))
    }

    @After
    fun closeApp() = StartApp.finishAll()

    /** The message dialog on screen has this title (the dialog adds a zero-width space to it). */
    private fun dialogTitled(title: String) = texts(Screens.shownDialog().window!!.decorView).any { it.startsWith(title) }

    /**
     * This reads 0 for a user without membership and 1 once the server has granted it, as the
     * asserts below use.
     */
    private fun membership() = UserDataManager.getInstance().userStore.membership

    @Test
    fun paywallListsTheStoreProductsAndAPurchaseVerifiedByTheServerMakesTheUserVip() {
        val main = startAsUser("vip1@example.com", "Vic")
        val paywall = openFromAccount(main, R.id.btnVip) as VipFragment
        val tiles = paywall.requireView().findViewById<LinearLayout>(R.id.vipContainer)
        // Six products are offered but only three tiles appear, and the wait covers the store's
        // asynchronous answer.
        waitUntil { tiles.childCount == 3 }
        assertEquals(listOf("3 " + main.getString(R.string.months), "6 " + main.getString(R.string.months), "1 " + main.getString(R.string.month)), (0 until 3).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        // The third tile shows $19.99, the price offered for SKU_SUB_ONE_MONTH.
        assertEquals("$19.99", tiles.getChildAt(2).findViewById<TextView>(R.id.tvPrice).text.toString())

        click(paywall, R.id.btnFreeTrial)
        assertEquals(BillingManager.SKU_SUB_ONE_YEAR, PlayStore.sheet!!.sku)   // the selected middle tile
        // Opening the sheet alone grants nothing.
        assertEquals(0, membership())
        // The token is registered with the server before paying, so the server's check of the
        // purchase accepts it.
        StubServer.registerPurchaseToken("token-vip1", BillingManager.SKU_SUB_ONE_YEAR)
        PlayStore.pay("token-vip1")
        // Verification goes through the server asynchronously, so this waits before asserting.
        waitUntil { membership() == 1 }
        assertEquals(1, membership())
        assertTrue(dialogTitled(main.getString(R.string.congratulations)))

        // A VIP's button opens the benefits page instead of the paywall.
        main.onBackPressed(); idle()
        // Back on the Account tab, the same button now opens VipIntroductionFragment.
        openAccountTab(main).requireView().findViewById<View>(R.id.btnVip).performClick()
        idle()
        assertTrue(topFragment(main) is VipIntroductionFragment)
        val benefits = topFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(texts(benefits).contains(main.getString(R.string.unlimited_likes)))   // the benefits are listed on the page
    }

    @Test
    fun aPurchaseTheServerDoesNotKnowOrACancelledSheetGrantsNothing() {
        val main = startAsUser("vip2@example.com", "Val")
        val paywall = openFromAccount(main, R.id.btnVip) as VipFragment
        waitUntil { paywall.requireView().findViewById<LinearLayout>(R.id.vipContainer).childCount == 3 }
        click(paywall, R.id.btnFreeTrial)
        // After cancelling, idling lets any reaction run, and membership must still be 0.
        PlayStore.cancel(); idle()
        assertEquals(0, membership())

        click(paywall, R.id.btnFreeTrial)
        // The server has not registered this token, so it rejects the purchase.
        PlayStore.pay("token-made-up")
        // The toast marks the end of the round trip, after which membership is still 0 and the
        // paywall stays on top.
        waitUntil { Screens.lastToast() != null }
        assertEquals(0, membership())
        assertTrue(topFragment(main) is VipFragment)
    }

    @Test
    fun discountPaywallOpensForAnEligibleUserWithTheDiscountedProducts() {
        // With eligible_sp set to 1 on the user, the app opens SaveVipFragment by itself after
        // start.
        val main = startAsUser("vip3@example.com", "Vera", "eligible_sp" to 1)
        waitUntil { topFragment(main) is SaveVipFragment }
        val page = (topFragment(main) as SaveVipFragment).requireView()
        // The wait lasts until the price text comes from the store, which is when it starts with
        // "$".
        waitUntil { page.findViewById<TextView>(R.id.vip_now_subscribe_now_one_month_text).text.startsWith("$") }
        // The current price is the introductory $9.99 per month, and the "was" price starts with
        // the plain $19.99.
        assertEquals("$9.99/" + main.getString(R.string.month), page.findViewById<TextView>(R.id.vip_now_subscribe_now_one_month_text).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.vip_was_subscribe_was_one_month_text).text.startsWith("$19.99"))
    }

    @Test
    fun restoreInSettingsVerifiesTheStoresPurchaseWithTheServer() {
        val main = startAsUser("vip4@example.com", "Rex")
        val settings = openFromAccount(main, R.id.btnSettings) as SettingFragment
        // The store holds no purchase yet, so Restore changes nothing and leaves no dialog
        // showing.
        click(settings, R.id.btnRestore)        // the store holds none: nothing changes
        assertEquals(0, membership())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        StubServer.registerPurchaseToken("token-vip4", BillingManager.SKU_SUB_THREE_MONTH)
        // The store now owns a three-month subscription whose token the server knows, so Restore
        // gets it verified and reports it in a dialog.
        PlayStore.own(BillingManager.SKU_SUB_THREE_MONTH, SkuType.SUBS, "token-vip4")
        click(settings, R.id.btnRestore)
        waitUntil { membership() == 1 }
        assertEquals(1, membership())
        assertTrue(dialogTitled(main.getString(R.string.vip_restored)))
    }
}
