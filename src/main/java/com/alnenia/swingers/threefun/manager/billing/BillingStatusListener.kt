/*
 * Callbacks BillingManager sends to observers: error codes, each updated purchase, and loaded
 * product lists.
 */
package com.alnenia.swingers.threefun.manager.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface BillingStatusListener {
    fun onError(code: Int)
    fun onPurchasesUpdated(purchase: Purchase)
    fun onProductDetails(products: List<SkuDetails>)
}
