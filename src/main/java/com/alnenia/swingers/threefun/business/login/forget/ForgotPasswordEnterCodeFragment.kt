/*
 * Shows the screen where a user enters the code sent for a password reset and picks a new
 * password. The phone, email and country code travel into it as one JSON string in the fragment
 * arguments. init parses that string into the shared ForgetPasswordViewModel and starts the resend
 * timer. The observers then pass Submit and Resend clicks to the view model, restart the timer
 * after each resend that succeeds, and pop back to PasswordFragment once the reset succeeds.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.passwordFix
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.JsonManager
import javax.inject.Inject

class ForgotPasswordEnterCodeFragment : MvxFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password_enter_code
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is only set by inject(). The first access must come after
     * injection, or the lateinit property throws.
     */
    private val forgetViewModel: ForgetPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ForgetPasswordViewModel::class.java)
    }

    override fun viewModel(): ForgetPasswordViewModel {
        return forgetViewModel
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.password)

        // Both password fields get the same passwordFix treatment, so the new and confirm inputs
        // behave alike.
        requireView().findViewById<EditText>(R.id.etNewPassword).passwordFix()
        requireView().findViewById<EditText>(R.id.etConfirmNewPassword).passwordFix()

        // The !! throws if the fragment was built without newInstance, since only newInstance puts
        // this key in the arguments.
        val sendCodeJson = requireArguments().getString(KEY_SEND_CODE_BODY)!!
        val sendCodeBody = JsonManager.parseObject(sendCodeJson, SendCodeBody::class.java)
        forgetViewModel.phoneNumber.value = sendCodeBody.phoneNumber
        forgetViewModel.emailText.value = sendCodeBody.email
        forgetViewModel.countryCode.value = sendCodeBody.countryCode
        // This screen has its own view model: the tab (0 phone, 1 email) follows what the code
        // was sent to, so that a resend takes the same path.
        forgetViewModel.currentItem.value = if (sendCodeBody.phoneNumber.isNullOrEmpty()) 1 else 0
        forgetViewModel.startTimer()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A single click stream from the view model carries both buttons, and the view id decides
        // which action runs. Clicks on any other id are ignored.
        forgetViewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            when (it.viewId) {
                R.id.btnSubmit -> {
                    forgetViewModel.submit()
                }
                R.id.btnResend -> {
                    forgetViewModel.sendCode()
                }
            }
        })
        forgetViewModel.sendCodeSuccess.observe(viewLifecycleOwner, Observer {
            forgetViewModel.startTimer()
        })
        forgetViewModel.passwordResetSuccess.observe(viewLifecycleOwner, Observer {
            // Leaving by popTo means this screen and any screens stacked above PasswordFragment
            // are left behind once the password is reset.
            popTo(PasswordFragment::class.java, true)
        })
    }

    companion object {
        private const val KEY_SEND_CODE_BODY = "send_code_body"

        fun newInstance(
            phoneNumber: String?,
            email: String?,
            code: PhoneCountryCode?,
        ): ForgotPasswordEnterCodeFragment {
            // The three values are packed into a SendCodeBody and stored as one JSON string, and
            // init reads them back with JsonManager.parseObject. Any field added to SendCodeBody
            // must survive that round trip.
            val args = SendCodeBody(
                email = email,
                phoneNumber = phoneNumber,
                countryCode = code
            )
            return ForgotPasswordEnterCodeFragment().apply {
                arguments = bundleOf(
                    KEY_SEND_CODE_BODY to JsonManager.toJSONString(args)
                )
            }
        }
    }

    /**
     * All fields are nullable because the code goes to either a phone or an email, so one of the
     * two is usually absent.
     */
    class SendCodeBody(
        val email: String?,
        val phoneNumber: String?,
        val countryCode: PhoneCountryCode?,
    )
}
