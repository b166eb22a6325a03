/*
 * Holds the form state for the free-text report screen, which the layout binds to, and sends the
 * report. The report is posted to CommonService.reportAbuse. On success it shows a toast and fires
 * reportResult; on failure it shows errorMessage. The click command turns a view tap into a
 * fragment event, and ReportOtherFragment treats that event as submit.
 */
package com.alnenia.swingers.threefun.business.account.report

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import javax.inject.Inject

class ReportOtherViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {

    val reportReason = MutableLiveData<String>()
    val reportReasonCount = MutableLiveData<String>()
    val reportUser = MutableLiveData<String>()
    val reportResult = SingleLiveEvent<Any?>()

    fun report(userId: String, reason: String, reasonId: String) {
        // Request fields: prof_id is the reported user, reason is the text, reason_id is the
        // numeric id as a string.
        val paramMap = mutableMapOf("prof_id" to userId, "reason" to reason, "reason_id" to reasonId)
        // handleResult takes the success callback first and the error callback second.
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).reportAbuse(paramMap).schedulersTransformer().handleResult({
            toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
            reportResult.call()
        }, { toast(errorMessage()) }))
    }

    val reportEnable = MutableLiveData<Boolean>()
    /**
     * Copies fragmentEvent with the tapped view's id and hands it to clickView.
     */
    val reportOnClickCommand = BindingCommand<View>(BindingConsumer { fragmentEvent.copy(it.id).let { event -> clickView(event) } })
}
