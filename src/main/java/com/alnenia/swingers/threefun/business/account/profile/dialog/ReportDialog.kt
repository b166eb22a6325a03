/*
 * Shows a height-capped list of MustacheModel entries, each labelled by its key, and passes the
 * tapped entry to the caller's consumer. The constructor inflates the layout and wires the views.
 * setProfileUserId must be called afterwards to fill the list, which stays empty until then. The
 * data list is the same object the adapter was built on, so it is cleared and refilled in place
 * rather than replaced.
 */
package com.alnenia.swingers.threefun.business.account.profile.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.view.KMaxHeightRecyletView
import io.reactivex.functions.Consumer

class ReportDialog(context: Context, private val consumer: Consumer<MustacheModel>) : AppCompatDialog(context) {

    private var cancel: TextView? = null
    private var recycler: KMaxHeightRecyletView? = null
    private var nameTextView: TextView? = null
    private var userProfile: UserProfile? = null
    var data = ArrayList<MustacheModel>()

    /**
     * Created lazily on first use. That first use is initView, which runs during construction.
     */
    private val adapter by lazy {
        object : CommonAdapter<MustacheModel>(this@ReportDialog.context, R.layout.item_report, data) {
            override fun convert(holder: ViewHolder, t: MustacheModel, position: Int) {
                holder.setText(R.id.name, t.key)
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    // Dismisses first, so the consumer runs after the dialog has closed.
                    dismiss()
                    val model = data[position]
                    consumer.accept(model)
                }
            })
        }
    }

    init {
        // The layout must be set before initView. Without it, the findViewById calls return null
        // and the !! operators throw.
        setContentView(R.layout.layout_report)
        setCanceledOnTouchOutside(false)
        initView()
    }

    fun setProfileUserId(userProfile: UserProfile?, list: List<MustacheModel>) {
        this.userProfile = userProfile
        nameTextView!!.setText(R.string.report_tips)
        this.data.clear()
        this.data.addAll(list)
        adapter.setNewData(this.data)
    }

    private fun initView() {
        nameTextView = findViewById(R.id.name)
        recycler = findViewById(R.id.recycler)
        recycler!!.setMaxHeight(QMUIDisplayHelper.dp2px(context, 300))
        cancel = findViewById(com.quavimex.mvvm.R.id.btnCancel)
        cancel!!.setOnClickListener { dismiss() }
        recycler!!.setAdapter(adapter)
    }


}
