/*
 * PlayStore holds one process-wide billing state: the offered SkuDetails, the owned purchases as
 * JSON, the purchase listener and the open sheet. PlayStoreClient, which the builder shadow
 * returns from build, turns each supported billing call into a lookup or change of that state and
 * answers by posting to the main looper. A usual run goes: the test calls offer, the app connects
 * and queries, the app launches a flow that sets sheet, and the test calls pay or cancel. The
 * app's listener hears of it once the looper runs. Unsupported calls answer FEATURE_NOT_SUPPORTED
 * at once.
 */
package start

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ConnectionState
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for the device's Play Store billing, which Robolectric lacks: the billing library's builder
 * (`com.android.billingclient` 7.1.1) hands out [PlayStoreClient], whose calls reach this store. Registered for
 * every run in robolectric.properties. The store offers nothing and reports no purchase: a test's own calls
 * fill its catalog ([offer]) and complete the purchase flow that the app launched ([pay]). Calls answer on
 * the main looper, as the library does.
 */
object PlayStore {
    /**
     * Filled only by offer and emptied by reset.
     */
    private val catalog = mutableListOf<SkuDetails>()
    /**
     * Kept as JSON so that acknowledge can flip a field in place. Each query builds fresh Purchase
     * objects from it, so a Purchase handed out earlier does not show a later acknowledgement.
     */
    private val owned = mutableListOf<JSONObject>()
    /**
     * Set by startConnection and launchBillingFlow to the client's listener. reset leaves it as it
     * is until a client connects again.
     */
    var listener: PurchasesUpdatedListener? = null
    /** The product of the purchase sheet on screen (launched by the app, not yet paid or cancelled). */
    var sheet: SkuDetails? = null

    /**
     * The object's state outlasts a test, so this drops what an earlier test left behind.
     */
    fun reset() { catalog.clear(); owned.clear(); sheet = null }

    /**
     * The entries of extra come last in the map sum, so they override the defaults. For example,
     * "title" to "Gold" replaces the title, which is otherwise the sku itself. micros is the price
     * times a million, e.g. 4990000 for 4.99.
     */
    fun offer(sku: String, type: String, price: String, micros: Long, extra: Map<String, Any> = emptyMap()) {
        catalog += SkuDetails(JSONObject(mapOf("productId" to sku, "type" to type, "price" to price,
            "price_amount_micros" to micros, "price_currency_code" to "USD", "title" to sku) + extra).toString())
    }

    /** The user pays on the purchase sheet: the store reports the purchase to the app's listener. */
    fun pay(token: String): Purchase {
        // Throws IllegalStateException when no flow was launched. Clearing sheet first makes a
        // second pay for the same flow fail.
        val sku = checkNotNull(sheet) { "no purchase sheet on screen" }
        sheet = null
        // The purchase is stored as owned before it is reported, so a query made in reply already
        // finds it.
        val purchase = own(sku.sku, sku.type, token)
        // Posted, so the app's listener hears of the purchase only when the main looper next runs.
        post { listener?.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase)) }
        return purchase
    }

    /** A purchase the user's store account holds (made earlier, e.g. on another device). */
    fun own(sku: String, type: String, token: String): Purchase {
        // The order id is "GPA." followed by the token. The purchase starts in state 0 and
        // unacknowledged until acknowledge flips it.
        val json = JSONObject(mapOf("orderId" to "GPA.$token", "productId" to sku, "type" to type,
            "purchaseTime" to System.currentTimeMillis(), "purchaseState" to 0, "purchaseToken" to token, "acknowledged" to false))
        owned += json
        return Purchase(json.toString(), "")
    }

    /**
     * Turns false once the purchase is consumed, since consume removes it.
     */
    fun isOwned(token: String) = owned.any { it.optString("purchaseToken") == token }

    /**
     * Reports USER_CANCELED with no purchases, and works even when no sheet is open.
     */
    fun cancel() {
        sheet = null
        post { listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
    }

    internal fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    /**
     * The reply never arrives within the call; it runs on a later turn of the main looper.
     */
    internal fun post(r: () -> Unit) { Handler(Looper.getMainLooper()).post(r) }
    /**
     * Keeps the catalog order and drops requested ids that were never offered.
     */
    internal fun products(params: SkuDetailsParams) = catalog.filter { it.type == params.skuType && it.sku in params.skusList }
    internal fun purchases(type: String) = owned.filter { it.optString("type") == type }.map { Purchase(it.toString(), "") }
    /**
     * Returns the matched purchases; an empty list means the token is unknown. A purchase that is
     * already acknowledged matches again.
     */
    internal fun acknowledge(token: String) = owned.filter { it.optString("purchaseToken") == token }.onEach { it.put("acknowledged", true) }
    /**
     * true only when at least one purchase with that token was removed.
     */
    internal fun consume(token: String) = owned.removeAll { it.optString("purchaseToken") == token }
}

/**
 * Only setListener and build are replaced; the builder's other methods run as the real ones.
 */
@Implements(BillingClient.Builder::class, isInAndroidSdk = false)
class ShadowBillingClientBuilder {
    @RealObject lateinit var real: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder = real.also { this.listener = listener }

    @Implementation
    fun build(): BillingClient = PlayStoreClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
}

/** The billing client on a device with the store stand-in: the calls the app makes reach [PlayStore]; the others are not supported. */
class PlayStoreClient(private val listener: PurchasesUpdatedListener) : BillingClient() {
    /**
     * true from startConnection until endConnection; isReady and getConnectionState both read it.
     */
    private var connected = false
    private fun unsupported() = PlayStore.result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        // The most recently connected client's listener is the one that receives pay and cancel
        // reports.
        PlayStore.listener = this.listener
        // Setup always finishes with OK; the connection never fails or drops by itself.
        PlayStore.post { listener.onBillingSetupFinished(PlayStore.result(BillingResponseCode.OK)) }
    }

    override fun isReady() = connected
    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun endConnection() { connected = false }

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        // The list is taken when the call is made, so an offer made before the posted reply runs
        // is not included.
        val list = PlayStore.products(params)
        PlayStore.post { listener.onSkuDetailsResponse(PlayStore.result(BillingResponseCode.OK), list) }
    }

    /** Shows the purchase sheet of the flow's product; nothing is reported until the test pays or cancels. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        PlayStore.listener = listener
        // Reads every List-typed field of the params and takes the first SkuDetails found. first()
        // throws NoSuchElementException when the params hold none.
        PlayStore.sheet = BillingFlowParams::class.java.declaredFields.filter { List::class.java.isAssignableFrom(it.type) }
            .flatMap { f -> f.isAccessible = true; (f.get(params) as? List<*>).orEmpty() }.filterIsInstance<SkuDetails>().first()
        // OK only means the sheet is shown; the outcome arrives later through pay or cancel.
        return PlayStore.result(BillingResponseCode.OK)
    }

    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {
        // Only purchases of the asked type are taken, as they stand at call time.
        val list = PlayStore.purchases(type)
        PlayStore.post { listener.onQueryPurchasesResponse(PlayStore.result(BillingResponseCode.OK), list) }
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // An unknown token gives ITEM_NOT_OWNED; acknowledging an owned token again still gives
        // OK.
        val code = if (PlayStore.acknowledge(params.purchaseToken).isEmpty()) BillingResponseCode.ITEM_NOT_OWNED else BillingResponseCode.OK
        PlayStore.post { listener.onAcknowledgePurchaseResponse(PlayStore.result(code)) }
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // The token is echoed back to the listener whether or not anything was consumed.
        val code = if (PlayStore.consume(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        PlayStore.post { listener.onConsumeResponse(PlayStore.result(code), params.purchaseToken) }
    }

    override fun isFeatureSupported(feature: String) = unsupported()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unsupported()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unsupported()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unsupported()
    /**
     * These listener-based calls answer synchronously with FEATURE_NOT_SUPPORTED and a null or
     * empty result. Code that relies on ProductDetails or purchase history therefore gets nothing
     * back.
     */
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = l.onAlternativeBillingOnlyTokenResponse(unsupported(), null)
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = l.onExternalOfferReportingDetailsResponse(unsupported(), null)
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = l.onBillingConfigResponse(unsupported(), null)
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = l.onAlternativeBillingOnlyAvailabilityResponse(unsupported())
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = l.onExternalOfferAvailabilityResponse(unsupported())
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = l.onProductDetailsResponse(unsupported(), mutableListOf())
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(unsupported(), null)
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(unsupported(), null)
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(unsupported(), mutableListOf())
}
