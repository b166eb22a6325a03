/*
 * Shows the photo verification screen, lets the user take a verification photo, and hands the
 * resulting file path to VerifyPhotoViewModel for upload. A tap bound in the view model emits
 * takePhoto, the fragment starts the capture with request code 22, and onActivityResult passes the
 * returned path to uploadPhoto. When the upload succeeds, the fragment marks the stored status as
 * waiting, posts RefreshAccountUIEvent and closes. The force flag is read from the arguments in
 * onCreate. It hides the top bar's left button and is returned from the back and analytics hooks
 * until an upload succeeds.
 */
package com.alnenia.swingers.threefun.business.account.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.photo.PhotoManager
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.databinding.FragmentVerifyPhotoBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import javax.inject.Inject

/**
 * 照片认证
 */
@ScreenName("VerifyPhoto")
class VerifyPhotoFragment : MvxFragment() {

  private val userDataManager = UserDataManager.getInstance()


  override fun getLayoutId(): Int = R.layout.fragment_verify_photo

  override fun initVariableId(): Int = 1

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)[VerifyPhotoViewModel::class.java]
  }

  override fun inject() {
    AndroidXInjection.inject(this)
  }

  override fun viewModel(): VerifyPhotoViewModel {
    return viewModel
  }

  /**
   * Mandatory-verification flag. It is false when there are no arguments or the key is absent, and
   * it is cleared after a successful upload.
   */
  private var force: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    force = arguments?.getBoolean("mandatoryVerification") ?: false
  }

  override fun init(savedInstanceState: Bundle?) {
    offsetStatusBar()
    initTopbar(hasLeft = !force, withSplitLine = false)
    requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvTips).setMovementMethodDefault()
    // After a failed verification, the tips text gets a clickable span that opens a help page,
    // plus a bold span. Every other status gets the plain tips string.
    if (userDataManager.userStore.photoVerifiedStatus ==
        AppConstant.PhotoVerifyStatus.VerifyStatusVerifyFailed.id) {
      requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvTips).text = getString(R.string.verification_failed_check_out_why2)
          .applySpanV2 { it, _ ->
            return@applySpanV2 arrayOf<Any>(object : TextClickSpan(requireContext(), R.color.color_learn_more, R.color.color_learn_more_50, true) {
              override fun onSpanClick(widget: View) {
                Navigator.openWebUrl(this@VerifyPhotoFragment, "https://www.app.example/faq.html?app_type=2&action=question&cid=4&sub_cid=8&qid=21&is_text_page=1")
              }
            }, StyleSpan(Typeface.BOLD))
          }
    } else {
      requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvTips).text = getString(R.string.verification_tips)
    }
  }

  override fun initViewObservable() {
    super.initViewObservable()
    viewModel.uploadSuccess.observe(viewLifecycleOwner, Observer {
      // The local status is set to waiting before the refresh event is posted, so listeners see
      // the new value. Force is cleared before finish, so the back hook then returns false.
      userDataManager.userStore.photoVerifiedStatus = AppConstant.PhotoVerifyStatus.VerifyStatusWaitingVerify.id
      EventBusManager.getInstance().post(RefreshAccountUIEvent())
      force = false
      finish()
    })
    viewModel.takePhoto.observe(viewLifecycleOwner, Observer {
      takePhoto()
    })
  }

  private fun takePhoto() {
    // The couple flag from the stored gender is passed to the capture. Request code 22 must match
    // the branch in onActivityResult.
    PhotoManager.from(this)
        .verifyPhoto(userDataManager.userStore.gender.isCouple())
        .theme(R.style.Photo)
        .forResult(22)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Captures that are cancelled or fail are ignored. A null or empty path also skips the upload,
    // so the !! below cannot throw.
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
      22 -> {
        val path = PhotoManager.obtainPathResult(data)?.path?.path
        if (path.isNullOrEmpty().not()) {
          viewModel.uploadPhoto(path!!)
        }
      }
    }
  }

  override fun onBackPressedSupport(): Boolean {
    // Returns the mandatory flag as the back-press result, so the outcome changes once a
    // successful upload clears it.
    return force
  }

  override fun autoAnalytics(): Boolean {
    return force
  }

  companion object {
    /**
     * Stores the flag under the same key that onCreate reads back.
     */
    fun newInstance(force: Boolean): VerifyPhotoFragment {
      val args = Bundle()
      args.putBoolean("mandatoryVerification", force)
      val fragment = VerifyPhotoFragment()
      fragment.arguments = args
      return fragment
    }
  }

}
