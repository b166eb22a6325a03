/*
 * Holds the activity's server calls for photo access and screenshot reporting. A private-photo
 * request shows a progress dialog and sends the user's id. On success it marks the user as
 * waiting, emits a one-shot event for the activity, and posts a bus event. The screenshot count is
 * kept in CacheStore until the server accepts it.
 */
package com.alnenia.swingers.threefun.business.imagebrower

import android.app.Application
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.busevent.RequestedPrivatePhotosEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import javax.inject.Inject

class PrivatePhotosModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) :
    MvxViewModel(application) {
    /**
     * A single-shot event, so the activity's chat message goes out once for each granted request.
     */
    val requestToSeePrivatePhotos = SingleLiveEvent<UserProfile>()

    fun requestSeePrivatePhotos(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .requestPPAccess(user.usrId).schedulersTransformer().handleResult({
                    // Sets the status on the same profile object that is then emitted and posted,
                    // so observers see the waiting state.
                    user.requestPpR2sStatus = AppConstant.RequestPrivatePhotosStatus.Waiting.id
                    requestToSeePrivatePhotos.value = user
                    EventBusManager.getInstance().post(RequestedPrivatePhotosEvent(user))
                }, {
                    toast(errorMessage())
                }, {
                    // Hides the dialog opened at the start of the request.
                    showDialog(false)
                })
        )
    }

    /**
     * 增加截屏次数
     */
    fun addCaptureCount() {
        // The count grows before sending and is reset only on success. If one report fails with
        // the count at 1, the next capture sends 2.
        CacheStore.captureCount++
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .addCaptureCount(CacheStore.captureCount).schedulersTransformer().handleResult({
                    CacheStore.captureCount = 0
                }, {})
        )
    }
}
