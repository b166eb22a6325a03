/*
 * Fragment for adding or changing the user's email on top of MvxFragment. inject() has to run
 * before emailViewModel is first read, because the lazy getter uses the lateinit Dagger factory.
 * init titles the top bar from whether an email is already stored. It then adds a right-hand image
 * button whose clicks call EmailViewModel.updateEmail, which does the validation, the network call
 * and the local update.
 */
package com.alnenia.swingers.threefun.business.account.email

import android.os.Bundle
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class EmailFragment : MvxFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read directly as a singleton rather than injected, and used only to choose the title.
     */
    private val userDataManager = UserDataManager.getInstance()
    private val emailViewModel: EmailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EmailViewModel::class.java)
    }

    override fun viewModel(): EmailViewModel {
        return emailViewModel
    }

    override fun initVariableId(): Int = 1

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // A null or empty stored email gives the add-email title, and any other value gives
        // change-email. The !! throws if initTopbar returns null.
        val topbar = initTopbar(
            if (userDataManager.userStore.email.isNullOrEmpty()) R.string.add_email else R.string.change_email
        )!!
        val rightBtn: ImageButton = topbar.addRightImageButton(
                R.drawable.button_select_n,
                QMUIViewHelper.generateViewId()
        )
        // throttleFirstClick passes the first tap and drops quick repeats, so a double tap does
        // not start two update requests.
        rightBtn.throttleFirstClick().subscribe {
            emailViewModel.updateEmail()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_email
}
