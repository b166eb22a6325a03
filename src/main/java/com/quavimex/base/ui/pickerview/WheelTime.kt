package com.quavimex.base.ui.pickerview

import android.view.View
import com.quavimex.base.R
import com.quavimex.base.ui.pickerview.adapter.NumericWheelAdapter
import com.quavimex.base.ui.pickerview.lib.WheelView
import com.quavimex.base.ui.pickerview.listener.OnItemSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date chooser over the [DatePickerView] (R.id.date_time) inside [view]: years from the range's
 * start to its end, the months and days of the chosen year and month, kept within the range.
 */
class WheelTime(view: View, textSize: Int) {
    private val picker: DatePickerView = view.findViewById(R.id.date_time)
    private val wheels = arrayOf(picker.year, picker.month, picker.day)
    private var start: Calendar = Calendar.getInstance().apply { set(DEFAULT_START_YEAR, 0, 1) }
    private var end: Calendar = Calendar.getInstance().apply { set(DEFAULT_END_YEAR, 11, 31) }
    /** The month and day that the month and day wheels' first items show, as [update] set them. */
    private var monthBase = 0
    private var dayBase = 1

    init {
        wheels.forEach { it.setTextSize(textSize.toFloat()) }
        val refresh = OnItemSelectedListener { update(selectedYear(), monthBase + picker.month.currentItem, picker.day.currentItem + dayBase) }
        picker.year.setOnItemSelectedListener(refresh)
        picker.month.setOnItemSelectedListener(refresh)
    }

    private fun startYear() = start.get(Calendar.YEAR)
    private fun selectedYear() = startYear() + picker.year.currentItem
    private fun firstMonth(year: Int) = if (year == startYear()) start.get(Calendar.MONTH) else 0
    private fun lastMonth(year: Int) = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) else 11

    /** Shows [year], [month] (0-based) and [day], pulled into the range. */
    fun setPicker(year: Int, month: Int, day: Int) = update(year, month, day)

    private fun update(year: Int, month: Int, day: Int) {
        val y = year.coerceIn(startYear(), end.get(Calendar.YEAR))
        picker.year.setAdapter(NumericWheelAdapter(startYear(), end.get(Calendar.YEAR)))
        picker.year.currentItem = y - startYear()
        val m = month.coerceIn(firstMonth(y), lastMonth(y))
        picker.month.setAdapter(NumericWheelAdapter(firstMonth(y) + 1, lastMonth(y) + 1))
        picker.month.currentItem = m - firstMonth(y)
        monthBase = firstMonth(y)
        val days = Calendar.getInstance().apply { set(y, m, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (y == startYear() && m == start.get(Calendar.MONTH)) start.get(Calendar.DAY_OF_MONTH) else 1
        val last = if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH)) end.get(Calendar.DAY_OF_MONTH) else days
        picker.day.setAdapter(NumericWheelAdapter(first, last))
        picker.day.currentItem = day.coerceIn(first, last) - first
        dayBase = first
    }

    /** The range of dates offered; null keeps that end as it is. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) {
        startDate?.let { start = it }
        endDate?.let { end = it }
    }

    /** The chosen date in [dateFormat]. */
    val time: String
        get() = String.format(Locale.US, "%d-%d-%d", selectedYear(), monthBase + picker.month.currentItem + 1, picker.day.currentItem + dayBase)

    fun setCyclic(cyclic: Boolean) = wheels.forEach { it.setCyclic(cyclic) }
    fun setDividerColor(color: Int) = wheels.forEach { it.setDividerColor(color) }
    fun setDividerType(type: WheelView.DividerType) = wheels.forEach { it.setDividerType(type) }
    fun setLineSpacingMultiplier(multiplier: Float) = wheels.forEach { it.setLineSpacingMultiplier(multiplier) }
    fun setTextColorOut(color: Int) = wheels.forEach { it.setTextColorOut(color) }
    fun setTextColorCenter(color: Int) = wheels.forEach { it.setTextColorCenter(color) }

    companion object {
        private const val DEFAULT_START_YEAR = 1900
        private const val DEFAULT_END_YEAR = 2100

        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
