/*
 * Turns a list of items into selectable text tags inside a QMUIFloatLayout. Each tag gets a
 * state-list background and text color, so toggling the view's selected flag is enough to restyle
 * it. Click handlers and setSelected share mSelectedView, which tracks the selected tag. In Single
 * mode the listener's return value decides whether a clicked tag becomes selected; in None mode a
 * click toggles the tag. MustacheModel items display their value and are matched by key, while
 * other items display toString() and are matched by position.
 */
package com.alnenia.swingers.threefun.business.account.userinfo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.util.MustacheModel

class TagViewHelper<T>(private val mContext: Context, private val mTagView: QMUIFloatLayout, private val mListener: onTagSelectedListener<T>) {

    /**
     * These lazy values read resources on first use, which is when the first tag drawable or color
     * is built.
     */
    private val mRadius by lazy { QMUIDisplayHelper.dp2px(mContext, 5).toFloat() }
    private val mStrokeWidth by lazy { QMUIDisplayHelper.dp2px(mContext, 1) }
    private val mStrokeColor by lazy { ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent)) }
    private val mNormalTextColor by lazy { ContextCompat.getColor(mContext, R.color.color_textcolor_333333) }
    private val mSelectedBackgroundColor by lazy { ContextCompat.getColor(mContext, R.color.color_fef5f8) }
    private val mSelectedTextColor by lazy { ContextCompat.getColor(mContext, R.color.colorAccent) }
    /**
     * setSelected and the click handlers read this to know which view to clear.
     */
    private var mSelectedView: View? = null
    /**
     * The click handler reads the mode at click time, so a setMode call affects tags already
     * added.
     */
    private var mMode = Mode.Single

    /**
     * Existing tags are removed before the new ones are added; an empty list leaves the layout
     * empty.
     */
    fun addViews(list: List<T>) {
        mTagView.removeAllViews()
        list.forEach { addView(it) }
    }

    fun setMode(mode: Mode) {
        this.mMode = mode
    }

    fun addView(data: T) {
        val stateListDrawable = StateListDrawable()
        // A StateListDrawable uses the first entry that matches, and the empty state array matches
        // everything, so the selected entry must come first.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), getStateDrawable(true))
        stateListDrawable.addState(intArrayOf(), getStateDrawable(false))
        // The order must match the color array below, selected first, for the same first-match
        // reason.
        val stateList = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )

        val textView = TextView(mContext)
        when (data) {
            is MustacheModel -> {
                textView.text = data.value
            }
            else -> {
                textView.text = data.toString()
            }
        }
        textView.textSize = 15f
        textView.background = stateListDrawable
        textView.setTextColor(
            ColorStateList(
                stateList,
                intArrayOf(mSelectedTextColor, mNormalTextColor)
            )
        )
        val padding = QMUIDisplayHelper.dp2px(mContext, 8)
        // The item is kept on the view so setSelected can read it back.
        textView.tag = data
        textView.setPadding(padding, padding, padding, padding)
        mTagView.addView(textView)
        textView.setOnClickListener { view ->
            when (mMode) {
                // In single mode the listener decides whether the tag may become selected
                Mode.Single -> {
                    // When the listener returns false nothing changes, and the previous selection
                    // stays.
                    if (mListener.onSelected(data)) {
                        mSelectedView?.isSelected = false
                        mSelectedView = view
                        view.isSelected = true
                    }
                }
                // Otherwise a tag toggles and deselecting reports null
                else -> {
                    // Example: tag A is selected and B is clicked, so A is cleared, B becomes
                    // selected and the listener gets B's data. Clicking B again clears it and the
                    // listener gets null. The listener's return value is ignored in this mode.
                    if (mSelectedView != null && mSelectedView != view) {
                        mSelectedView?.isSelected = false
                    }
                    view.isSelected = !view.isSelected
                    if (view.isSelected) {
                        mSelectedView = view
                        mListener.onSelected(data)
                    } else {
                        mListener.onSelected(null)
                        mSelectedView = null
                    }
                }
            }
        }
    }

    /**
     * Every child is recomputed. Example: with key 3, a MustacheModel tag is selected if its key
     * equals "3", and any other tag is selected if it is child index 3.
     */
    fun setSelected(key: Int) {
        // An empty layout skips the loop.
        mTagView.childCount.takeIf { it > 0 }?.let { count ->
            repeat(count) { index ->
                mTagView.getChildAt(index).let {
                    val data = it.tag
                    if (data is MustacheModel) {
                        it.isSelected = data.key == key.toString()
                    } else {
                        it.isSelected = key == index
                    }

                    if (it.isSelected) {
                        // If several children match, the last one is remembered. If none match,
                        // the previous reference stays as it was.
                        mSelectedView = it
                    }
                }
            }
        }
    }

    /**
     * The selected look is a rounded rectangle with an accent stroke and a pale fill. The
     * unselected look has no stroke, and its fill color is read on every call.
     */
    private fun getStateDrawable(selected: Boolean): Drawable {
        val radiusDrawable = GradientDrawable()
        radiusDrawable.shape = GradientDrawable.RECTANGLE
        radiusDrawable.cornerRadius = mRadius
        if (selected) {
            radiusDrawable.setStroke(mStrokeWidth, mStrokeColor)
            radiusDrawable.setColor(mSelectedBackgroundColor)
        } else {
            radiusDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_navigator))
        }
        return radiusDrawable
    }

    /**
     * The Boolean result matters only in Single mode. A null argument means the tag was deselected
     * in None mode.
     */
    interface onTagSelectedListener<T> {
        fun onSelected(data: T?): Boolean
    }

    enum class Mode {
        Single,
        /**
         * Any mode other than Single makes tags toggle on click.
         */
        None
    }
}
