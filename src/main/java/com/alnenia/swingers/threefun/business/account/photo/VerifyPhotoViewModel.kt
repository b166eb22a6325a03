/*
 * Holds the photo verification screen's state and performs the upload. A click command emits
 * takePhoto for the fragment to start the capture. uploadPhoto sends the captured file as a
 * multipart form and reports back through uploadSuccess, a toast, and the loading dialog.
 */
package com.alnenia.swingers.threefun.business.account.photo

import android.app.Application
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VerifyPhotoViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application) : MvxViewModel(application) {


  /**
   * Read once at construction, so a later gender change does not alter the description chosen
   * below.
   */
  private val isCouple: Boolean = UserDataManager.getInstance().userStore.gender.isCouple()

  /**
   * Built on first access. It picks the couple or the single description and styles the matched
   * text bold, in the dark text colour, at 17sp converted to pixels.
   */
  val verifyMessageDesc by lazy {
    MutableLiveData<CharSequence>(if (isCouple) {
      context().getString(R.string.how_couple_verify_photo_description2)
    } else {
      context().getString(R.string.how_verify_photo_description2)
    }.applySpanV2 { _, _ ->
      return@applySpanV2 arrayOf<Any>(
          StyleSpan(Typeface.BOLD),
          ForegroundColorSpan(ContextCompat.getColor(context(), R.color.color_textcolor_333333)),
          AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(context(), 17)))
    })
  }

  /**
   * One-shot events, so each call reaches the active observer once and is not replayed to a
   * re-created view.
   */
  val uploadSuccess = SingleLiveEvent<Any?>()

  val takePhoto = SingleLiveEvent<Any?>()
  val verifyOnClickCommand = BindingCommand<Any>(BindingAction {
    takePhoto.call()
  })

  fun uploadPhoto(path: String) {
    showDialog(true)
    val file = File(path)
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // The file goes into a single form part named file, under its own file name, with the content
    // type given here.
    builder.addFormDataPart("file", file.name, RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), file))
    // The dialog shown at the start is hidden in onFinally after both success and error. Success
    // fires uploadSuccess, and an error shows its message as a toast.
    addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
        .uploadVerificationPhoto(
            params = builder.build()
        ).schedulersTransformer()
        .handleResult(onSuccess = {
          uploadSuccess.call()
        }, onError = {
          toast(errorMessage())
        }, onFinally = {
          showDialog(false)
        }))
  }
}
