/*
 * Builds a bottom sheet with two side-by-side number wheels for picking a minimum and a maximum
 * age from 18 to 80, with a Done button in the header that hands the pair back. Ages are held as
 * wheel indexes, which are the age minus 18. setAgeRange converts ages to indexes on the way in,
 * and returnData adds 18 back on the way out. The setters only store values, and
 * onCreteContentView reads them when it builds the wheels, so colours and the starting range must
 * be set before that. The two selection listeners stop the start index from rising above the end
 * index.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.pickerview.adapter.NumericWheelAdapter
import com.quavimex.base.ui.pickerview.lib.WheelView
import com.quavimex.base.ui.pickerview.listener.OnItemSelectedListener
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R

open class KSelectAgeRangeBottomSheetBuilder(context: Context) : BaseKBottomSheetBuilder<KSelectAgeRangeBottomSheetBuilder>(context) {

    /**
     * These hold wheel indexes, not ages. An index of 0 means age 18, and onCreteContentView also
     * reads 0 as "no starting range".
     */
    private var startAge: Int = 0
    private var endAge: Int = 0
    private var textColorOut: Int = 0
    private var textColorCenter: Int = 0
    private var startWheelView: WheelView? = null
    private var endWheelView: WheelView? = null
    private val dividerType: WheelView.DividerType = WheelView.DividerType.FILL
    private var dividerColor: Int = ContextCompat.getColor(context, R.color.white)
    //分割线间距
    private val lineSpacingMultiplier = 2.0f

    /**
     * Receives [minAge, maxAge] when Done is pressed. While this is null, Done does nothing.
     */
    private var mListener: OnSelectDoneListener<IntArray>? = null

    fun setOnDoneClickListener(listener: OnSelectDoneListener<IntArray>): KSelectAgeRangeBottomSheetBuilder {
        this.mListener = listener
        return this
    }

    /**
     * Converts ages to indexes and clamps anything below 18 to 0. For example, setAgeRange(25, 40)
     * stores 7 and 22, and setAgeRange(16, 40) stores 0 and 22. Nothing checks that startAge is at
     * most endAge.
     */
    fun setAgeRange(startAge: Int, endAge: Int): KSelectAgeRangeBottomSheetBuilder {
        this.startAge = startAge - 18
        if (this.startAge < 0) {
            this.startAge = 0
        }

        this.endAge = endAge - 18
        if (this.endAge < 0) {
            this.endAge = 0
        }
        return this
    }

    fun setTextColorCenter(@ColorInt textColorCenter: Int): KSelectAgeRangeBottomSheetBuilder {
        this.textColorCenter = textColorCenter
        return this
    }

    fun setTextColorOut(@ColorInt textColorOut: Int): KSelectAgeRangeBottomSheetBuilder {
        this.textColorOut = textColorOut
        return this
    }

    /**
     * 设置分隔线的颜色
     */
    fun setDividerColor(@ColorInt color: Int): KSelectAgeRangeBottomSheetBuilder {
        this.dividerColor = color
        return this
    }

    override fun onCreteContentView(dialog: BottomSheetDialog, view: View) {
        val timepickerview = View.inflate(mContext, R.layout.layout_pickerview_age_range, mContentLayout)
        timepickerview.setBackgroundResource(R.color.white)

        startWheelView = timepickerview.findViewById(R.id.start)
        endWheelView = timepickerview.findViewById(R.id.end)

        startWheelView!!.setCyclic(false)
        endWheelView!!.setCyclic(false)

        // Both wheels show 18 through 80, so index i stands for age 18 + i, which is what
        // setAgeRange and returnData rely on.
        val wheelAdapterStart = NumericWheelAdapter(18, 80)
        val wheelAdapterEnd = NumericWheelAdapter(18, 80)

        startWheelView!!.setAdapter(wheelAdapterStart)
        endWheelView!!.setAdapter(wheelAdapterEnd)

        // Moving the start wheel past the end wheel drags the end along with it. For example,
        // moving start to index 12 while end is at 9 sets end to 12.
        startWheelView!!.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                if (index > endWheelView!!.currentItem) {
                    endWheelView!!.currentItem = index
                }
            }
        })
        // Moving the end wheel below the start wheel snaps end back to the start's index; the
        // start wheel does not move.
        endWheelView!!.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                if (index < startWheelView!!.currentItem) {
                    endWheelView!!.currentItem = startWheelView!!.currentItem
                }
            }
        })

        startWheelView!!.setTextSize(20f)
        endWheelView!!.setTextSize(20f)
        startWheelView!!.setDividerColor(dividerColor)
        endWheelView!!.setDividerColor(dividerColor)
        startWheelView!!.setDividerType(dividerType)
        endWheelView!!.setDividerType(dividerType)
        startWheelView!!.setLineSpacingMultiplier(lineSpacingMultiplier)
        endWheelView!!.setLineSpacingMultiplier(lineSpacingMultiplier)
        startWheelView!!.setTextColorOut(textColorOut)
        endWheelView!!.setTextColorOut(textColorOut)
        startWheelView!!.setTextColorCenter(textColorCenter)
        endWheelView!!.setTextColorCenter(textColorCenter)


        // Both wheels stay at their initial item when both offsets are zero. That happens when
        // setAgeRange was never called, or when both ages given were 18 or below.
        if (startAge != 0 || endAge != 0) {
            startWheelView!!.currentItem = startAge
            endWheelView!!.currentItem = endAge
        }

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

        // Clicks pass through throttleFirstClick before returnData reads the wheels.
        view.throttleFirstClick().subscribe {
            returnData()
        }
        return view
    }

    /**
     * Reads each wheel's current index at click time and adds 18, so indexes 7 and 22 come back as
     * ages 25 and 40.
     */
    private fun returnData() {

        mListener?.let {
            it.done(intArrayOf(startWheelView!!.currentItem  +18, endWheelView!!.currentItem +18))
        }
    }
}
