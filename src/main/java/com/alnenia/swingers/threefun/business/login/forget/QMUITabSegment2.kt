/*
 * Adds each tab as an equally weighted TextView child, and selectedIndex ties together the tab
 * colours, the indicator and the pager page. A click goes through select, which also sets the
 * pager's current item. A page change from the pager sets selectedIndex through the registered
 * callback. Both paths end in updateTabs, which recolours every child and invalidates so that
 * onDraw moves the indicator.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of text tabs kept in step with a [ViewPager2]: a click shows its page, a page change
 * selects its tab (selected colour, and a line under the tab, as wide as its text or the tab).
 */
class QMUITabSegment2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Tab(val text: String)

    private var normalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var indicatorWidthAdjustContent = true
    private var selectedIndex = 0
    private var pager: ViewPager2? = null
    private val indicatorPaint = Paint()
    /**
     * The indicator is 2dp thick in pixels, e.g. 6px at density 3.
     */
    private val indicatorHeight = 2 * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        // LinearLayout does not call onDraw by default; this turns drawing on so the indicator is
        // painted.
        setWillNotDraw(false)
    }

    fun setIndicatorWidthAdjustContent(adjust: Boolean) {
        indicatorWidthAdjustContent = adjust
        invalidate()
    }

    fun setDefaultNormalColor(color: Int) {
        normalColor = color
        updateTabs()
    }

    fun setDefaultSelectedColor(color: Int) {
        selectedColor = color
        updateTabs()
    }

    fun addTab(tab: Tab): QMUITabSegment2 {
        // The index is captured as the child count at add time, so each tab's click selects the
        // position it had when it was added.
        val index = childCount
        addView(TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setOnClickListener { select(index) }
        }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        updateTabs()
        return this
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                updateTabs()
            }
        })
        // Highlights the pager's current page right away, before any page change happens.
        select(viewPager.currentItem)
    }

    private fun select(index: Int) {
        selectedIndex = index
        // Before setupWithViewPager, pager is null and only the tabs change.
        pager?.currentItem = index
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == selectedIndex) selectedColor else normalColor)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when selectedIndex has no TextView child, e.g. before any tab is added.
        val tab = getChildAt(selectedIndex) as? TextView ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        if (indicatorWidthAdjustContent) {
            val textWidth = tab.paint.measureText(tab.text.toString())
            // Centres the line under the text. A 120px tab at left 240 with 60px of text draws
            // from 270 to 330.
            left = tab.left + (tab.width - textWidth) / 2
            right = left + textWidth
        }
        indicatorPaint.color = selectedColor
        canvas.drawRect(left, height - indicatorHeight, right, height.toFloat(), indicatorPaint)
    }
}
