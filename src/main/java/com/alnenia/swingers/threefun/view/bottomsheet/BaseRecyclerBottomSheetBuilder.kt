/*
 * Builds a bottom sheet whose content is a scrollable list. Callers chain setLayoutManager,
 * setAdapter and addItemDecoration, which only store values; the content hook later creates the
 * list view, attaches those values and adds it to the content layout. The bottom hook adds a
 * cancel button that dismisses the dialog. The self-typed T lets each setter return the subclass
 * type, so a chain keeps access to subclass methods.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.throttleFirstClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.view.KMaxHeightRecyletView

import io.reactivex.functions.Consumer

open class BaseRecyclerBottomSheetBuilder<T : BaseRecyclerBottomSheetBuilder<T>>(context: Context) : BaseKBottomSheetBuilder<T>(context) {

    protected var mAdapter: RecyclerView.Adapter<*>? = null
    protected var mLayoutManager: RecyclerView.LayoutManager? = null
    protected var mRecyclerView: KMaxHeightRecyletView? = null
    /**
     * Decorations are applied in insertion order when the content view is built; one added after
     * that is only stored.
     */
    protected var mItemDecorations: ArrayList<RecyclerView.ItemDecoration> = ArrayList()

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): T {
        mLayoutManager = layoutManager
        // The cast is unchecked and holds only while a subclass passes itself as T, as
        // KGenderBottomSheetBuilder does.
        return this as T
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): T {
        mAdapter = adapter
        return this as T
    }

    fun addItemDecoration(item: RecyclerView.ItemDecoration): T {
        mItemDecorations.add(item)
        return this as T
    }

    /**
     * Relies on mContentLayout already being set when this hook runs. With no layout manager
     * supplied it falls back to a vertical LinearLayoutManager, and a null adapter leaves the list
     * empty.
     */
    override fun onCreteContentView(dialog: BottomSheetDialog, view: View){
        mContentLayout!!.setBackgroundResource(R.color.white)
        mRecyclerView = createRecyclerView()
        mContentLayout!!.addView(mRecyclerView)
        if(mLayoutManager != null){
            mRecyclerView!!.layoutManager = mLayoutManager
        }else{
            mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        }
        mItemDecorations.forEach {
            mRecyclerView!!.addItemDecoration(it)
        }
        mRecyclerView!!.adapter = mAdapter
    }

    override fun onCreteBottomView(dialog: BottomSheetDialog, view: View){
        super.onCreteBottomView(dialog, view)
        val cancelView = createCancelView()
        // throttleFirstClick reacts to the first tap of a rapid burst, so dismiss is requested
        // once per burst.
        cancelView.throttleFirstClick().subscribe(object: Consumer<Unit>{
            override fun accept(t: Unit) {
                mDialog!!.dismiss()
            }
        })
        mBottomLayout.addView(cancelView)
    }

    private fun createRecyclerView(): KMaxHeightRecyletView{
        val recyclerView = KMaxHeightRecyletView(mContext)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        return recyclerView
    }

    private fun createCancelView(): View{
        val cancelBtn = Button(mContext)
        // Clearing the state list animator drops the default press elevation animation that
        // buttons get on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelBtn.stateListAnimator = null
        }
        cancelBtn.isAllCaps = false
        cancelBtn.setText(R.string.button_cancel)
        cancelBtn.textSize = 16F
        cancelBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_textcolor_666666))
        cancelBtn.setBackgroundResource(R.drawable.actionsheet_single_android)
        // Full width and 50dp tall, with a 10dp gap above; dp2px converts dp to pixels for the
        // screen density.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            QMUIDisplayHelper.dp2px(mContext, 50))
        layoutParams.topMargin = QMUIDisplayHelper.dp2px(mContext, 10)
        cancelBtn.layoutParams = layoutParams
        return cancelBtn
    }
}
