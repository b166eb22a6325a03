/*
 * Sends an abuse report about a profile to the backend. report builds the request body from the
 * three arguments and registers the request through addSubscribe. On success it toasts a
 * confirmation string and fires reportResult; on failure it only toasts the error message, so
 * observers hear about successes alone.
 */
package com.alnenia.swingers.threefun.business.account.report

import android.app.Application
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {

    /**
     * Fired with no payload, and only after the server accepts a report.
     */
    val reportResult = SingleLiveEvent<Any?>()

    fun report(userId: String, reason: String, reasonId: String) {
        val map = mutableMapOf(
            Pair("prof_id", userId),
            Pair("reason", reason),
            Pair("reason_id", reasonId)
        )
        addSubscribe(
            repositoryManager
                .obtainRetrofitService(CommonService::class.java)
                .reportAbuse(map)
                .schedulersTransformer()
                .handleResult({
                    toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
                    reportResult.call()
                }, {
                    toast(errorMessage())
                })
        )
    }

}
