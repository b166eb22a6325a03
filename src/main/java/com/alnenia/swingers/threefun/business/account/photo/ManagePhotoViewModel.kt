/*
 * Manages the user's public and private photos: it uploads or replaces a photo file as a multipart
 * form, sets a profile photo, deletes photos, and saves the setting for requesting private photos.
 * Each server call shows a dialog, then passes through schedulersTransformer and handleResult, and
 * the third callback closes the dialog. Successful results are written into the userStore of the
 * shared UserDataManager instance. Bus events then tell the account page and the feed to refresh.
 * The adapter-based calls change the adapter first and then copy its datas into the store, so the
 * store's order follows the adapter's.
 */
package com.alnenia.swingers.threefun.business.account.photo

import android.app.Application
import android.graphics.BitmapFactory

import androidx.databinding.ObservableBoolean

import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.RefreshFeedEvent
import com.alnenia.swingers.threefun.business.account.photo.adapter.MaxPhotoAdapter
import com.alnenia.swingers.threefun.common.appexts.toInt
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ManagePhotoViewModel @Inject constructor(
        private val repositoryManager: RepositoryManager,
        application: Application
) : MvxViewModel(application) {
    private val userDataManager: UserDataManager = UserDataManager.getInstance()

    val uploadSuccess = SingleLiveEvent<Pair<Boolean, MutableList<PhotoModel>>>()

    val reqeustToSee: ObservableBoolean = ObservableBoolean(false)

    init {
        // Any stored value other than 0 starts the switch as on.
        reqeustToSee.set(userDataManager.userStore.settings.requestPrivatePhotos != 0)
    }

    val requestToSeeChangeCommand: BindingCommand<Any> = BindingCommand<Any>(
            BindingAction {
                val switchValue = reqeustToSee.get().toInt()
                // The local store changes before the server call, so it keeps the new value even
                // if changeSetting fails; the error callback only shows a toast.
                userDataManager.userStore.editSetting {
                    requestPrivatePhotos = switchValue
                }

                changeSetting("private_photo_r2s", switchValue)
            })

    /**
     * Chooses the endpoint from both flags. A new private photo goes to uploadPrivatePhoto and a
     * new public photo to uploadPhoto. Any replacement, private or public, goes to replacePhoto,
     * with photo_id sent beside the file. For example, isPrivate=false and replacePhotoId="42"
     * gives replacePhoto.
     */
    fun uploadPhoto(isPrivate: Boolean, path: String, replacePhotoId: String? = null) {
        val file = File(path)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The whole image is decoded here. The upload is refused only when both sides are under
        // 200, so a 150x300 image still goes through. If decoding returns null, the check is
        // skipped and the upload goes ahead.
        BitmapFactory.decodeFile(path)?.apply {
            if (width < 200 && height < 200) {
                toast(R.string.small_image)
                return
            }
        }
        // The dialog opens only after the size check, so the early return never leaves it showing.
        showDialog(true)
        val requestFIle = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        // The server reads the image from the part named "file".
        requestFIle.addFormDataPart("file", file.name, RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), file))

        val serice = repositoryManager.obtainRetrofitService(CommonService::class.java)
        val request = when {
            isPrivate -> if (replacePhotoId.isNullOrEmpty()) {
                serice.uploadPrivatePhoto(requestFIle.build())
            } else {
                requestFIle.addFormDataPart("photo_id", replacePhotoId)
                serice.replacePhoto(requestFIle.build())
            }
            replacePhotoId.isNullOrEmpty() -> serice.uploadPhoto(requestFIle.build())
            else -> {
                requestFIle.addFormDataPart("photo_id", replacePhotoId)
                serice.replacePhoto(requestFIle.build())
            }
        }
        addSubscribe(request
                .schedulersTransformer()
                .handleResult({
                    // The response's "picture" field is parsed into the new or replacing photo.
                    val photoBean: PhotoModel = JsonManager.parseObject(responseJson.optString("picture"), PhotoModel::class.java)
                    val data: MutableList<PhotoModel> = if (isPrivate) {
                        // replacePhotoId is passed on unchanged, so it is null for a new upload.
                        userDataManager.userStore.updatePrivatePhoto(replacePhotoId, photoBean)
                        userDataManager.userStore.privatePhotos
                    } else {
                        userDataManager.userStore.updatePublicPhoto(replacePhotoId, photoBean)
                        userDataManager.userStore.publicPhotos.apply {
                            // A size of exactly 1 after the update means this was the first public
                            // photo.
                            if (size == 1) {
                                //第一张公开照上传后，需要刷新账户页面
                                EventBusManager.getInstance().post(RefreshAccountUIEvent())
                            }
                        }
                    }
                    // Observers get the list flag along with the updated list, so they know which
                    // grid to redraw.
                    uploadSuccess.value = isPrivate to data
                    //上传后刷新feed
                    EventBusManager.getInstance().post(RefreshFeedEvent())
                },
                {
                    toast(errorMessage())
                }, {
            // Closes the dialog opened before the request.
            showDialog(false)
        })
        )
    }

    /**
     * The adapter is reordered only after the server accepts the change, and then its datas
     * replaces the stored list. The account page is refreshed only for public photos.
     */
    fun setProfilePhoto(photoId: String, position: Int, adapter: MaxPhotoAdapter) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).setProfilePhoto(photoId)
                .schedulersTransformer()
                .handleResult({
                    adapter.movePosition(position)
                    if (adapter.private) {
                        userDataManager.userStore.privatePhotos = adapter.datas
                    } else {
                        userDataManager.userStore.publicPhotos = adapter.datas
                        EventBusManager.getInstance().post(RefreshAccountUIEvent())

                    }
                },
                {
                    toast(errorMessage())
                }, {
            showDialog(false)
        })
        )
    }


    /**
     * The row is removed from the adapter only after the server confirms the delete, so a failed
     * call leaves the list as it was.
     */
    fun delete(photoId: String, position: Int, adapter: MaxPhotoAdapter) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).removePhoto(photoId)
                .schedulersTransformer()
                .handleResult({
                    adapter.remove(position)
                    if (adapter.private) {
                        userDataManager.userStore.privatePhotos = adapter.datas
                    } else {
                        userDataManager.userStore.publicPhotos = adapter.datas
                        EventBusManager.getInstance().post(RefreshAccountUIEvent())
                    }
                    //不管是私密还是公共，删除后都需要刷新feed
                    EventBusManager.getInstance().post(RefreshFeedEvent())
                },
                {
                    toast(errorMessage())
                }, {
            showDialog(false)
        })
        )
    }


    /**
     * Sends a single-key settings map. Success needs no handling, because the caller has already
     * updated the store.
     */
    private fun changeSetting(key: String, value: Int) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(mutableMapOf(key to value))
                .schedulersTransformer()
                .handleResult({
                },
                {
                    toast(errorMessage())
                }, {
            showDialog(false)
        })
        )
    }
}
