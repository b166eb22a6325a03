/*
 * Shows the email screen for resetting a password and forwards its reset button to the shared
 * ForgetPasswordViewModel. Dependency injection fills in the factory, the view model is built
 * lazily from it, and click events that the view model emits through its uc.clickViewEvent stream
 * come back here and are sent to resetPassword by view id.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.tintStatusBar
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class ForgetEmailPasswordFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from viewModelFactory, so inject() must already have filled that
     * lateinit field, or the lookup throws.
     */
    private val viewModel: ForgetPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ForgetPasswordViewModel::class.java]
    }

    override fun viewModel(): ForgetPasswordViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_email_password
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    /**
     * With resize mode, the window shrinks when the keyboard opens, so the input fields and the
     * reset button stay reachable.
     */
    override fun editMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.forgot_password)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner) {
            when (it.viewId) {
                // Only this button id is handled. A click event from any other view in the layout
                // is ignored.
                R.id.btnResetPassword -> {
                    viewModel.resetPassword()
                }
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This runs again each time the fragment becomes visible, so the status bar tint is set
        // again after other screens change it.
        tintStatusBar(false)
    }
}
