/*
 * A modal dialog that counts down to a given date and shows the remaining time as hours, minutes
 * and seconds, with one boxed view per digit. The constructor builds a title, the digit row, a
 * description and an OK button inside a QMUI dialog view. startTotalTimeAndShow turns the date
 * into seconds, starts a one-second CountDownTimer and shows the dialog. Each tick splits the
 * remaining milliseconds into fields and writes them digit by digit into the views. Dismissing the
 * dialog cancels the timer, and when the timer runs out on its own the registered listener is also
 * notified.
 */
package com.alnenia.swingers.threefun.business.chat.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import java.util.Date

/**
 * Title: TimeDialog
 * Package: com.alnenia.swingers.threefun.business.chat.widget
 */
class TimeDialog(context: Context) {

    private val mLayoutInflater: LayoutInflater
    private val mDialog: QMUIDialog
    private var mRootView: LinearLayout
    private var mDialogView: QMUIDialogView
    /**
     * Holds only the six digit views in display order, not the colon separators; displayText
     * relies on this order.
     */
    private lateinit var timeViewList: ArrayList<TextView>
    private var timeContainer: LinearLayout? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mListener: OnTimeFinishListener? = null

    /**
     * Working fields rewritten by calculateTime on every tick and read by displayText.
     */
    private var mTotalSeconds: Long = 0
    private var mHours: Long = 0
    private var mMinutes: Long = 0
    private var mSeconds: Long = 0

    init {
        mDialog = QMUIDialog(context, R.style.QMUI_Dialog)
        mLayoutInflater = LayoutInflater.from(context)

        // Inflated without a parent; it is attached to the dialog through addContentView at the
        // end of init.
        mRootView = mLayoutInflater.inflate(R.layout.qmui_dialog_layout, null) as LinearLayout
        timeViewList = ArrayList()
        mDialogView = mRootView.findViewById<View>(R.id.dialog) as QMUIDialogView

        val vPaddingValue = QMUIDisplayHelper.dp2px(context, 20)
        val hPaddingValue = QMUIDisplayHelper.dp2px(context, 28)
        mDialogView.setPadding(hPaddingValue, vPaddingValue, hPaddingValue, vPaddingValue)
        mDialogView.setRadius(QMUIDisplayHelper.dp2px(context, 15))

        // Order matters: each step appends to mDialogView, which fixes the vertical order as
        // title, digits, description, button.
        onCreateTitle(context)
        onCreateContent(context)
        onCreateHandlerBar(context)

        mDialog.addContentView(mRootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)
        // Whether the dialog closes through the button, the back key, an outside touch or timer
        // expiry, this stops the timer so that no further ticks update a hidden dialog.
        mDialog.setOnDismissListener { onStopCountDownTimer() }

    }

    private fun onCreateTitle(context: Context) {
        val tv = TextView(context)
        tv.textSize = 18f
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_textcolor_333333))
        TextViewCompat.setTextAppearance(tv, R.style.font_medium)
        tv.setText(R.string.out_of_messages)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        tv.layoutParams = layoutParams
        mDialogView.addView(tv)
    }

    private fun onCreateContent(context: Context) {
        timeContainer = LinearLayout(context)
        timeContainer!!.orientation = LinearLayout.HORIZONTAL
        val symbolHPadding = QMUIDisplayHelper.dp2px(context, 10)
        val timeWidth = QMUIDisplayHelper.dp2px(context, 24)
        val timeHeight = QMUIDisplayHelper.dp2px(context, 40)
        val timeMarginEnd = QMUIDisplayHelper.dp2px(context, 5)

        // Layout: HH:MM:SS, one view per digit, separators at indices 2 and 5
        for (i in 0..7) {
            if (i == 2 || i == 5) {
                val tv = TextView(context)
                tv.text = ":"
                tv.textSize = 20f
                TextViewCompat.setTextAppearance(tv, R.style.font_medium)
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_textcolor_333333))
                tv.setPadding(symbolHPadding, 0, symbolHPadding, 0)
                timeContainer!!.addView(tv)
                continue
            }
            val time = TextView(context)
            time.textSize = 20f
            time.setTextColor(Color.WHITE)
            TextViewCompat.setTextAppearance(time, R.style.font_medium)
            time.gravity = Gravity.CENTER
            time.setBackgroundResource(R.drawable.shape_time_item_background)
            val timeParams = LinearLayout.LayoutParams(timeWidth, timeHeight)
            // Indices 0, 3 and 6 are the first digit of each pair, so a small gap separates the
            // two digits of the hours, minutes and seconds.
            if(i % 3 == 0) {
                timeParams.marginEnd = timeMarginEnd
            }
            time.layoutParams = timeParams
            timeViewList.add(time)
            timeContainer!!.addView(time)
        }
        val marginTop = QMUIDisplayHelper.dp2px(context, 18)

        val timeContainerlp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        timeContainerlp.topMargin = marginTop
        timeContainerlp.gravity = Gravity.CENTER
        timeContainer!!.layoutParams = timeContainerlp
        mDialogView.addView(timeContainer)

        val tv = TextView(context)
        tv.textSize = 16f
        tv.gravity = Gravity.CENTER
        tv.setText(R.string.out_of_messages_description2)
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_textcolor_333333))

        val contentLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentLp.topMargin = marginTop
        contentLp.gravity = Gravity.CENTER
        tv.layoutParams = contentLp
        mDialogView.addView(tv)
    }

    private fun onCreateHandlerBar(context: Context) {
        val btn = QMUIAlphaTextView(context)
        btn.setText(R.string.okay)
        btn.textSize = 15f
        btn.setTextColor(Color.WHITE)
        btn.gravity = Gravity.CENTER
        val drawable = QMUIRoundButtonDrawable()
        drawable.setIsRadiusAdjustBounds(true)
        drawable.setBgData(ContextCompat.getColorStateList(context, R.color.colorAccent))
        btn.background = drawable
        btn.layoutParams = LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 34)).apply {
            topMargin = QMUIDisplayHelper.dp2px(context, 15)
            gravity = Gravity.CENTER
        }
        mDialogView.addView(btn)
        // The OK button only dismisses; the dismiss listener then cancels the countdown.
        btn.setOnFastClickListener {
            dismiss()
        }
    }

    fun startTotalTimeAndShow(time: Date) {
        // Whole seconds from now until the target, so a target 90 s ahead gives 90; a date in the
        // past is clamped to zero rather than giving a negative duration.
        var seconds = time.time / 1000 - (System.currentTimeMillis() / 1000)
        if (seconds < 0) {
            seconds = 0
        }
        mTotalSeconds = seconds
        initCounter()
        mDialog.show()
    }

    /**
     * Exceptions from dismissing are printed and swallowed, so the button and the timer's finish
     * callback can call this without crashing.
     */
    fun dismiss() {
        try {
            mDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setTimeFinishListener(listener: OnTimeFinishListener) {
        mListener = listener
    }


    private fun initCounter() {
        mCountDownTimer = object : CountDownTimer(mTotalSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                calculateTime(millisUntilFinished)
            }

            // The dialog is dismissed first, then the listener is notified.
            override fun onFinish() {
                dismiss()
                mListener?.onFinish()
            }
        }
        mCountDownTimer!!.start()
    }

    private fun onStopCountDownTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * Splits the remaining time into fields: 3 725 000 ms gives 3725 s, then 62 min and 5 s, then
     * 1 h and 2 min, shown as 01:02:05.
     */
    private fun calculateTime(milliSeconds: Long) {
        mSeconds = milliSeconds / 1000

        mMinutes = mSeconds / 60
        mSeconds %= 60

        mHours = mMinutes / 60
        mMinutes %= 60

        displayText()
    }

    private fun displayText() {
        val time = arrayListOf<String>()

        fillTwoDigitNumber(mHours, time)
        fillTwoDigitNumber(mMinutes, time)
        fillTwoDigitNumber(mSeconds, time)

        // The six digit strings map one to one onto the six digit views by index.
        timeViewList.forEachIndexed { index, element ->
            element.text = time[index]
        }

    }


    /**
     * Appends two characters: values from 0 to 9 get a leading zero, so 7 becomes "0" and "7", and
     * 42 becomes "4" and "2".
     */
    private fun fillTwoDigitNumber(number: Long, time: MutableList<String>) {
        val numStr = if (0 <= number && 9 >= number) {
            "0$number"
        } else {
            number.toString()
        }
        time.add(numStr[0].toString())
        time.add(numStr[1].toString())
    }


    /**
     * Called when the countdown reaches zero on its own; closing the dialog early cancels the
     * timer, so this does not run then.
     */
    interface OnTimeFinishListener {
        fun onFinish()
    }
}
