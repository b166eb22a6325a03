package com.alnenia.swingers.threefun.business.vip

import android.view.View
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.idle
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openAccountTab
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** The paywall from the Account tab; a purchase that Play reports goes to the server, whose answer alone grants membership. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun purchaseVerifiedByTheServerMakesTheUserVip() {
        val main = startAsUser("vip1@example.com", "Vic")
        openAccountTab(main).requireView().findViewById<View>(R.id.btnVip).performClick()
        idle()
        StubServer.registerPurchaseToken("token-vip1", BillingManager.SKU_SUB_ONE_MONTH)
        playReports(topFragment(main) as VipFragment, "token-vip1")
        assertEquals(1, UserDataManager.getInstance().userStore.membership)

        // A VIP's button opens the benefits page instead of the paywall.
        main.onBackPressed(); idle()
        openAccountTab(main).requireView().findViewById<View>(R.id.btnVip).performClick()
        idle()
        assertTrue(topFragment(main) is VipIntroductionFragment)
    }

    @Test
    fun purchaseTheServerDoesNotKnowGrantsNothing() {
        val main = startAsUser("vip2@example.com", "Val")
        openAccountTab(main).requireView().findViewById<View>(R.id.btnVip).performClick()
        idle()
        playReports(topFragment(main) as VipFragment, "token-made-up")
        assertEquals(0, UserDataManager.getInstance().userStore.membership)
        assertTrue(topFragment(main) is VipFragment)
    }

    /** What the Play billing client does when the store reports a purchase: the app's purchases listener is called. */
    private fun playReports(paywall: VipFragment, token: String) {
        val field = VipViewModel::class.java.getDeclaredField("billingManager").apply { isAccessible = true }
        val billing = field.get(paywall.viewModel()) as BillingManager
        val json = JSONObject(mapOf("orderId" to "GPA.$token", "packageName" to paywall.requireContext().packageName,
            "productId" to BillingManager.SKU_SUB_ONE_MONTH, "purchaseTime" to System.currentTimeMillis(), "purchaseState" to 0,
            "purchaseToken" to token, "acknowledged" to false)).toString()
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "")))
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end && UserDataManager.getInstance().userStore.membership == 0 && ShadowToast.getLatestToast() == null) { idle(); Thread.sleep(50) }
        idle()
    }
}
