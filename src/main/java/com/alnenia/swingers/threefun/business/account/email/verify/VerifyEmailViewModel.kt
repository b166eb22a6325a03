/*
 * Backs an email verification screen. It loads the server's verification status on creation, and
 * again on resume if that load never succeeded. As the user types, it recomputes whether the email
 * is valid, the tip text and colour, the send button state and the verified badge, all held in
 * LiveData. The send button either updates the email or resends verification. Sending waits on the
 * shared emailStatus being loaded, and each successful send marks the stored email as unverified.
 */
package com.alnenia.swingers.threefun.business.account.email.verify

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.chibatching.kotpref.bulk
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.manager.user.UserStore
import javax.inject.Inject

class VerifyEmailViewModel @Inject constructor(
  private val repositoryManager: RepositoryManager,
  application: Application
) : MvxViewModel(application) {

  private val userDataManager = UserDataManager.getInstance()
  /**
   * Stays null until getEmailStatus succeeds; until then send clicks do nothing.
   */
  private var emailStatus: EmailStatus? = null

  val email = MutableLiveData<String?>("")
  val errorTip = MutableLiveData<String?>("")
  val errorColor = MutableLiveData<Int>()
  val showEmailVerified = MutableLiveData<Boolean?>(false)
  val buttonEnabled = MutableLiveData<Boolean?>(false)

  val textChangeCommand = BindingCommand(object : BindingConsumer<String> {
    override fun call(t: String) {
      val checkedEmail = t.checkEmail()
      val emailVerified = userDataManager.userStore.emailVerified == 1
      val originEmail = userDataManager.userStore.email
      buttonEnabled.value = checkedEmail && (t != originEmail || !emailVerified)
      if (checkedEmail) {
        if (t == originEmail && !emailVerified) {
          errorTip.value = context().getString(R.string.verification_email_sent)
          errorColor.value = ContextCompat.getColor(context(), R.color.color_textcolor_999999)
        } else {
          errorTip.value = ""
        }
      } else {
        errorTip.value = context().getString(R.string.verify_email_error_tips)
        errorColor.value = Color.parseColor("#FFDF0046")
      }
      // The badge is only updated while the stored email is verified; otherwise it keeps its
      // previous value.
      if (emailVerified) {
        showEmailVerified.value = (t == originEmail)
      }
    }
  })

  val sendEmailOnClickCommand = BindingCommand<Any>(object : BindingAction {
    override fun call() {
      emailStatus?.let {
        // A value of 1 means the server allows another send today; anything else shows the limit
        // toast instead.
        if (it.todayCanSend == 1) {
          updateEmail()
        } else {
          toast(R.string.max_send_email_error_tips)
        }
      }
    }
  })

  val changeEmailOnClickCommand = BindingCommand(object : BindingConsumer<View> {
    override fun call(t: View) {
      // Forward the clicked view id to the fragment as a click event
      clickView(fragmentEvent.copy(t.id))
    }
  })

  init {
    val userStore = userDataManager.userStore
    email.value = userStore.email
    showEmailVerified.value = userStore.emailVerified == 1
    getEmailStatus()
  }

  private fun updateEmail() {
    //去除首尾空
    val newEmail = email.value?.trim() ?: ""
    val originEmail = userDataManager.userStore.email
    // Compares against the trimmed text. A changed address calls updateEmail, and an unchanged one
    // calls emailVerify to resend.
    val newEmailChanged = originEmail != newEmail

    if (!newEmail.checkEmail()) {
      toast(R.string.email_is_invalid)
      return
    }

    showDialog(true)

    val userService = repositoryManager.obtainRetrofitService(UserService::class.java)

    val observable = if (newEmailChanged) {
      userService.updateEmail(newEmail)
    } else {
      userService.emailVerify()
    }

    addSubscribe(observable.schedulersTransformer().handleResult({
      // Both endpoints lead here, so the stored email becomes the trimmed value and is marked
      // unverified. Later text changes then show the "sent" tip for it.
      userDataManager.userStore.bulk {
        email = newEmail
        emailVerified = 0
      }
      errorTip.value = context().getString(R.string.verification_email_sent)
      errorColor.value = ContextCompat.getColor(context(), R.color.color_textcolor_999999)
    }, {
      toast(errorMessage())
    }, {
      // Hides the dialog opened before the request.
      showDialog(false)
    }))
  }

  override fun onResume() {
    super.onResume()
    // Retries only when the earlier status load never filled emailStatus.
    if (emailStatus == null) {
      getEmailStatus()
    }
  }

  private fun getEmailStatus() {
    showDialog(true)
    val userService = repositoryManager.obtainRetrofitService(UserService::class.java)
    addSubscribe(userService.emailVerifyStatus().schedulersTransformer().handleResult({
      val json = responseJson.toString()
      emailStatus = JsonManager.parseObject(json, EmailStatus::class.java)

      // Server status is applied only if the field still holds the server's email, so edits made
      // while loading are not overwritten.
      if (email.value == emailStatus!!.email) {
        showEmailVerified.value = emailStatus!!.emailVerified == 1

        // The "sent" tip appears when a mail was sent but the address is still unverified.
        if (emailStatus!!.isSend == 1 && emailStatus!!.emailVerified != 1) {
          errorTip.value = context().getString(R.string.verification_email_sent)
          errorColor.value = ContextCompat.getColor(context(), R.color.color_textcolor_999999)
        }
      }
    }, {
      toast(errorMessage())
    }, {
      showDialog(false)
    }))
  }
}
