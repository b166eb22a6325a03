/*
 * Loads the brief profile behind a scanned link and publishes it once through renderUserProfile.
 * getUserProfile shows a loading dialog and requests the profile with the link's userId and key.
 * It then hands success, error and cleanup callbacks to handleResult.
 */
package com.alnenia.swingers.threefun.business.account.qr

import android.app.Application
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.common.model.LinkedModel
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import javax.inject.Inject

class QRScanViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {

    val renderUserProfile = SingleLiveEvent<PartnerModel>()

    fun getUserProfile(model: LinkedModel) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).getLinkProfile(model.userId, model.key)
                .schedulersTransformer().handleResult({
            val infoJson = responseJson.optString("brief_profile")
            val user = JsonManager.parseObject(infoJson, PartnerModel::class.java)

            // The link is cached before the event is posted, so observers reacting to
            // renderUserProfile already find it in CacheStore.
            CacheStore.linkUrlJsonInfo = model
            renderUserProfile.value = user
        }, {
            // Error code 407 gets no toast. Every other error shows the link-expired message.
            if (errorCode != 407) {
                toast(R.string.link_expired)
            }
        }, { showDialog(false) }))


    }
}
