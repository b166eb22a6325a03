/*
 * Wraps a billing response code in flags that sort it: success, already owned, transient errors
 * worth a retry, developer error, and errors not worth a retry. The lists share no code, so at
 * most one flag is true, and a code in none of them leaves every flag false.
 */
package com.quavimex.android.core.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** Sorts a billing response code into the classes the acknowledge retry loop acts on. */
class ResponseStatus(val code: Int) {
    val isSuccess get() = code == BillingResponseCode.OK
    val isAlreadyOwned get() = code == BillingResponseCode.ITEM_ALREADY_OWNED
    val isTransientError
        get() = code == BillingResponseCode.SERVICE_DISCONNECTED || code == BillingResponseCode.SERVICE_UNAVAILABLE ||
            code == BillingResponseCode.NETWORK_ERROR || code == BillingResponseCode.ERROR
    val isInvalidArgument get() = code == BillingResponseCode.DEVELOPER_ERROR
    val isNonRetryableError
        get() = code == BillingResponseCode.BILLING_UNAVAILABLE || code == BillingResponseCode.ITEM_UNAVAILABLE ||
            code == BillingResponseCode.FEATURE_NOT_SUPPORTED || code == BillingResponseCode.ITEM_NOT_OWNED ||
            code == BillingResponseCode.USER_CANCELED
}
