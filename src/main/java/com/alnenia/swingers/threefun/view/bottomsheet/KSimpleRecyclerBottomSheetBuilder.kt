/*
 * Builds a bottom sheet that lists plain strings as tappable rows and reports taps by position.
 * The adapter is made in onCreateView, which also works out hasHeader from the inherited title and
 * subtitle; onCreteContentView reads hasHeader again to style the header. Row backgrounds are
 * picked by position, row count and header state, so the rows join into one rounded block. Call
 * setItems, readItems and setOnItemClickListener before the dialog builds, because the adapter
 * takes the mItems list as it is in onCreateView.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class KSimpleRecyclerBottomSheetBuilder(context: Context) :
    BaseRecyclerBottomSheetBuilder<KSimpleRecyclerBottomSheetBuilder>(context) {
    /**
     * Passes the tapped position on to mListener together with the builder's dialog. If no
     * listener was set, a tap does nothing.
     */
    private val mItemClickListener: SimpleOnItemClickListener = object : SimpleOnItemClickListener(false) {
        override fun onItemClick(holder: ViewHolder, position: Int) {
            mListener?.onItemClick(mDialog, position)
        }
    }

    private var mListener: OnItemClickListener? = null
    /**
     * Rows whose text equals one of these strings are drawn in colorAccent instead of the default
     * text color. Repeated calls to readItems add to the set and never clear it.
     */
    private val mRedTitle: MutableList<String> = ArrayList()
    private var mItems: List<String> = ArrayList()

    private var hasHeader = false

    fun readItems(titles: List<String>): KSimpleRecyclerBottomSheetBuilder {
        mRedTitle.addAll(titles)
        return this
    }

    override fun onCreateView(dialog: BottomSheetDialog, view: View) {
        // This value is also read by onCreteContentView, so it only reflects the header if
        // onCreateView has already run.
        hasHeader = !mTitle.isNullOrEmpty() || !mSubtitle.isNullOrEmpty()

        val itemAdapter = object : CommonAdapter<String>(mContext, R.layout.item_bottomsheet_list, mItems) {
            override fun convert(holder: ViewHolder, data: String, position: Int) {
                holder.setText(R.id.btn_title, data)

                if (mRedTitle.contains(data)) {
                    holder.setTextColor(R.id.btn_title, ContextCompat.getColor(mContext, R.color.colorAccent))
                } else {
                    holder.setTextColor(R.id.btn_title, ContextCompat.getColor(mContext, R.color.color_textcolor_333333))
                }

                // The count comes from the inherited mAdapter and not from itemAdapter, so it
                // assumes setAdapter has stored this adapter there.
                val itemCount = mAdapter!!.itemCount
                // Example with three rows and no header: rows get top, middle and bottom. With a
                // header, row 0 becomes middle, because the header takes the top shape. A single
                // row gets single, or bottom under a header.
                if (position == 0) {
                    if (hasHeader) {
                        if (itemCount == 1) {
                            holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_bottom_android)
                        } else {
                            holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_middle_android)
                        }
                    } else {
                        if (itemCount == 1) {
                            holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_single_android)
                        } else {
                            holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_top_android)
                        }
                    }
                } else if (position == itemCount - 1) {
                    if (itemCount > 1) {
                        holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_bottom_android)
                    }
                } else {
                    holder.setBackgroundRes(R.id.btn_title, R.drawable.actionsheet_middle_android)
                }
            }
        }
        itemAdapter.setOnItemClickListener(mItemClickListener)
        setAdapter(itemAdapter)
        val padding = QMUIDisplayHelper.dp2px(mContext, 10)
        view.setPadding(padding, padding, padding, padding)
    }

    override fun onCreteContentView(dialog: BottomSheetDialog, view: View) {
        super.onCreteContentView(dialog, view)
        mRecyclerView!!.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
            .color(ContextCompat.getColor(mContext, R.color.color_divider_bbbbbb))
            .size(1)
            .build())
        // The header gets the top shape, which is why row 0 switches to middle or bottom when
        // hasHeader is true.
        if (hasHeader) mHeaderLayout!!.setBackgroundResource(R.drawable.actionsheet_top_android)
    }

    override fun build(): BottomSheetDialog {
        return super.build().apply {
            try {
                // Makes the Material sheet container transparent, so only the row and header
                // drawables show. Any failure here is printed and the dialog is still returned.
                val sheet = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                sheet!!.setBackgroundColor(Color.TRANSPARENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This swaps the list reference only, so it has no effect on an adapter that was already
     * created.
     */
    fun setItems(items: List<String>): KSimpleRecyclerBottomSheetBuilder {
        mItems = items
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener): KSimpleRecyclerBottomSheetBuilder {
        mListener = listener
        return this
    }
}
