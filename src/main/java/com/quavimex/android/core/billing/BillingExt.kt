package com.quavimex.android.core.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import java.util.Currency

/** ISO 8601 billing periods of the subscription plans. */
enum class BillingPeriod(val iso: String) {
    P1W("P1W"), P1M("P1M"), P3M("P3M"), P6M("P6M"), P1Y("P1Y");

    companion object {
        fun of(iso: String): BillingPeriod? = values().firstOrNull { it.iso == iso }
    }
}

/** The recurring (last) phase of an offer: the price paid after any introductory phase. */
fun ProductDetails.SubscriptionOfferDetails.basePricingPhase(): ProductDetails.PricingPhase =
    pricingPhases.pricingPhaseList.last()

/** The first phase of an offer: the introductory price where the offer has one. */
fun ProductDetails.SubscriptionOfferDetails.offerPricingPhase(): ProductDetails.PricingPhase =
    pricingPhases.pricingPhaseList.first()

fun ProductDetails.PricingPhase.billingPeriod(): BillingPeriod? = BillingPeriod.of(billingPeriod)

fun ProductDetails.PricingPhase.currencySymbol(): String = Currency.getInstance(priceCurrencyCode).symbol

/** Builds purchase flow parameters for the given account; [block] adds the product. */
fun buildBillingFlowParams(accountId: String?, block: BillingFlowParams.Builder.() -> Unit): BillingFlowParams =
    BillingFlowParams.newBuilder().apply {
        accountId?.let { setObfuscatedAccountId(it) }
        block()
    }.build()

fun BillingFlowParams.Builder.setProductDetails(details: ProductDetails): BillingFlowParams.Builder {
    val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
    details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
    return setProductDetailsParamsList(listOf(product.build()))
}

fun BillingFlowParams.launchBillingFlow(activity: Activity): Int = GPBillingClient.instance.launchBillingFlow(activity, this)
