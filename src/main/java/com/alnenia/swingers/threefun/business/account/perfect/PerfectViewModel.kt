/*
 * Backs the profile-completion screens by turning each user action into a call on a Retrofit
 * service obtained from the repository manager. A progress dialog is shown while the call runs,
 * and errors surface as a toast with the server message. On success, each action except
 * setProfilePhoto copies the accepted values into UserDataManager's user store and then fires a
 * one-shot event for the view. Photo actions also take the screen's UploadPhotoAdapter, and its
 * list is kept in step with the store's public photos.
 */
package com.alnenia.swingers.threefun.business.account.perfect

import android.app.Application
import android.graphics.BitmapFactory
import com.chibatching.kotpref.blockingBulk
import com.chibatching.kotpref.bulk
import com.quavimex.base.util.MD5Util
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.adapter.UploadPhotoAdapter
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.data.ApiResponse
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PerfectViewModel
@Inject constructor(        private val repositoryManager: RepositoryManager,
                                                                       application: Application): MvxViewModel(application) {

    // Every success handler below writes into this instance's userStore, so the local profile
    // matches what the server accepted.
    private val userDataManager = UserDataManager.getInstance()


    // These are one-shot events for the view. updatePhotoSuccess fires after an upload or delete,
    // but not after setProfilePhoto.
    val updateSuccess = SingleLiveEvent<Any?>()
    val submitEvent = SingleLiveEvent<Any?>()
    val updateEmailSuccess = SingleLiveEvent<Any?>()
    val updatePhotoSuccess = SingleLiveEvent<Any?>()

    // Sends no request itself and only relays the click through submitEvent.
    val submitOnClickCommand = BindingCommand<Any>(BindingAction {
        submitEvent.call()
    })

    fun updateEmail(emailText: String) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .updateEmail(emailText)
                .schedulersTransformer()
                .handleResult({
                    // Once the server accepts the new address, the local copy is marked unverified
                    // with emailVerified = 0. bulk applies these edits asynchronously.
                    userDataManager.userStore.bulk {
                        email = emailText
                        emailVerified = 0
                    }
                    updateEmailSuccess.call()
                }, {toast(errorMessage())},{showDialog(false)})
        )
    }

    // Builds a partial update in which a field is sent only when it is set. Integer choices must
    // be non-zero, strings must be non-null and non-empty, and the password must be non-blank. For
    // example, gender = 2 and username = "abc" with everything else unset gives {gender: 2,
    // username: "abc"}.
    fun updateUserProfile(cache: CachePerfectProfile) {
        val params = mutableMapOf<String, Any>()
        if (cache.gender != 0) {
            params["gender"] = cache.gender
        }
        if (!cache.username.isNullOrEmpty()) {
            params["username"] = cache.username!!
        }
        if (!cache.birthday.isNullOrEmpty()) {
            params["birthday"] = cache.birthday!!
        }
        if (cache.sex_orient != 0) {
            params["sex_orient"] = cache.sex_orient
        }
        if (!cache.partner_username.isNullOrEmpty()) {
            params["partner_username"] = cache.partner_username!!
        }
        if (!cache.partner_birthday.isNullOrEmpty()) {
            params["partner_birthday"] = cache.partner_birthday!!
        }
        if (cache.partner_sex_orient != 0) {
            params["partner_sex_orient"] = cache.partner_sex_orient
        }
        // The password is sent only as the digest from MD5Util.get32MD5String, and unlike the
        // other fields it is never written back into the user store.
        if (!cache.password.isNullOrBlank()) {
            params["password"] = MD5Util.get32MD5String(cache.password!!)
        }
        if (cache.match_gender != 0) {
            params["match_gender"] = cache.match_gender
        }
        if (!cache.about_me.isNullOrEmpty()) {
            params["about_me"] = cache.about_me!!
        }
        // The referral code comes from CacheStore rather than the form. It is therefore sent
        // whenever cached link info holds a non-empty code, even if nothing else changed.
        if(!CacheStore.linkUrlJsonInfo?.referringCode.isNullOrEmpty()){
            params["referred_code"] = CacheStore.linkUrlJsonInfo?.referringCode!!
        }
        // When there is nothing to send, the view still gets updateSuccess, with no dialog and no
        // request.
        if (params.isEmpty()) {
            updateSuccess.call()
            return
        }
        showDialog(true)
        addSubscribe(
                repositoryManager.obtainRetrofitService(UserService::class.java)
                        .update(params)
                        .schedulersTransformer()
                        .handleResult({
                            // blockingBulk commits synchronously, so the store already holds the
                            // new values when updateSuccess fires. Each condition here mirrors the
                            // one used when building params.
                            userDataManager.userStore.blockingBulk {
                                if (cache.gender != 0) { gender = cache.gender }
                                if (!cache.username.isNullOrEmpty()) { username = cache.username!! }
                                if (!cache.birthday.isNullOrEmpty()) { birthday = cache.birthday!!}
                                if (cache.sex_orient != 0) { sexOrient = cache.sex_orient }
                                if (!cache.partner_username.isNullOrEmpty()) { partnerUsername = cache.partner_username!! }
                                if (!cache.partner_birthday.isNullOrEmpty()) { partnerBirthday = cache.partner_birthday!!}
                                if (cache.partner_sex_orient != 0) { partnerSexOrient = cache.partner_sex_orient }
                                if (cache.match_gender != 0) { matchGender = cache.match_gender }
                                if (!cache.about_me.isNullOrEmpty()) { aboutMe = cache.about_me!!}
                            }
                            updateSuccess.call()
                        }, {toast(errorMessage())}, {showDialog(false)})
        )
    }

    // Either uploads a new photo or, when replacePhotoId is non-empty, replaces that photo by
    // adding a photo_id form part and calling replacePhoto instead.
    fun uploadPhoto(path: String, replacePhotoId: String? = null, adapter: UploadPhotoAdapter) {
        val file = File(path)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // If the file cannot be decoded, the result is null; the size check is then skipped and
        // the file is still uploaded.
        val bitmap = BitmapFactory.decodeFile(path)
        // Reject photos that are smaller than 200px on both sides
        if (bitmap != null && bitmap.width < 200 && bitmap.height < 200) {
            toast(R.string.photo_width_or_height_error)
            return
        }
        showDialog(true)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
        )
        val request: Observable<ApiResponse>
        if (replacePhotoId.isNullOrEmpty()) {
            request = repositoryManager.obtainRetrofitService(CommonService::class.java).uploadPhoto(builder.build())
        } else {
            builder.addFormDataPart("photo_id", replacePhotoId!!)
            request = repositoryManager.obtainRetrofitService(CommonService::class.java).replacePhoto(builder.build())
        }
        addSubscribe(
                request
                .schedulersTransformer()
                .handleResult({
                    // Parses the response's picture field into a PhotoModel. updatePublicPhoto
                    // receives replacePhotoId as given, which is null for a fresh upload, and the
                    // adapter is then reloaded from the store's list.
                    val photoModel: PhotoModel = JsonManager.parseObject(responseJson.optString("picture"), PhotoModel::class.java)
                    userDataManager.userStore.updatePublicPhoto(replacePhotoId, photoModel)
                    adapter.setNewData(userDataManager.userStore.publicPhotos)
                    updatePhotoSuccess.call()
                }, {toast(errorMessage())}, {showDialog(false)})
        )
    }

    // The server removal comes first; only on success are the adapter row at position dropped and
    // the adapter's list copied into the store. position must therefore still point at photoId
    // when the response arrives.
    fun delete(photoId: String, position: Int, adapter: UploadPhotoAdapter) {
        showDialog(true)
        addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java).removePhoto(photoId)
                        .schedulersTransformer()
                        .handleResult({
                            adapter.remove(position)
                            userDataManager.userStore.publicPhotos = adapter.getDatas()
                            updatePhotoSuccess.call()
                        }, {toast(errorMessage())}, {showDialog(false)})
        )
    }

    fun setProfilePhoto(photoId: String, position: Int, adapter: UploadPhotoAdapter) {
        showDialog(true)
        addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java).setProfilePhoto(photoId)
                        .schedulersTransformer()
                        .handleResult({
                            // The adapter's reordered list becomes the store's public photos, and
                            // the view gets no event for this action.
                            adapter.movePosition(position)
                            userDataManager.userStore.publicPhotos = adapter.getDatas()
                        }, {toast(errorMessage())}, {showDialog(false)})
        )
    }

}
