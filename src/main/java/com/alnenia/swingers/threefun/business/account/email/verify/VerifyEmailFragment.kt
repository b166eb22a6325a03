/*
 * Fragment shell for email verification. It gets VerifyEmailViewModel from the injected Dagger
 * factory in the same way as the email screen, so inject() must run before the first read. init
 * only adjusts the chrome: it offsets for the status bar, makes the header transparent, removes
 * the top bar divider and adds a back button that closes the screen. The content comes from the
 * fragment_verify_email layout.
 */
package com.alnenia.swingers.threefun.business.account.email.verify

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.QMUITopBar
import android.widget.FrameLayout
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class VerifyEmailFragment : MvxFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val verifyEmailViewModel: VerifyEmailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(VerifyEmailViewModel::class.java)
    }

    override fun viewModel(): VerifyEmailViewModel {
        return verifyEmailViewModel
    }

    override fun initVariableId(): Int = 1

    /**
     * With ADJUST_RESIZE the layout shrinks while the keyboard is open, so fields at the bottom
     * are not covered.
     */
    override fun editMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // view!! assumes init runs after the fragment view exists, and it throws a
        // NullPointerException otherwise.
        view!!.findViewById<FrameLayout>(R.id.headerview).setBackgroundColor(Color.TRANSPARENT)
        view!!.findViewById<QMUITopBar>(R.id.topbar).updateBottomDivider(0, 0, 0, 0) // no bottom divider (QMUI 2.x form)
        // Despite the variable name, addLeftBackImageButton places this button on the left.
        val returnRightImageButton: ImageButton = view!!.findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton()
        returnRightImageButton.setOnFastClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int=R.layout.fragment_verify_email
}
