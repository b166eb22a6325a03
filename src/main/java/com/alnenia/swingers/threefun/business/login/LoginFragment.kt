/*
 * Shows a combined login and sign-up screen whose mode comes from the fragment arguments, and
 * starts Facebook, phone or email login from it. The arguments are read in onCreate before init
 * builds the view: init sets the top bar and the email section, styles the buttons, links the
 * terms and privacy text, and may start Facebook login at once. Taps arrive as clickViewEvent
 * values from the view model and are dispatched by view id in initViewObservable. Login results
 * come back as view model LiveData that opens dialogs or navigates, and activity results and view
 * teardown are passed on to fbManager.
 */
package com.alnenia.swingers.threefun.business.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.tintStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.TouchableSpan
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.databinding.FragmentLoginBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.facebook.FBManager
import javax.inject.Inject

class LoginFragment : MvxFragment() {

    /**
     * True shows the login variant and false the sign-up variant; init reads it when choosing the
     * title and whether to hide the email layout.
     */
    var isLogin: Boolean = false

    /**
     * When true, init starts Facebook login as soon as the view is built, with no tap needed.
     */
    private var facebookLogin: Boolean = false

    @Inject
    lateinit var fbManager: FBManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is only used after inject() has filled viewModelFactory; reading
     * viewModel earlier would hit an uninitialized lateinit.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    companion object {
        /**
         * The two flags are stored under the same keys that onCreate reads back, so the keys must
         * stay in step.
         */
        fun newInstance(login: Boolean, fbLogin: Boolean = false): LoginFragment {
            val args = Bundle()
            args.putBoolean("loginFlag", login)
            args.putBoolean("facebook_login", fbLogin)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all this falls back to true (login). With arguments present but no
        // key, getBoolean gives false, so the screen opens as sign-up.
        isLogin = arguments?.getBoolean("loginFlag") ?: true
        facebookLogin = arguments?.getBoolean("facebook_login") ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun editMode(): Int {
        return 16
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun viewModel(): LoginViewModel {
        return viewModel
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        (binding as FragmentLoginBinding?)?.run {
            // Sign-up mode hides the email login layout. For example, newInstance(false) gives
            // isLogin false, so the value becomes true.
            this@LoginFragment.viewModel.hideEmailLoginLayout.value = !isLogin
            if (isLogin) {
                initTopbar(R.string.login)
            } else {
                initTopbar(R.string.sign_up)
            }

            // Sets the margin at once only if loginSpaceView has a finished layout with none
            // pending; otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(loginSpaceView) && !loginSpaceView.isLayoutRequested) {
                loginTipsText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = QMUIDisplayHelper.dp2px(requireContext(), 20)
                }
            } else {
                loginSpaceView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the margin update run on only the
                        // first layout change, not on every later one.
                        v.removeOnLayoutChangeListener(this)

                        loginTipsText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = QMUIDisplayHelper.dp2px(requireContext(), 20)
                        }
                    }
                })
            }

            loginForgetPasswordBtn.paint.isUnderlineText = true
            // Appends a question mark to whatever text the layout already gave the button.
            loginForgetPasswordBtn.text = "${loginForgetPasswordBtn.text}?"

            // Puts the Facebook icon on the left of the label, with a 10 dp gap.
            loginFacebookBtn.text = QMUISpanHelper.generateSideIconText(
                true,
                QMUIDisplayHelper.dp2px(requireContext(), 10),
                getString(R.string.sign_up_with_facebook),
                ContextCompat.getDrawable(requireContext(), R.drawable.res_com_faceook_icon)
            )
            // Needed so the touchable spans set below get tap events.
            loginTipsText.setMovementMethodDefault()
            // Each span index gets a bold style plus a colored touchable span, so all marked parts
            // of the tips text look alike and respond to taps.
            loginTipsText.text = getString(R.string.login_tips).applySpanV2 { index, _ ->
                arrayOf(
                    StyleSpan(Typeface.BOLD),
                    TouchableSpan(
                        ContextCompat.getColor(requireContext(), R.color.color_learn_more)
                    ) {
                        // Index 1 opens the terms-of-use page and any other index opens the
                        // privacy-policy page, both in the in-app web view.
                        if (index == 1) {
                            Navigator.openWebUrl(
                                this@LoginFragment,
                                "https://www.site.example/terms-of-use.html?app_type=2&is_text_page=1"
                            )
                        } else {
                            Navigator.openWebUrl(
                                this@LoginFragment,
                                "https://www.site.example/privacy-policy.html?app_type=2&is_text_page=1"
                            )
                        }
                    }
                )
            }

            // Runs after the view is set up, so the Facebook flow starts with the screen fully
            // built.
            if (facebookLogin) {
                loginWithFacebook()
            }
        }
    }

    /**
     * The result is not handled here. The token stream is handed to the view model's observer,
     * which reports back through LiveData such as loginSuccess or facebookLoginFillPhone.
     */
    fun loginWithFacebook() {
        fbManager.getUserToken(this)
            .subscribe(viewModel.facebookObserver)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Observed with viewLifecycleOwner so handlers stop when the view is destroyed and are not
        // registered twice when the view is rebuilt.
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            when (it.viewId) {
                // The large and small Facebook buttons do the same thing as loginWithFacebook.
                R.id.login_facebook_btn,
                R.id.login_with_facebook_small_btn -> fbManager.getUserToken(this)
                    .subscribe(viewModel.facebookObserver)

                R.id.login_forget_password_btn -> Navigator.forgetEmailPassword(this)
                R.id.login_phone_btn, R.id.login_with_phone_small_btn
                ->
                    Navigator.accountKitLogin(this)

                R.id.login_email_btn -> viewModel.emailLogin()
                R.id.login_password_show_btn -> {
                    // showPassword starts false, so the first tap shows the password as plain text
                    // and the next tap masks it again, with the icon swapped to match.
                    showPassword = !showPassword
                    if (showPassword) {
                        requireView().findViewById<QMUIAlphaImageButton>(R.id.login_password_show_btn)
                            .setImageResource(R.drawable.res_login_show_password)
                        requireView().findViewById<EditText>(R.id.login_password_edit).transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        requireView().findViewById<QMUIAlphaImageButton>(R.id.login_password_show_btn)
                            .setImageResource(R.drawable.res_login_hide_password)
                        requireView().findViewById<EditText>(R.id.login_password_edit).transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                }
            }
        })
        // Fires when the login finds a deactivated account; the state received is passed unchanged
        // to the activate action.
        viewModel.activateAccount.observe(viewLifecycleOwner, Observer {
            showActivateAccountDialog(it)
        })
        // Facebook login that still needs a phone number continues in the phone login flow, with
        // the value passed on as its third argument.
        viewModel.facebookLoginFillPhone.observe(viewLifecycleOwner, Observer {
            Navigator.accountKitLogin(this, false, it)
        })
        viewModel.loginSuccess.observe(viewLifecycleOwner, Observer {
            Navigator.openHomePage(mActivity)
        })
        // A blank or null reason gives the generic blocked message; otherwise the reason is put
        // into the formatted message. The dialog cannot be dismissed by tapping outside or
        // pressing back.
        viewModel.blockedTips.observe(viewLifecycleOwner, Observer {
            QMUIDialog.MessageDialogBuilder(mActivity)
                .setTitle(R.string.error)
                .setMessage(
                    if (it.isNullOrBlank()) getString(R.string.blocked_by_system)
                    else getString(R.string.blocked_by_system1, it)
                )
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAutoDismissAction(getString(R.string.button_cancel))
                .addAutoDismissAction(getString(R.string.send_feedback)) {
                    // Reads blockedTips again at tap time rather than using the value that opened
                    // the dialog.
                    Navigator.feedbackWithUserId(mActivity, viewModel.blockedTips.value)
                }
                .show()
        })
    }

    /**
     * Cancel only closes the dialog; Activate calls activateAccount with the same state that
     * opened it.
     */
    private fun showActivateAccountDialog(state: LoginViewModel.ActivateAccount) {
        QMUIDialog.MessageDialogBuilder(mActivity)
            .setTitle(R.string.activate_account)
            .setMessage(R.string.your_account_has_been_deactivate_activate_account)
            .setCanceledOnTouchOutside(false)
            .addAutoDismissAction(getString(R.string.button_cancel))
            .addAutoDismissAction(getString(R.string.activate)) { viewModel.activateAccount(state) }
            .show()
    }

    /**
     * Kept only in this fragment, so the show/hide choice is not saved across view rebuilds.
     */
    private var showPassword = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to fbManager, whatever the request code.
        fbManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the fragment becomes visible, so the status bar tint is set again after
        // returning from other screens.
        tintStatusBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on each view teardown, matching the Facebook calls made while the view existed.
        fbManager.onDestroy()
    }
}
