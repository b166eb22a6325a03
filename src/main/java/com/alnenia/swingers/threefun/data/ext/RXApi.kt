/*
 * Rx helpers that deliver a request's outcome to callbacks. handleResult checks connectivity when
 * subscribed, unwraps the ApiResponse success flag and turns every failure into an ApiException
 * for onError. schedulersTransformer sets where the upstream runs and where results are observed.
 */
package com.alnenia.swingers.threefun.data.ext

import com.quavimex.base.BaseApp
import com.quavimex.base.util.NetworkUtil
import com.alnenia.swingers.threefun.common.CommonSchedulers
import com.alnenia.swingers.threefun.data.ApiResponse
import com.alnenia.swingers.threefun.data.exception.ApiException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * onFinally runs before onSuccess or onError. No completion handler is given, so it runs once per
 * emitted item.
 */
fun <T> Observable<T>.handleResult(onSuccess: T.(T) -> Unit, onError: ApiException.(ApiException) -> Unit,
                                   onFinally: (() -> Unit)? = null): Disposable {
        val successFunc: (T) -> Unit = { it.onSuccess(it) }
        val errorFunc: (ApiException) -> Unit = { it.onError(it) }
        val finallyFunc = onFinally
        // When offline, reports code 100, then calls onFinally, and disposes the subscription.
        return doOnSubscribe {
            if (!NetworkUtil.isNetworkAvailable(BaseApp.instance)) {
                errorFunc(ApiException(100))
                finallyFunc?.invoke()
                it.dispose()
            }
        }.subscribe({
            finallyFunc?.invoke()
            if (it is ApiResponse) {
                val data = it
                if (data.isSuccess) {
                    successFunc(it)
                } else {
                    // A failed ApiResponse keeps the server's errorCode and passes the response's
                    // usr_id as userId.
                    errorFunc(ApiException(data.errorCode, data.responseJson.optInt("usr_id")))
                }
            } else {
                successFunc(it)
            }
        }, {
            finallyFunc?.invoke()
            it.printStackTrace()
            // Any error that is not already an ApiException is reported as code 100, the same code
            // as the offline case.
            if (it !is ApiException){
                errorFunc(ApiException(100))
            }else{
                errorFunc(it)
            }
        })
}


/** The same, with the request as first argument (the form the view models use). */
@JvmName("handleResultOf")
fun <T> handleResult(observable: Observable<T>, onSuccess: T.(T) -> Unit, onError: ApiException.(ApiException) -> Unit,
                     onComplete: (() -> Unit)? = null): Disposable = observable.handleResult(onSuccess, onError, onComplete)


fun <T> Observable<T>.schedulersTransformer(): Observable<T> {
    return compose {
        it.subscribeOn(CommonSchedulers.io).observeOn(CommonSchedulers.main)
    }

}
