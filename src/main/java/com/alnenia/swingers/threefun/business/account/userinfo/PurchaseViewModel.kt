/*
 * Sells one in-app product through Google Play Billing and confirms it with the backend. On
 * creation the view model registers as a billing listener, requests in-app product details, and
 * stores and submits each purchase that the history refresh reports. querySkuDetailsOrPurchase
 * acts on the state that onProductDetails and the history refresh have filled. gpPurchase confirms
 * a purchase with the server, then consumes it and closes the screen.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.PurchaseSuccessEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.billing.BillingStatusListener
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class PurchaseViewModel @Inject constructor(
    internal val billingManager: BillingManager,
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application), BillingStatusListener {

    val changeGenderPrice = ObservableField("")
    val actionButton = ObservableField("")

    /**
     * Stays null until non-empty product details arrive; until then a click fetches the details
     * instead of buying.
     */
    private var sku: SkuDetails? = null
    /**
     * Purchase from history still awaiting server confirmation; cleared once it has been consumed.
     */
    private var purchase: Purchase? = null

    init {
        billingManager.addListener(this)
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP)
        billingManager.refreshHistoryPurchases(BillingClient.SkuType.INAPP) {
            purchase = it
            gpPurchase(it)
        }
    }


    override fun onCleared() {
        billingManager.removeListener(this)
        super.onCleared()

    }

    fun querySkuDetailsOrPurchase(activity: Activity) {
        val freshSku = sku
        // The checks run in order: missing details trigger a fetch, a held purchase is resubmitted
        // rather than bought again, and only otherwise does the Play flow start.
        if (freshSku == null) {
            billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP)
        } else {
            val freshPurchase = purchase
            if (freshPurchase != null) {
                gpPurchase(freshPurchase)

            } else {
                billingManager.initiatePurchaseFlow(activity, freshSku)
            }
        }

    }

    override fun onProductDetails(products: List<SkuDetails>) {
        if (products.isNotEmpty()) {
            // Only the first product is used; an empty list leaves the price and button text
            // unchanged.
            val skuDetails = products.first()
            sku = skuDetails
            changeGenderPrice.set("${skuDetails.price} per change")
            actionButton.set(context().getString(R.string._continue))
        }

    }

    override fun onPurchasesUpdated(purchase: Purchase) {
        // Only the purchase's first SKU is compared; purchases of any other product are ignored.
        if ("change_gender_v2" == purchase.skus.first()) {
            gpPurchase(purchase)

        }

    }

    override fun onError(code: Int) {
        showMessageDialog("Something went wrong. Please try again later.")
    }

    private fun gpPurchase(purchase: Purchase) {
        showDialog(true)
        addSubscribe(
            repositoryManager
                .obtainRetrofitService(CommonService::class.java)
                .gpPurchase(
                    purchase.purchaseToken,
                    purchase.skus.first()
                )
                .schedulersTransformer()
                .handleResult({
                    // The server-granted flag is saved to user settings and broadcast before the
                    // purchase is consumed.
                    val allowGenderChange = responseJson.optInt("allow_gender_change")
                    UserDataManager.getInstance().userStore.editSetting {
                        this.allowGenderChange = allowGenderChange
                    }
                    EventBusManager.getInstance().post(PurchaseSuccessEvent())

                    // The field is cleared and the screen finished only when consumption returns
                    // OK; otherwise a held purchase stays, and a later click resubmits it.
                    billingManager.consumeAsync(purchase) { result, _ ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            this@PurchaseViewModel.purchase = null
                            finish()
                        }
                    }
                }, {
                    // For error code 112 the purchase is consumed anyway, and the screen closes
                    // whatever the consume result is.
                    if (112 == errorCode) {
                        billingManager.consumeAsync(purchase) { _, _ ->
                            this@PurchaseViewModel.purchase = null
                            finish()
                        }
                    } else {
                        toast(errorMessage())
                    }

                }, {
                    showDialog(false)
                })
        )
    }


}
