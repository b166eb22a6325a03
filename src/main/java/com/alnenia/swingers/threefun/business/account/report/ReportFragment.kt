/*
 * Shows the reasons a user can be reported for and sends the chosen one. The optional
 * "args_report" id array decides which numbered reasons appear, and the arguments also carry the
 * reported user's name and id. Tapping a numbered reason passes its label and id to the view
 * model. Tapping the blank-id "other" entry opens the free-text report screen instead. Any
 * emission of reportResult closes this screen.
 */
package com.alnenia.swingers.threefun.business.account.report

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject

class ReportFragment : MvxFragment() {

    companion object {
        /**
         * Id sets that callers can pass as "args_report"; the normal set leaves out 4,
         * inappropriate messages. Each getter builds a new array on every read.
         */
        val normalReportList get() = intArrayOf(1, 2, 3, 5, 6)
        val chatReportList get() = intArrayOf(1, 2, 3, 4, 5, 6)
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ReportViewModel::class.java) }

    override fun viewModel(): ReportViewModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.report)
        val validIdList = arguments?.getIntArray("args_report")

        // Entries without an id ("other") are always shown; the rest only if allowed by the caller
        val dataList = arrayListOf(
            MustacheModel(getString(R.string.fake_profile), "1"),
            MustacheModel(getString(R.string.inappropriate_photo_or_profile), "2"),
            MustacheModel(getString(R.string.advertiser_or_spam), "3"),
            MustacheModel(getString(R.string.inappropriate_messages), "4"),
            MustacheModel(getString(R.string.juvenile), "5"),
            MustacheModel(getString(R.string.scam), "6"),
            MustacheModel(getString(R.string.other), "")
        ).filter {
            // Checks run left to right, so the blank "other" value passes before toInt is reached
            // and toInt only sees numeric ids. For example, with normalReportList {1,2,3,5,6},
            // entry "4" is dropped and six rows remain; with no array, all seven stay.
            validIdList == null || it.value.isNullOrBlank() || it.value.toInt() in validIdList
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            val dividerSize = QMUIDisplayHelper.dp2px(mActivity, 15)
            // Draws a 1px line inset 15dp on each side, converted to pixels, and also draws one
            // below the last row.
            recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.color_divider_bbbbbb)).margin(dividerSize, dividerSize).size(1).showLastDivider().build())
            val adapter = object : CommonAdapter<MustacheModel>(requireContext(), R.layout.item_report, dataList) {
                override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
                    holder.setText(R.id.tvReportName, data.key)
                }
            }
            adapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    val item = adapter.getItem(position)
                    // A blank value marks "other". The argument bundle must hold both username and
                    // user id, or the `!!` throws.
                    if (item.value.isNullOrBlank()) {
                        Navigator.openReportOther(this@ReportFragment, requireArguments().getString("args_report_username")!!, requireArguments().getString("args_report_userid")!!)
                    } else {
                        // The translated label goes as the reason text and the value string as its
                        // id.
                        viewModel.report(requireArguments().getString("args_report_userid")!!, item.key, item.value)
                    }
                }
            })
            recyclerView.adapter = adapter
        }
        requireView().findViewById<TextView>(R.id.tvReportUser).text = getString(R.string.report_do_not_tell_user, requireArguments().getString("args_report_username"))
    }

    override fun initVariableId(): Int = 1

    override fun initViewObservable() {
        // Ignores the emitted value; any result closes the screen.
        viewModel.reportResult.observe(viewLifecycleOwner, Observer { finish() })
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_report
}
