/*
 * Sells one-time products through the Google Play billing client and has each purchase checked by
 * BillingPurchaseVerifier. Construction starts three coroutines: one verifies purchases emitted by
 * the billing client's purchase flow and reports success through purchaseResult, one verifies
 * purchases already owned and then calls restoreComplete, and one loads the product details. The
 * UI observes listChangeEvent to learn when priorityMessages is filled, may change selectedIndex,
 * then calls startPurchaseFlow with an activity.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.quavimex.android.core.billing.GPBillingClient
import com.quavimex.android.core.billing.buildBillingFlowParams
import com.quavimex.android.core.billing.launchBillingFlow
import com.quavimex.android.core.billing.setProductDetails
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.UnitLiveEvent
import com.alnenia.swingers.threefun.manager.billing.BillingPurchaseVerifier
import com.alnenia.swingers.threefun.manager.user.UserManager
import kotlinx.coroutines.launch
import network.ServiceGenerator

class PurchasePriorityMessagesViewModel(
    private val serviceGenerator: ServiceGenerator
) :
    MvxViewModel() {
    val priorityMessages = ArrayList<ProductDetails>()
    val listChangeEvent = UnitLiveEvent()
    val purchaseResult = SingleLiveEvent<Boolean>()
    /**
     * Index into priorityMessages used by startPurchaseFlow; the default 1 picks the second
     * product in the order the query returned, which exists only once the list holds two entries.
     */
    var selectedIndex = 1

    init {
        // Verify purchases reported by the billing client while this screen is alive
        viewModelScope.launch {
            GPBillingClient.instance.oneTimePurchasesFlow.collect { list ->
                for (purchase in list) {
                    BillingPurchaseVerifier.checkOneTimeOrder(this@PurchasePriorityMessagesViewModel, true, serviceGenerator, purchase, {
                        purchaseResult.setValue(true)
                    }) {
                        handleError(message)
                    }
                }
            }
        }

        // Verify purchases that are already owned
        viewModelScope.launch {
            val billingClient = GPBillingClient.instance
            billingClient.queryOneTimePurchases()?.let { list ->
                for (purchase in list) {
                    BillingPurchaseVerifier.checkOneTimeOrder(this@PurchasePriorityMessagesViewModel, true, serviceGenerator, purchase, {
                        restoreComplete()
                    }) {
                        handleError(message)
                    }
                }
            }
        }

        refreshProductDetails()
    }

    fun refreshProductDetails() {
        viewModelScope.launch {
            val billingClient = GPBillingClient.instance
            val result = billingClient.queryOneTimeProductDetails(setOf("priority_messages.2", "priority_messages.5"))
            if (result.isSuccess) {
                // The list is cleared before the size check, so a successful result with fewer or
                // more than two products leaves it empty and sends no change event.
                priorityMessages.clear()
                // Only accept the list when both products were returned
                result.data?.takeIf { it.size == 2 }?.let {
                    priorityMessages.addAll(it)
                    listChangeEvent.call()
                }
            } else {
                handleError(result.message)
            }
        }
    }

    fun startPurchaseFlow(activity: Activity): Boolean {
        // With no products loaded, a reload starts and false tells the caller no billing screen
        // opened; a later call can succeed once listChangeEvent fires.
        if (priorityMessages.isEmpty()) {
            refreshProductDetails()
            return false
        }
        buildBillingFlowParams(UserManager.currentUser.accountId) {
            setProductDetails(priorityMessages[selectedIndex])
        }.launchBillingFlow(activity)
        return true
    }
}
