/*
 * Wraps the Play Billing client in one shared object that loads product details, starts purchases,
 * acknowledges or consumes them and passes results to registered BillingStatusListener observers.
 * Every client call goes through executeServiceRequest, which runs it at once when connected or
 * otherwise opens a connection and runs it only after setup reports OK. Product details are cached
 * per SKU type after the first successful query, so later requests replay the sorted list instead
 * of querying again. Purchase results arrive through onPurchasesUpdated, are acknowledged if
 * needed and then handed to each listener, while failure codes other than a user cancel go to
 * onError.
 */
package com.alnenia.swingers.threefun.manager.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BillingManager @Inject constructor(application: Application) : PurchasesUpdatedListener {

    /**
     * Copy-on-write, so a listener may add or remove itself while a notification loop is
     * iterating; addListener keeps entries unique.
     */
    private val listeners = CopyOnWriteArrayList<BillingStatusListener>()

    /**
     * Registered with this object as the purchases listener, so purchase-flow results come back
     * through onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(application)
            .enablePendingPurchases()
            .setListener(this)
            .build()

    /**
     * SKU IDs queried per type; refreshHistoryPurchases also filters owned purchases by it, and a
     * type missing here makes the !! lookup in querySkuDetailsAsync throw.
     */
    private val skuList: Map<String, List<String>> = mapOf(
        BillingClient.SkuType.SUBS to listOf(
            SKU_SUB_ONE_MONTH, SKU_SUB_THREE_MONTH, SKU_SUB_ONE_YEAR,
            // 订阅优惠
            SKU_SUB_ONE_MONTH_SAVE, SKU_SUB_THREE_MONTH_SAVE, SKU_SUB_ONE_YEAR_SAVE
        ),
        BillingClient.SkuType.INAPP to listOf(SKU_INP_CHANGE_GENDER)
    )

    /**
     * Set only by the connection callbacks: true after setup returns OK, false again on disconnect
     * so the next request reconnects.
     */
    private var isServiceConnected = false
    /**
     * Filled only by a successful query, so a failed query leaves no entry and a later call for
     * that type queries again.
     */
    private var products: MutableMap<String, List<SkuDetails>> = mutableMapOf()

    /**
     * Runs at injection time, so the first product lists reach only listeners registered before
     * the queries finish.
     */
    init {
        querySkuDetailsAsync(BillingClient.SkuType.INAPP)
        querySkuDetailsAsync(BillingClient.SkuType.SUBS)
    }

    /**
     * Each purchase is handled on its own, so listeners get one onPurchasesUpdated call per
     * purchase.
     */
    private fun shouldNotifyUpgraded(purchases: List<Purchase>) {
        purchases.forEach { notifyPurchasesUpdated(it) }
    }

    fun addListener(listener: BillingStatusListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: BillingStatusListener) {
        listeners.remove(listener)
    }

    private fun queryPurchases(@BillingClient.SkuType skuType: String, listener: PurchasesResponseListener) {
        executeServiceRequest {
            billingClient.queryPurchasesAsync(skuType, listener)
        }
    }

    /**
     * If setup fails, onSuccess never runs and the waiting request is dropped; listeners receive
     * only the error code.
     */
    private fun startServiceConnection(onSuccess: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: BillingResult) {
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        isServiceConnected = true
                        onSuccess()
                    }
                    else -> notifyError(responseCode.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }
        })
    }

    /**
     * On a cache hit listeners are notified synchronously on the caller's thread; otherwise the
     * list arrives later from the client callback.
     */
    fun querySkuDetailsAsync(@BillingClient.SkuType type: String) {
        val skuDetailsList = products[type]
        if (skuDetailsList != null) {
            notifyProductDetails(skuDetailsList)
        } else {
            executeServiceRequest {
                val skuParams = SkuDetailsParams.newBuilder().setSkusList(
                    skuList[type]!!
                ).setType(type).build()
                // Query the sku details async
                billingClient.querySkuDetailsAsync(skuParams) { billingResult, skuDetailsList ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // A null list becomes empty; sorting is ascending by price in micros,
                            // e.g. 4990000 (4.99) comes before 9990000 (9.99).
                            val sortedList = (skuDetailsList ?: emptyList()).sortedBy { it.priceAmountMicros }
                            products[type] = sortedList
                            notifyProductDetails(sortedList)
                        }
                        else -> notifyError(billingResult.responseCode)
                    }
                }
            }
        }
    }

    fun initiatePurchaseFlow(activity: Activity, sku: SkuDetails) {
        executeServiceRequest {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(sku)
                .setObfuscatedAccountId(UserDataManager.instance.userStore.usrId)
                .build()
            val response = billingClient.launchBillingFlow(activity, flowParams)
            Timber.d(response.toString())
        }
    }

    fun consumeAsync(purchase: Purchase, listener: ConsumeResponseListener) {
        executeServiceRequest {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params, listener)
        }
    }

    /**
     * Skips purchases already acknowledged and only logs the result, unlike acknowledgeAsync,
     * which always sends the request and hands the result to its listener.
     */
    fun acknowledge(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            executeServiceRequest {
                val param = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(param) {
                    Timber.d("acknowledge %s", it)
                }
            }
        }
    }

    fun acknowledgeAsync(purchase: Purchase, listener: AcknowledgePurchaseResponseListener) {
        executeServiceRequest {
            val param = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(param, listener)
        }
    }

    private fun executeServiceRequest(runnable: () -> Unit) {
        // Checks the flag only, so each call made before setup completes starts its own connection
        // attempt.
        if (isServiceConnected) {
            runnable()
        } else {
            // Not connected yet: connect first, then run the request on success
            startServiceConnection { runnable() }
        }
    }

    /**
     * Only OK results are handled: any other code, a user cancel included, produces no callback,
     * and a null list notifies nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> shouldNotifyUpgraded(purchases ?: emptyList())
        }
    }

    /**
     * The acknowledgement is sent without waiting for its result, so listeners may see the
     * purchase before it is acknowledged.
     */
    private fun notifyPurchasesUpdated(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            acknowledgeAsync(purchase) {
                Timber.d("Acknowledge $purchase")
            }
        }
        listeners.forEach {
            it.onPurchasesUpdated(purchase)
        }
    }

    private fun notifyProductDetails(products: List<SkuDetails>) {
        listeners.forEach {
            it.onProductDetails(products)
        }
    }

    private fun notifyError(@BillingClient.BillingResponseCode code: Int) {
        // A user cancel is swallowed here, so listeners see only the other failure codes.
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) return
        listeners.forEach {
            it.onError(code)
        }
    }

    /**
     * Only purchases whose first SKU is configured for this type are passed on, as the receiver
     * and the argument of func. The query's response code is not checked.
     */
    fun refreshHistoryPurchases(@BillingClient.SkuType type: String = BillingClient.SkuType.SUBS, func: Purchase.(purchase: Purchase) -> Unit) {
        queryPurchases(type) { _, purchases ->
            for (purchase in purchases) {
                // A type with no entry in skuList produces no callbacks at all.
                skuList[type]?.let {
                    if (it.contains(purchase.skus.first())) {
                        purchase.func(purchase)
                    }
                }
            }
        }
    }

    /**
     * Only drops listeners; the client connection and the product cache stay as they are.
     */
    fun clear() {
        listeners.clear()
    }

    companion object {
        /**
         * Each constant is listed in skuList; a new product needs an entry there too, or it is
         * neither queried nor matched in refreshHistoryPurchases.
         */
        const val SKU_SUB_ONE_MONTH = "android.vip.1month_v2"
        const val SKU_SUB_THREE_MONTH = "android.vip.3months"
        const val SKU_SUB_ONE_YEAR = "android.vip.6months"
        const val SKU_SUB_ONE_MONTH_SAVE = "android.vip.1month.save"
        const val SKU_SUB_THREE_MONTH_SAVE = "android.vip.3months.save"
        const val SKU_SUB_ONE_YEAR_SAVE = "android.vip.6months.save"

        const val SKU_INP_CHANGE_GENDER = "change_gender_v2"
    }
}
