/*
 * Builds a Material BottomSheetDialog from a base layout split into header, content and bottom
 * containers, with fluent setters that return the subclass type T. build creates the dialog,
 * inflates the layout and runs onCreateView, then buildViews binds the containers and calls the
 * title, content and bottom hooks in that order. Afterwards it sets the content view, attaches the
 * stored dismiss listener and forces the sheet fully expanded. Title, subtitle and listener are
 * read only inside build, so they must be set before it.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.visible
import com.qmuiteam.qmui.util.QMUIColorHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R

/**
 * The self-bounded T makes the unchecked `this as T` casts hold when a subclass passes itself as
 * T.
 */
abstract class BaseKBottomSheetBuilder<T : BaseKBottomSheetBuilder<T>>(protected val mContext: Context) {
    /**
     * Null until build; each build call creates and stores a new dialog.
     */
    protected var mDialog: BottomSheetDialog? = null
    /**
     * These lateinit containers are assigned in buildViews, so reading them before build throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mHeaderLayout: LinearLayout
    protected lateinit var mContentLayout: FrameLayout
    protected lateinit var mBottomLayout: FrameLayout

    protected var mRootView: LinearLayout? = null
    private var mOnBottomDialogDismissListener: DialogInterface.OnDismissListener? = null

    protected var mTitle: String? = null
    protected var mSubtitle: String? = null

    fun setOnBottomDialogDismissListener(listener: DialogInterface.OnDismissListener): T {
        mOnBottomDialogDismissListener = listener
        return this as T
    }

    fun setTitle(title: String): T {
        mTitle = title
        return this as T
    }

    /**
     * A resId of 0 is ignored and keeps any earlier title; setSubtitle below does the same.
     */
    fun setTitle(@StringRes resId: Int): T {
        if (resId != 0) {
            mTitle = mContext.resources.getString(resId)
        }
        return this as T
    }

    fun setSubtitle(subtitle: String): T {
        mSubtitle = subtitle
        return this as T
    }

    fun setSubtitle(@StringRes resId: Int): T {
        if (resId != 0) {
            mSubtitle = mContext.resources.getString(resId)
        }
        return this as T
    }

    protected fun getContentViewLayoutId(): Int {
        return R.layout.bottomsheet_base_layout
    }

    /**
     * Runs before the containers are bound; by default the dialog is made non-cancelable, and an
     * override that skips super keeps the dialog's default cancelability.
     */
    protected open fun onCreateView(dialog: BottomSheetDialog, view: View){
        dialog.setCancelable(false)
    }

    /**
     * Required hook, called after the header is built and all containers are bound.
     */
    abstract fun onCreteContentView(dialog: BottomSheetDialog, view: View)

    protected open fun onCreteBottomView(dialog: BottomSheetDialog, view: View){
    }


    /**
     * Padding example: with both texts, the title gets 20dp top and 2dp bottom and the subtitle
     * 0dp top and 20dp bottom, so they sit as one block; with just one, it gets 20dp on every
     * side. The header is made visible only when a text is added.
     */
    protected open fun onCreteTitleView(dialog: BottomSheetDialog, view: View) {
        val haveTitle = !mTitle.isNullOrEmpty()
        val haveSubtitle = !mSubtitle.isNullOrEmpty()

        if (haveTitle) {
            mHeaderLayout.addView(
                creatTitleView(
                    mTitle!!,
                    16,
                    ContextCompat.getColor(mContext, R.color.color_textcolor_333333),
                    true,
                    QMUIDisplayHelper.dp2px(mContext, 20),
                    QMUIDisplayHelper.dp2px(mContext, 20),
                    if (haveSubtitle) QMUIDisplayHelper.dp2px(mContext, 2) else QMUIDisplayHelper.dp2px(mContext, 20)
                )
            )
            mHeaderLayout.visible()
        }

        if (haveSubtitle) {
            mHeaderLayout.addView(
                creatTitleView(
                    mSubtitle!!,
                    14,
                    QMUIColorHelper.setColorAlpha(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_textcolor_333333
                        ), 0.8f
                    ),
                    false,
                    QMUIDisplayHelper.dp2px(mContext, 20),
                    if (haveTitle) QMUIDisplayHelper.dp2px(mContext, 0) else QMUIDisplayHelper.dp2px(mContext, 20),
                    QMUIDisplayHelper.dp2px(mContext, 20)
                )
            )
            mHeaderLayout.visible()
        }

        // divider under the header
        if (haveTitle || haveSubtitle) {
            val view = View(mContext)
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e5e5e5))
            // The divider is 1 pixel high, not 1dp.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
            mHeaderLayout.addView(view)
        }

    }

    open fun build(): BottomSheetDialog {
        mDialog = BottomSheetDialog(mContext)
        // Inflating with a null parent drops the XML root's layout params, so setContentView
        // supplies MATCH_PARENT width and WRAP_CONTENT height.
        val view: View = View.inflate(mContext, getContentViewLayoutId(), null)

        onCreateView(mDialog!!, view)
        buildViews(view)
        mDialog!!.setContentView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        if (mOnBottomDialogDismissListener != null) {
            mDialog!!.setOnDismissListener(mOnBottomDialogDismissListener)
        }


        // R.id.design_bottom_sheet is Material's sheet container; a peek height of the full screen
        // height, the expanded state and isHideable false make the sheet open fully and not hide
        // by dragging.
        BottomSheetBehavior.from(mDialog!!.findViewById<View>(R.id.design_bottom_sheet)!!).apply {
            peekHeight = QMUIDisplayHelper.getDisplayMetrics(mContext).heightPixels
            skipCollapsed = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }

        return mDialog!!
    }

    /**
     * The containers must be bound before the hooks run, since the hooks add views to them.
     */
    private fun buildViews(view: View) {
        mRootView = view.findViewById(R.id.bs_rootView)
        mHeaderLayout = view.findViewById<View>(R.id.bs_headerLayout) as LinearLayout
        mContentLayout = view.findViewById<View>(R.id.bs_contentLayout) as FrameLayout
        mBottomLayout = view.findViewById<View>(R.id.bs_bottomLayout) as FrameLayout
        onCreteTitleView(mDialog!!, view)
        onCreteContentView(mDialog!!, view)
        onCreteBottomView(mDialog!!, view)
    }

    private fun creatTitleView(
        text: String,
        textSize: Int,
        color: Int,
        bold: Boolean,
        paddingLR: Int,
        paddingT: Int,
        paddingB: Int
    ): TextView {
        val titleView = TextView(mContext)
        // The TextView textSize property is in sp, so 16 and 14 are sp sizes.
        titleView.textSize = textSize.toFloat()
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(color)
        if (bold) {
            TextViewCompat.setTextAppearance(titleView, R.style.font_medium)
        }
        titleView.setLineSpacing(0f, 1.2f)
        titleView.text = text
        titleView.setPadding(paddingLR, paddingT, paddingLR, paddingB)
        return titleView
    }
}
