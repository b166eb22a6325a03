/*
 * Wraps the Play Billing client in one process-wide object driven by a host Lifecycle. initialize
 * stores the product id sets and registers the observer, and onCreate then builds the
 * BillingClient and connects. A successful setup marks billing as ready, loads product details
 * into a shared cache and queries owned purchases of both types. Purchases are acknowledged when
 * needed and emitted on two SharedFlows, one for subscriptions and one for one-time products.
 * Failed or lost connections reconnect with a growing delay, and initialize must run before the
 * lifecycle reaches CREATED because onCreate reads appContext.
 */
package com.quavimex.android.core.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GPBillingClient private constructor(): DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        /**
         * Creation is synchronized, so concurrent first calls to instance still build exactly one
         * object.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GPBillingClient() }
        val instance: GPBillingClient get() = this.instanceLazy.value
    }

    /**
     * Assigned only in initialize; onCreate throws UninitializedPropertyAccessException if it runs
     * before initialize.
     */
    private lateinit var appContext: Context
    /**
     * Assigned in onCreate; every query, acknowledge or launch call before that throws because the
     * property is still uninitialized.
     */
    private lateinit var billingClient: BillingClient
    private var isDestroyed: Boolean = false
    private var isBillingReady: Boolean = false
    /**
     * Set by launchBillingFlow on OK and cleared in onPurchasesUpdated; while it is set, onResume
     * skips its purchase queries.
     */
    private var isBillingFlowLaunched: Boolean = false
    /**
     * With SupervisorJob, a failure in one launched query does not cancel the other coroutines in
     * this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob(null)  + Dispatchers.Default)

    /**
     * With replay 0 and an unbounded extra buffer, emit never suspends, but a collector only sees
     * emissions made after it subscribes.
     */
    private val subsPurchasesChannel: MutableSharedFlow<List<Purchase>> = MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    private val oneTimePurchasesChannel: MutableSharedFlow<List<Purchase>> = MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    val subsPurchasesFlow: SharedFlow<List<Purchase>> = subsPurchasesChannel.asSharedFlow()
    val oneTimePurchasesFlow: SharedFlow<List<Purchase>> = oneTimePurchasesChannel.asSharedFlow()

    /**
     * Replaced by initialize and grown by the product-details queries; processPurchases uses these
     * sets to sort purchases by type.
     */
    private var oneTimeProductIds: MutableSet<String> = mutableSetOf()
    private var subsProductIds: MutableSet<String> = mutableSetOf()
    /**
     * Keyed by productId only and shared by both product types, so the cache checks below count
     * ids of either type.
     */
    private val productDetailsCache = ConcurrentHashMap<String, ProductDetails>()

    // NOTE: Google Play Billing에서 인식되지 않고 pending 상태인 트랜잭션을 모아두는 곳
    private val pendingPurchases = HashSet<Purchase>()

    /**
     * Doubled each time a reconnect is scheduled and reset to 1000 after a successful setup.
     */
    private var retryDelayMs = 1000L // Initial delay of 1 second

    /**
     * appContext is assigned before addObserver because adding an observer to a lifecycle already
     * past CREATED dispatches onCreate right away. In that case onCreate reads appContext during
     * this call.
     */
    fun initialize(context: Context, lifecycle: Lifecycle, subsProducts: Set<String>, oneTimeProducts: Set<String>) {
        this.appContext = context.applicationContext

        // 서브스크립션 상품 번들 ID 세팅
        this.subsProductIds = subsProducts.toMutableSet()

        // 일회성 상품 번들 ID 세팅
        this.oneTimeProductIds = oneTimeProducts.toMutableSet()

        // App Lifycycle Observer로 등록
        lifecycle.addObserver(this)
    }

    /**
     *
     * @param productIds 일회성 상품 번들 ID 목록
     */
    suspend fun queryOneTimeProductDetails(productIds: Set<String>): QueryResult<List<ProductDetails>?> {
        // 이미 쿼리한 상품 정보가 존재한다면 바로 리턴
        val productDetails = productDetailsCache.filterKeys { it in productIds }.values.toList()
        // Counts cached entries against requested ids. For example, ids {a, b} with only a cached
        // gives 1 ≠ 2, so both ids are queried again. An empty id set gives 0 == 0 and returns an
        // empty success without a query.
        if (productDetails.size == productIds.size) {
            return QueryResult.success(productDetails)
        }

        // 쿼리한 상품 정보가 없었다면 이 시점에 상품 번들 ID 적재
        this.oneTimeProductIds.addAll(productIds)

        // Queries every requested id, including ids that were already cached.
        val queryProductDetailsResult = queryProductDetails(BillingClient.ProductType.INAPP, productIds)

        val billingResult = queryProductDetailsResult.billingResult
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        log("queryOneTimeProductDetails: $responseCode $debugMessage")

        return when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null productDetailsList caches nothing and is returned as success(null).
                queryProductDetailsResult.productDetailsList?.forEach { productDetails ->
                    productDetailsCache[productDetails.productId] = productDetails
                }
                QueryResult.success(
                    queryProductDetailsResult.productDetailsList
                )
            }
            else -> QueryResult.error(responseCode, debugMessage)
        }
    }

    /**
     * Returns only PURCHASED entries, or null when there are none. Nothing is acknowledged or
     * emitted here.
     */
    suspend fun queryOneTimePurchases(): List<Purchase>? {
        log("queryOneTimePurchases")

        val queryPurchasesParam = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val queryPurchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParam)

        val purchases = queryPurchasesResult.purchasesList.filter { isPurchased(it) }
        log("processPurchases: ${purchases.size} purchase(s)")
        return purchases.ifEmpty {
            null
        }
    }

    /**
     * Runs on the IO dispatcher and builds one Product entry per id, all with the same
     * productType.
     */
    private suspend fun queryProductDetails(productType: String, productIds: Set<String>): ProductDetailsResult {
        return withContext(Dispatchers.IO) {
            val productList = productIds.map {
                val prod = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()

                prod
            }

            val productDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient.queryProductDetails(productDetailsParams)
        }
    }

    /**
     * Runs in the background and returns at once. Results reach callers only through the two
     * flows, and nothing is emitted when no purchased entries exist.
     */
    fun queryPurchases(productType: String) {
        log("queryPurchases: $productType")

        scope.launch {
            val queryPurchasesParam = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
            val queryPurchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParam)

            val purchases = queryPurchasesResult.purchasesList.filter { isPurchased(it) }
            log("processPurchases: ${purchases.size} purchase(s)")

            if (purchases.isEmpty()) {
                return@launch
            }

            // Acknowledge 로직
            for (purchase in purchases) {
                // Acknowledgements run one after another, and each can take up to three attempts
                // with retry delays, so the emit below can wait several seconds.
                if (purchase.isAcknowledged.not()) {
                    acknowledgePurchase(purchase.purchaseToken)
                }
            }

            logAcknowledgementStatus(purchases)

            // Subscriptions registered through addPendingPurchase are left out of the emission,
            // using Purchase equality. One-time purchases are emitted unfiltered, and any other
            // productType string emits nothing.
            when (productType) {
                BillingClient.ProductType.SUBS -> {
                    subsPurchasesChannel.emit(
                        purchases.filter { purchase ->
                            pendingPurchases.contains(purchase)
                                .not()
                        }
                    )
                }
                BillingClient.ProductType.INAPP -> {
                    oneTimePurchasesChannel.emit(purchases)
                }
            }
        }
    }

    /**
     * 구매 완료되었지만 Acknowledge가 되지 않은 트랜잭션을 다시 처리할 때 사용
     */
    suspend fun querySubsPurchases(): List<Purchase>? {
        log("querySubsPurchases")

        val queryPurchasesParam = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val queryPurchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParam)

        val purchases = queryPurchasesResult.purchasesList.filter { isPurchased(it) }
        log("processPurchases: ${purchases.size} purchase(s)")
        // ifEmpty turns an empty list into null, so the also block runs only when purchases exist.
        // It acknowledges but does not emit, and it returns the list as queried.
        return purchases.ifEmpty {
            null
        }?.also {
            // Acknowledge 로직
            for (purchase in purchases) {
                if (purchase.isAcknowledged.not()) {
                    acknowledgePurchase(purchase.purchaseToken)
                }
            }

            logAcknowledgementStatus(purchases)
        }
    }

    /**
     * Mirrors queryOneTimeProductDetails with the SUBS type and adds ids to subsProductIds. The
     * cache check also counts one-time entries because the cache is shared.
     */
    suspend fun querySubscriptionProductDetails(productIds: Set<String>): QueryResult<List<ProductDetails>?> {
        // 이미 쿼리한 상품 정보가 존재한다면 바로 리턴
        val productDetails = productDetailsCache.filterKeys { it in productIds }.values.toList()
        if (productDetails.size == productIds.size) {
            return QueryResult.success(productDetails)
        }

        // 쿼리한 상품 정보가 없었다면 이 시점에 상품 번들 ID 적재
        this.subsProductIds.addAll(productIds)

        val queryProductDetailsResult = queryProductDetails(BillingClient.ProductType.SUBS, productIds)

        val billingResult = queryProductDetailsResult.billingResult
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        log("querySubscriptionProductDetails: $responseCode $debugMessage")

        return when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                queryProductDetailsResult.productDetailsList?.forEach { productDetails ->
                    productDetailsCache[productDetails.productId] = productDetails
                }
                QueryResult.success(
                    queryProductDetailsResult.productDetailsList
                )
            }
            else -> QueryResult.error(responseCode, debugMessage)
        }
    }

    /**
     * Schedules a reconnect in the scope and then doubles retryDelayMs, for example 1000 → 2000 →
     * 4000 ms, with a ceiling of 900000 ms.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        scope.launch {
            delay(retryDelayMs)
            billingClient.startConnection(this@GPBillingClient)
        }

        retryDelayMs = kotlin.math.min(retryDelayMs * 2, 15 * 60 * 1000L) // Exponential backoff with max delay of 15 minutes
    }

    /**
     * Entries here are only used to filter the subscription emission in queryPurchases.
     */
    fun addPendingPurchase(purchase: Purchase) {
        pendingPurchases.add(purchase)
    }

    /**
     * Only OK is processed. Any other code, such as a user cancel, is only logged. The flag is
     * cleared right away, before the launched processing runs.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        log("onPurchasesUpdated: $responseCode $debugMessage")

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                scope.launch {
                    if (purchases == null) {
                        log("onPurchasesUpdated: null purchase list")
                    }
                    // A null list is still passed; processPurchases does nothing with it.
                    processPurchases(purchases)
                }
            }
        }

        isBillingFlowLaunched = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        log("onBillingSetupFinished: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Resets the backoff so the next disconnect starts again at one second.
                retryDelayMs = 1000L

                // 최초엔 Billing Client 준비가 되지 않았으니 여기서 초기화 작업 처리
                isBillingReady = true

                // 서브스크립션과 일회성 상품의 번들 ID를 이미 가지고 있다면 캐시 데이터로 적재
                queryAllProductDetails()

                // 서브스크립션 상품 ID 리스트 중 결제되었고 인증받지 못한 트랜잭션을 요청
                queryPurchases(BillingClient.ProductType.SUBS)

                // 일회성 상품 ID 리스트 중 결제되었고 인증받지 못한 트랜잭션을 요청
                queryPurchases(BillingClient.ProductType.INAPP)
            }
            else -> {
                // Any non-OK setup result schedules another connection attempt.
                retryBillingServiceConnectionWithExponentialBackoff()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        log("onBillingServiceDisconnected")
        // After onDestroy has set isDestroyed, a disconnect does not schedule a reconnect.
        if (isDestroyed.not()) {
            isBillingReady = false
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * Builds a new BillingClient on every ON_CREATE, with this object as its purchases listener.
     * Pending purchases are enabled, so PENDING entries can reach the state filters.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        log("ON_CREATE")
        isDestroyed = false

        // Initiate Google Play Billing Protocol initialization
        billingClient = BillingClient.newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        if (billingClient.isReady.not()) {
            log("BillingClient: Start connection...")
            billingClient.startConnection(this@GPBillingClient)
        }
    }

    /**
     * isDestroyed is set before endConnection so that a disconnect callback following the close
     * does not trigger a retry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        log("ON_DESTROY")
        isDestroyed = true
        if (billingClient.isReady) {
            log("BillingClient: closing connection")
            billingClient.endConnection()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        log("ON_RESUME")

        // Requires a completed setup. Queries are skipped between a successful launchBillingFlow
        // and the next onPurchasesUpdated.
        if (isBillingReady && isBillingFlowLaunched.not()) {
            // 서브스크립션 상품 ID 리스트 중 결제되었고 인증받지 못한 트랜잭션을 요청
            queryPurchases(BillingClient.ProductType.SUBS)

            // 일회성 상품 ID 리스트 중 결제되었고 인증받지 못한 트랜잭션을 요청
            queryPurchases(BillingClient.ProductType.INAPP)
        }
    }

    /**
     * Calls acknowledge at most three times. Success, already-owned, invalid-argument and
     * non-retryable results stop the loop. A transient result waits 2^retryCount × 500 ms: 1000 ms
     * after the first attempt, 2000 ms after the second and 4000 ms after the third, and then the
     * loop ends without a fourth call. A code that matches no branch retries immediately with no
     * delay.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String) {
        withContext(Dispatchers.Default) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            var retryCount = 1
            var billingResult = billingClient.acknowledgePurchase(params)

            while (true) {
                // Branch selection depends entirely on how ResponseStatus classifies the raw
                // response code.
                val code = ResponseStatus(billingResult.responseCode)
                when {
                    code.isSuccess -> {
                        log("Acknowledge success - token: $purchaseToken")
                        break
                    }

                    code.isAlreadyOwned -> {
                        log("Token $purchaseToken is already owned.")
                        break
                    }

                    // NOTE: Transient error; try later
                    code.isTransientError -> {
                        // retry billing service
                        delay(2.0.pow(retryCount).toLong() * 500)

                        // The retry log is skipped on the third attempt because no further call
                        // follows it.
                        if (retryCount < 3) {
                            log("Retrying($retryCount) to acknowledge for token $purchaseToken - code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
                        }
                    }

                    // NOTE: do not retry
                    code.isInvalidArgument || code.isNonRetryableError -> {
                        log("Failed to acknowledge for token $purchaseToken - code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
                        break
                    }
                }

                // When retryCount reaches 4, three calls have been made and the loop stops even if
                // the last result was transient.
                retryCount++
                if (retryCount >= 4) {
                    break
                }

                billingResult = billingClient.acknowledgePurchase(params)
            }
        }
    }

    /**
     *
     * @return BillingResponse code
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // A client that is not ready is only logged; the launch is still attempted and its result
        // code is returned.
        if (billingClient.isReady.not()) {
            log("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        log("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The flag is set only when the purchase screen launched successfully.
                isBillingFlowLaunched = true
            }
        }
        // The result of the purchase itself arrives later through onPurchasesUpdated, not in this
        // return value.
        return responseCode
    }

    /**
     * Counts come from each Purchase's isAcknowledged value as held in the list, with no new
     * query.
     */
    private fun logAcknowledgementStatus(purchases: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchases) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }

        log("logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    private fun log(message: String) {
        Log.d("GPBillingClient", message)
    }

    /**
     * Any other state, such as PENDING, is treated as not purchased and filtered out by every
     * caller.
     */
    private fun isPurchased(purchase: Purchase): Boolean {
        return purchase.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    /**
     * Sorts purchased entries into subscriptions and one-time purchases by matching their product
     * ids against the two id sets. A purchase matching both sets appears in both lists, and one
     * matching neither is dropped. Only subscriptions are acknowledged here, before any emission,
     * and empty groups are not emitted.
     */
    private suspend fun processPurchases(purchases: MutableList<Purchase>?) {
        log("processPurchases: ${purchases?.size} purchase(s)")
        purchases?.filter { purchase -> isPurchased(purchase) }?.let {
                val subsPurchases = it.filter { purchase ->
                    purchase.products.any { subsProductIds.contains(it) }
                }
                subsPurchases.forEach { purchase ->
                    if (purchase.isAcknowledged.not()) {
                        acknowledgePurchase(purchase.purchaseToken)
                    }
                }

                val oneTimePurchases = it.filter { purchase ->
                    purchase.products.any { oneTimeProductIds.contains(it) }
                }

                if (oneTimePurchases.isNotEmpty()) {
                    oneTimePurchasesChannel.emit(oneTimePurchases)
                }

                if (subsPurchases.isNotEmpty()) {
                    subsPurchasesChannel.emit(subsPurchases)
                }

                logAcknowledgementStatus(it)
        }
    }

    /**
     * Loads subscription details first and then one-time details, in the same coroutine. The
     * billing result is not checked, so a failed query just adds nothing to the cache.
     */
    private fun queryAllProductDetails() {
        scope.launch {
            if (subsProductIds.isNotEmpty()) {
                queryProductDetails(BillingClient.ProductType.SUBS, subsProductIds).productDetailsList?.forEach { productDetails ->
                    productDetailsCache[productDetails.productId] = productDetails
                }
            }

            if (oneTimeProductIds.isNotEmpty()) {
                queryProductDetails(BillingClient.ProductType.INAPP, oneTimeProductIds).productDetailsList?.forEach { productDetails ->
                    productDetailsCache[productDetails.productId] = productDetails
                }
            }
        }
    }
}
