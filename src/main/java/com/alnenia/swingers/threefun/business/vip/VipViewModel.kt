/*
 * Drives subscription purchases. It loads subscription SKUs from BillingManager, filters and
 * orders them, and hands the chosen one to the view so the view can start the billing flow.
 * Listener callbacks and past purchases both flow into verifyOrder. That method reports
 * unacknowledged purchases to the server and acknowledges them on success. If the reply grants
 * membership, it also updates the user store and posts upgrade events. init must run before the
 * click command has anything to buy, and the listener is removed in onCleared.
 */
package com.alnenia.swingers.threefun.business.vip

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.UpgradeSuccessEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.billing.BillingStatusListener
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class VipViewModel @Inject constructor(private val billingManager: BillingManager,
                                       private val repositoryManager: RepositoryManager,
                                       application: Application
) : MvxViewModel(application), BillingStatusListener {


    private var skuDetails: List<SkuDetails>? = null
    private var discountSubs: Boolean = false
    val products = SingleLiveEvent<List<SkuDetails>>()
    val launchBillingFlow = SingleLiveEvent<SkuDetails>()
    val showPayDialog = SingleLiveEvent<Any?>()

    /**
     * This is an index into the filtered, sorted list. With no discount and all three known SKUs
     * present, 1 selects android.vip.6months.
     */
    var selectedPremiumIndex = 1

    /**
     * The listener is registered before the query so that onProductDetails can receive the result.
     */
    fun init(discount: Boolean) {
        discountSubs = discount

        billingManager.addListener(this)
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS)
        billingManager.refreshHistoryPurchases {
            verifyOrder(it)
        }
    }

    override fun onCleared() {
        billingManager.removeListener(this)
        super.onCleared()
    }

    val trialOnClickCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Nothing is loaded yet, so the click only retries the query. The user has to tap
            // again once products arrive.
            if (skuDetails == null) {
                billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS)
            } else {
                launchBillingFlow.value = skuDetails!![selectedPremiumIndex]
            }
        }
    })

    private fun verifyOrder(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped, so history refreshes do not notify
        // the server again.
        if (!purchase.isAcknowledged) {
            showDialog(true)
            val service = repositoryManager.obtainRetrofitService(CommonService::class.java)
            addSubscribe(
                    service.paymentNotify(purchase.purchaseToken, purchase.skus.first())
                            .schedulersTransformer()
                            .handleResult({
                                billingManager.acknowledge(purchase)
                                // A membership value of 0, or a missing field (optInt returns 0),
                                // leaves the user unchanged.
                                val memPrivilege = it.responseJson.optInt("membership")
                                if (memPrivilege != 0) {
                                    showPayDialog.call()
                                    EventBusManager.getInstance().post(UpgradeSuccessEvent())
                                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                                    UserDataManager.getInstance().userStore.membership = memPrivilege
                                }
                            }, {
                                toast(it.errorMessage())
                            }, {
                                // Hides the progress dialog that was opened at the top of
                                // verifyOrder.
                                showDialog(false)
                            }))
        }
    }


    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        billingManager.initiatePurchaseFlow(activity, skuDetails)
    }

    override fun onProductDetails(products: List<SkuDetails>) {
        if (products.isNotEmpty()) {
            // With discount, only SKUs ending in save are kept; without it, those SKUs are
            // dropped.
            var list = products.filter {
                discountSubs && it.sku.endsWith("save") || !discountSubs && !it.sku.endsWith("save")
            }

            if (!discountSubs) {
                val arrays = arrayListOf("android.vip.3months", "android.vip.6months", "android.vip.1month_v2")
                // SKUs not in arrays get index -1 and sort before the three listed ones.
                list = list.sortedWith(Comparator { skuDetails, skuDetails1 ->
                    arrays.indexOf(skuDetails.sku).compareTo(arrays.indexOf(skuDetails1.sku))
                })
            }

            // Empty results never reach this line, so skuDetails stays null and the click keeps
            // retrying the query.
            skuDetails = list

            this.products.postValue(list)
        }
    }

    override fun onPurchasesUpdated(purchase: Purchase) {
        verifyOrder(purchase)
    }

    override fun onError(code: Int) {
        showMessageDialog("Something went wrong. Please try again later.")
    }

}
