/*
 * Collects a free-text reason for reporting a user. Init sets the header text and an empty reason.
 * Observers then watch three things: the submit click, which sends the reason with id "0"; reason
 * edits, which drive the enable flag and the character counter; and a successful result, which
 * pops back to ReportFragment.
 */
package com.alnenia.swingers.threefun.business.account.report

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class ReportOtherFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ReportOtherViewModel::class.java) }

    override fun viewModel(): ReportOtherViewModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.other)
        viewModel.reportUser.value = getString(R.string.report_do_not_tell_user, requireArguments().getString("args_report_username"))
        // Gives the reason observer a non-null start value, so the counter reads 0/150 and submit
        // starts disabled.
        viewModel.reportReason.value = ""
    }

    override fun initVariableId(): Int = 1

    override fun initViewObservable() {
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            viewModel.reportReason.value.let { reason ->
                if (!reason.isNullOrBlank()) {
                    // Blank or null reasons send nothing. Free text always uses reason id "0".
                    viewModel.report(requireArguments().getString("args_report_userid")!!, reason, "0")
                }
            }
        })
        viewModel.reportReason.observe(viewLifecycleOwner, Observer {
            viewModel.reportEnable.value = !it.isBlank()
            // Shows the typed length over 150, for example 12 characters gives "12/150". No limit
            // is enforced here.
            viewModel.reportReasonCount.value = "${it.length}/150"
        })
        viewModel.reportResult.observe(viewLifecycleOwner, Observer {
            // Unlike ReportFragment, which finishes itself, this screen returns through popTo to
            // the ReportFragment entry after success.
            popTo(ReportFragment::class.java, true)
        })
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_report_other
}
