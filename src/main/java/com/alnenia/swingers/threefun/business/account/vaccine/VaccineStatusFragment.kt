/*
 * Screen for changing the user's vaccination status. The layout is bound to
 * VaccineStatusViewModel, and the top bar's right image button asks the view model to save. The
 * view model is created lazily through the injected factory, so inject() has to run before the
 * view model is first used.
 */
package com.alnenia.swingers.threefun.business.account.vaccine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class VaccineStatusFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: VaccineStatusViewModel by lazy {
        // This would throw if it ran before injection, because viewModelFactory is lateinit.
        ViewModelProviders.of(this, viewModelFactory).get(VaccineStatusViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_vaccine_status

    // Data-binding variable id of the view model
    override fun initVariableId(): Int = 1

    override fun viewModel(): VaccineStatusViewModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // The non-null assertion throws if initTopbar returns no top bar.
        initTopbar(R.string.vaccine_status, withSplitLine = false)!!.let {
            val btnMore = it.addRightImageButton(R.drawable.button_select_n, QMUIViewHelper.generateViewId())
            // Each click delivered through throttleFirstClick's stream triggers a save attempt.
            btnMore.throttleFirstClick().subscribe {
                viewModel.updateVaccineStatus()
            }
        }
    }
}
