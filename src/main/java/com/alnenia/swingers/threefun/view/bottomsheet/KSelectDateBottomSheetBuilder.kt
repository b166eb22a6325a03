/*
 * Builds a bottom sheet with a year-month-day wheel picker, backed by WheelTime, and a Done button
 * in the header that returns the picked Date. The setters store the starting date, the allowed
 * range, the cyclic flag and the colours. onCreteContentView then creates the WheelTime, passes it
 * the range, moves the starting date into that range, shows the date and styles the wheels.
 * setDate is the one setter that also updates a picker that has already been built. On Done, the
 * picker's time text is parsed back into a Date with WheelTime.dateFormat before the listener
 * receives it.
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
import com.quavimex.base.ui.pickerview.WheelTime
import com.quavimex.base.ui.pickerview.lib.WheelView
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R

import java.text.ParseException
import java.util.Calendar
import java.util.Date

open class KSelectDateBottomSheetBuilder(context: Context) : BaseKBottomSheetBuilder<KSelectDateBottomSheetBuilder>(context) {

    /**
     * The date shown first. Null means today, unless setRangDate replaces it with startDate.
     */
    private var date: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var cyclic: Boolean = false
    /**
     * Stays null until onCreteContentView runs; setDate checks it to decide whether to update the
     * wheels at once.
     */
    private var mWheelTime: WheelTime? = null

    private val dividerType: WheelView.DividerType = WheelView.DividerType.FILL
    private var dividerColor: Int = ContextCompat.getColor(context, R.color.white)
    private var textColorOut: Int = 0
    private var textColorCenter: Int = 0

    //分割线间距
    private val lineSpacingMultiplier = 2.0f

    private var mListener: OnSelectDoneListener<Date>? = null

    fun setOnDoneClickListener(listener: OnSelectDoneListener<Date>): KSelectDateBottomSheetBuilder {
        this.mListener = listener
        return this
    }

    /**
     * Before the picker exists, the date is only stored. Once it exists, setTime shows the date
     * immediately, and the date is not checked against the range.
     */
    fun setDate(date: Calendar): KSelectDateBottomSheetBuilder {
        this.date = date
        if (mWheelTime != null) {
            setTime()
        }
        return this
    }


    /**
     * 设置可以选择的时间范围
     *
     * @param startDate 起始时间
     * @param endDate   终止时间
     */
    fun setRangDate(startDate: Calendar, endDate: Calendar): KSelectDateBottomSheetBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    /**
     * 设置分隔线的颜色
     */
    fun setDividerColor(@ColorInt color: Int): KSelectDateBottomSheetBuilder {
        this.dividerColor = color
        return this
    }

    /**
     * 设置选中项文字颜色
     *
     * @param textColorCenter use android.graphics.Color.parseColor("#0288ce")
     */
    fun setTextColorCenter(@ColorInt textColorCenter: Int): KSelectDateBottomSheetBuilder {
        this.textColorCenter = textColorCenter
        return this
    }

    /**
     * 设置分隔线以外的文字颜色
     *
     * @param textColorOut use android.graphics.Color.parseColor("#dedede")
     */
    fun setTextColorOut(@ColorInt textColorOut: Int): KSelectDateBottomSheetBuilder {
        this.textColorOut = textColorOut
        return this
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic true循环滚动 false不循环
     */
    fun isCyclic(cyclic: Boolean): KSelectDateBottomSheetBuilder {
        this.cyclic = cyclic
        return this
    }

    /**
     * The range is applied before setTime so that the wheels show the date after it has been moved
     * into range.
     */
    override fun onCreteContentView(dialog: BottomSheetDialog, view: View) {
        val timepickerview = View.inflate(mContext, R.layout.layout_pickerview_time, mContentLayout)
        mWheelTime = WheelTime(timepickerview, 20)

        timepickerview.setBackgroundResource(R.color.white)

        setRangDate()
        setTime()

        mWheelTime!!.setCyclic(cyclic)

        mWheelTime!!.setDividerColor(dividerColor)
        mWheelTime!!.setDividerType(dividerType)
        mWheelTime!!.setLineSpacingMultiplier(lineSpacingMultiplier)
        mWheelTime!!.setTextColorOut(textColorOut)
        mWheelTime!!.setTextColorCenter(textColorCenter)
    }

    /**
     * Hands the range to WheelTime and picks the starting date. When both bounds are set, a null
     * date or one outside [startDate, endDate] becomes startDate; for example, a date one day
     * after endDate opens on startDate. When no range was set, date is left as it is.
     */
    private fun setRangDate() {
        mWheelTime!!.setRangDate(startDate, endDate)
        if (startDate != null && endDate != null) {
            if (date == null || date!!.timeInMillis < startDate!!.timeInMillis || date!!.timeInMillis > endDate!!.timeInMillis) {
                date = startDate
            }
        } else if (startDate != null) {
            date =startDate
        } else if (endDate != null) {
            date = endDate
        }
    }

    /**
     * Takes year, month and day from date, or from the current time when date is null. The time of
     * day is dropped. Calendar.MONTH is zero-based, so March is passed as 2.
     */
    private fun setTime() {
        val instance = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int

        if (date == null) {
            instance.timeInMillis = System.currentTimeMillis()
            year = instance.get(Calendar.YEAR)
            month = instance.get(Calendar.MONTH)
            day = instance.get(Calendar.DAY_OF_MONTH)
        } else {
            year = date!!.get(Calendar.YEAR)
            month = date!!.get(Calendar.MONTH)
            day = date!!.get(Calendar.DAY_OF_MONTH)
        }

        mWheelTime!!.setPicker(year, month, day)
    }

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

        // Clicks pass through throttleFirstClick before returnData reads the picker.
        view.throttleFirstClick().subscribe {
            returnData()
        }
        return view
    }

    /**
     * Does nothing when no listener is set. If the picker's time text does not parse with
     * WheelTime.dateFormat, the exception is printed and the listener is not called.
     */
    private fun returnData(){
        mListener?.let {
            try {
                val date = WheelTime.dateFormat.parse(mWheelTime!!.time)
                it.done(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }
}
