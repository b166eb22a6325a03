/*
 * Loads the user's referral details and a share URL from the server, showing a dialog while each
 * request runs. getInviteCode fetches again on every call. loadShareUrl keeps the URL and re-emits
 * it while it is non-empty.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.app.Application
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import javax.inject.Inject
import org.json.JSONObject

class InviteViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    val inviteDetails = SingleLiveEvent<JSONObject>()
    val shareUrl = SingleLiveEvent<String>()

    fun getInviteCode() {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .myReferringCode()
                .schedulersTransformer()
                .handleResult({
                    // The whole response JSON is passed to observers unparsed.
                    inviteDetails.value = it.responseJson
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun loadShareUrl() {
        // Both null and empty count as missing. optString returns an empty string when url is
        // absent, so that case fetches again next time.
        if (shareUrl.value == null || shareUrl.value!!.isEmpty()) {
            showDialog(true)
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getShareUrl()
                    .schedulersTransformer()
                    .handleResult({
                        val url = it.responseJson.optString("url")
                        shareUrl.value = url
                    }, {
                        toast(it.errorMessage())
                    }, {
                        showDialog(false)
                    })
            )
        } else {
            // Re-emit the cached url
            shareUrl.value = shareUrl.value
        }
    }
}
