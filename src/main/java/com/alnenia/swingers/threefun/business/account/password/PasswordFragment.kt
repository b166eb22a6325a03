/*
 * Screen for changing the account password: it wires three password inputs, a save button and a
 * forgot-password link to PasswordViewModel. The field values are not read here; save just calls
 * updatePassword, which works from the view model's own LiveData fields. When the view model fires
 * passwordError, a dialog that cannot be cancelled offers either to cancel or to jump to the
 * forgot-password flow.
 */
package com.alnenia.swingers.threefun.business.account.password

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.passwordFix
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class PasswordFragment : MvxFragment() {

    /**
     * Filled by inject(). It must be set before viewModel is first read, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use, so the factory is already injected by then. The provider scopes
     * it to this fragment, so the same instance is returned on later reads.
     */
    private val viewModel: PasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel::class.java)
    }

    override fun viewModel(): PasswordViewModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.password)
        requireView().findViewById<EditText>(R.id.etOldPassword).apply {
            passwordFix()
        }
        requireView().findViewById<EditText>(R.id.etNewPassword).apply {
            passwordFix()
        }
        requireView().findViewById<EditText>(R.id.etConfirmNewPassword).apply {
            passwordFix()
        }
        // Appends a question mark to the layout text and underlines it so it reads like a link.
        // Its click handler is attached further down.
        requireView().findViewById<QMUIAlphaButton>(R.id.btnForgot).apply {
            text = "$text?"
            paint.isUnderlineText = true
        }
        requireView().findViewById<QMUIRoundButton>(R.id.btnSave).apply {
            setOnFastClickListener {
                viewModel.updatePassword()
            }
        }
        requireView().findViewById<QMUIAlphaButton>(R.id.btnForgot).apply {
            setOnFastClickListener {
                Navigator.forgetPassword(this@PasswordFragment)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with the view lifecycle, so a dialog is not built for a destroyed view.
        viewModel.passwordError.observe(viewLifecycleOwner, Observer {
            // Back and outside touches are disabled, so the user must pick one of the two actions.
            // Both actions dismiss the dialog, and only the second navigates.
            QMUIDialog.MessageDialogBuilder(mActivity)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setMessage(R.string.old_password_is_error)
                    .addAutoDismissAction(textRes = R.string.button_cancel) {}
                    .addAutoDismissAction(textRes = R.string.forgot_password) {
                              Navigator.forgetPassword(this@PasswordFragment)
                    }
                    .showDialog()
        })
    }

    /**
     * Resizes the window for the soft keyboard so the lower fields and the save button stay
     * reachable.
     */
    override fun editMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    override fun initVariableId() = 1

    override fun getLayoutId() = R.layout.fragment_change_password
}
