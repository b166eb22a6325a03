package com.alnenia.swingers.threefun.manager.billing

import com.android.billingclient.api.Purchase
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.quavimex.mvvm.MvxViewModel

/**
 * Server verification of one-time (INAPP) orders: the purchase token goes to /gp_purchase, and
 * only the server's answer decides whether the order counts.
 */
object BillingPurchaseVerifier {

    /**
     * Only purchased orders are sent; a pending one waits for its next update. [onError] runs with
     * the server's error, its message the readable text of the error code.
     */
    fun checkOneTimeOrder(viewModel: MvxViewModel, showLoading: Boolean, repositoryManager: IRepositoryManager,
                          purchase: Purchase, onSuccess: () -> Unit, onError: Throwable.() -> Unit) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (showLoading) viewModel.showLoading(true)
        val service = repositoryManager.obtainRetrofitService(CommonService::class.java)
        viewModel.addSubscribe(
            service.gpPurchase(purchase.purchaseToken, purchase.products.first())
                .schedulersTransformer()
                .handleResult({ onSuccess() }, { Exception(it.errorMessage()).onError() }, {
                    if (showLoading) viewModel.showLoading(false)
                })
        )
    }
}
