/*
 * Builds the invite-a-partner QR code image and share link for the signed-in user, keeping each
 * result in a SingleLiveEvent so that a repeat call re-emits it instead of calling the server
 * again. getQRUrl fetches a profile key, adds the user's id, renders it as a QR bitmap and writes
 * that to a JPEG file. getShareLinkPartnerUrl fetches the link, and if that fails it reloads the
 * profile through refreshUser. That reload posts a UI refresh event and closes the screen once a
 * partner is set.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.app.Application
import android.net.Uri
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.photo.utils.PathUtils
import com.quavimex.base.util.FileUtil
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.business.account.invite.util.QRCode
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.io.File
import javax.inject.Inject

class InvitePartnerViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {

    private val userStore = UserDataManager.getInstance().userStore
    val linkPartnerUrl = SingleLiveEvent<String>()
    val qrCodeFile = SingleLiveEvent<File>()

    /**
     * Uses the icon of the first public photo, or null when the photo list is null or empty.
     */
    val avatarUri: Uri?
        get() = when {
            userStore.publicPhotos.isNullOrEmpty() -> null
            else -> Uri.parse(userStore.publicPhotos[0].icon)
        }


    fun getQRUrl() {
        // A file that already exists is reused. Assigning the value to itself pushes it to
        // observers again.
        if (qrCodeFile.value != null) {
            // Re-emit the already generated file
            qrCodeFile.value = qrCodeFile.value
            return
        }
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .getMyProfileKey()
                .schedulersTransformer()
                .handleResult({
                    val bitmap = QRCode.createQRCode(
                        it.responseJson.put("pair_usr_id", userStore.usrId).toString()
                    )
                    // If createQRCode returns null, nothing is emitted and the only result is that
                    // the dialog is hidden.
                    if (bitmap != null) {
                        // This cleanup runs before the new file is created, so it cannot remove
                        // the file that is about to be written.
                        PathUtils.deleteDir(context(), prefix = "qrcode_")
                        val file = PathUtils.getOutFile(
                            context(),
                            fileName = "qrcode_" + System.currentTimeMillis() + ".jpg"
                        )
                        FileUtil.saveBitmap(file.absolutePath, bitmap)
                        // The bitmap is recycled only after the save, because saveBitmap still
                        // reads it.
                        bitmap.recycle()
                        qrCodeFile.value = file
                    }
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun getShareLinkPartnerUrl() {
        // An empty string counts as no link, so an empty url value from optString causes a
        // refetch.
        if (linkPartnerUrl.value != null && linkPartnerUrl.value!!.isNotEmpty()) {
            // Re-emit the cached link
            linkPartnerUrl.value = linkPartnerUrl.value
            return
        }
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .getAccountUrl()
                .schedulersTransformer()
                .handleResult({
                    linkPartnerUrl.value = it.responseJson.optString("url")
                }, {
                    // On failure the profile is reloaded, which can reveal an existing partner and
                    // close the screen.
                    refreshUser()
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    private fun refreshUser() {
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .refreshUserProfile()
                .schedulersTransformer()
                .handleResult({
                    // The store is saved before the event is posted, so listeners read the updated
                    // user.
                    UserDataManager.getInstance().parseSaveUser(it.responseJson)
                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                    // Already linked with a partner: nothing left to invite
                    if (UserDataManager.getInstance().userStore.partnerInfo != null) {
                        finish()
                    }
                }, {
                })
        )
    }
}
