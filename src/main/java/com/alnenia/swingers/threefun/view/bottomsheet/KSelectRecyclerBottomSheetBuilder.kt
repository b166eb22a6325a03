/*
 * Adds a header with a Done button to the recycler-based sheet from BaseRecyclerBottomSheetBuilder
 * and forwards Done clicks to a plain click listener. The listener receives only the Done view
 * itself, not any selected item.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R

class KSelectRecyclerBottomSheetBuilder(context: Context) : BaseRecyclerBottomSheetBuilder<KSelectRecyclerBottomSheetBuilder>(context) {

    /**
     * Called with the Done view on each click that gets through throttleFirstClick. While this is
     * null, Done does nothing.
     */
    private var mListener: View.OnClickListener? = null


    fun setOnDoneClickListener(listener: View.OnClickListener): KSelectRecyclerBottomSheetBuilder {
        this.mListener = listener
        return this
    }

    /**
     * Right-aligns the Done button on a grey header and makes the header visible.
     */
    override fun onCreteTitleView(dialog: BottomSheetDialog, view: View) {
        mHeaderLayout!!.addView(createDoneView())
        mHeaderLayout!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeeee))
        mHeaderLayout!!.gravity = Gravity.END
        mHeaderLayout!!.visible()
    }

    private fun createDoneView(): View {
        val view = QMUIAlphaTextView(mContext)
        view.isAllCaps = false
        view.text = "Done"
        view.gravity = Gravity.CENTER
        view.textSize = 16f
        val rightAndLeftPadding = QMUIDisplayHelper.dp2px(mContext, 15)
        view.setPadding(rightAndLeftPadding, view.paddingTop, rightAndLeftPadding, view.paddingBottom)
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_textcolor_585858))
        view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                QMUIDisplayHelper.dp2px(mContext, 42))

        view.throttleFirstClick().subscribe {
            mListener?.onClick(view)
        }
        return view
    }



    /**
     * Left empty, so this builder adds nothing of its own to the bottom area.
     */
    override fun onCreteBottomView(dialog: BottomSheetDialog, view: View) {

    }

}
