/*
 * Places three WheelViews in a horizontal row and exposes them as year, month and day for
 * WheelTime to fill and listen to.
 */
package com.quavimex.base.ui.pickerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quavimex.base.ui.pickerview.lib.WheelView

/** Three wheels side by side: year, month, day (driven by [WheelTime]). */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val year = WheelView(context)
    val month = WheelView(context)
    val day = WheelView(context)

    init {
        orientation = HORIZONTAL
        for (wheel in arrayOf(year, month, day)) {
            // Zero width with weight 1 gives each wheel an equal third of the row.
            addView(wheel, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
