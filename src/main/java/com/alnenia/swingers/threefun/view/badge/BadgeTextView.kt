/*
 * A round red TextView that shows a count, or a dot in high-light mode, and starts hidden.
 * setBadgeCount keeps the count so that clearHighLightMode can show it again. For example, 150
 * shows "99+", while 0 or a negative count hides the badge.
 */
package com.alnenia.swingers.threefun.view.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A red badge: a number (99+ above 99) or, in high-light mode, a plain dot; hidden at zero.
 */
class BadgeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var highLight = false
    private var count = 0

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        visibility = View.GONE
    }

    fun setBadgeCount(count: Int) {
        this.count = count
        highLight = false
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Shows a dot without a number. */
    fun setHighLightMode() {
        highLight = true
        text = ""
        // This is 8 dp in pixels, for example 16 px at density 2.0. With empty text, this minimum
        // size gives a small round dot. setBadgeCount does not reset the minimum size afterwards.
        val size = (8 * resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
        visibility = View.VISIBLE
    }

    fun clearHighLightMode() {
        highLight = false
        setBadgeCount(count)
    }
}
