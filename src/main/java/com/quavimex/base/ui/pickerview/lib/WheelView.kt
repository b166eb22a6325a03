/*
 * Draws a vertical wheel of adapter items and turns finger drags into a pixel offset. A drag moves
 * the offset directly; on release, settleOn starts an OverScroller toward the nearest or tapped
 * item. computeScroll follows the scroller, then snaps the offset to a whole item and notifies the
 * listener. currentItem is derived from offset and item height, so text size and spacing changes
 * rescale the offset to keep the same item centered. Cyclic wheels wrap indices with floorMod;
 * non-cyclic ones clamp the offset between the first and last item.
 */
package com.quavimex.base.ui.pickerview.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.quavimex.base.ui.pickerview.adapter.WheelAdapter
import com.quavimex.base.ui.pickerview.listener.OnItemSelectedListener
import kotlin.math.roundToInt

/**
 * A wheel of items scrolled up and down by finger: the item in the middle, between the two
 * divider lines, is the chosen one; it settles on an item and then tells the listener.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class DividerType { FILL, WRAP }

    private var adapter: WheelAdapter? = null
    private var cyclic = true
    private var dividerType = DividerType.FILL
    private var lineSpacingMultiplier = 1.6f
    private var textColorOut = Color.GRAY
    private var textColorCenter = Color.BLACK
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: OnItemSelectedListener? = null
    private val scroller = OverScroller(context)
    /** Scroll position in pixels: item i is in the middle at i * itemHeight. */
    private var offset = 0f
    private var lastY = 0f
    private var velocityStart = 0L
    private var downY = 0f

    init {
        setTextSize(16f)
    }

    /**
     * For example, 16sp at density 2 is 32px, times 1.6 gives 51.2px per item.
     */
    private val itemHeight: Float get() = textPaint.textSize * lineSpacingMultiplier
    private val count: Int get() = adapter?.getItemsCount() ?: 0

    /**
     * Reading rounds the offset to the nearest item and wraps it, so on 10 items an offset of -1
     * item reads as 9; an empty adapter reads 0. Writing clamps, stops any settle and does not
     * call the listener.
     */
    var currentItem: Int
        get() = if (count == 0) 0 else Math.floorMod((offset / itemHeight).roundToInt(), count)
        set(value) {
            scroller.forceFinished(true)
            offset = value.coerceIn(0, (count - 1).coerceAtLeast(0)) * itemHeight
            invalidate()
        }

    fun setAdapter(adapter: WheelAdapter) {
        this.adapter = adapter
        // A new adapter always starts at its first item.
        currentItem = 0
    }

    fun getAdapter(): WheelAdapter? = adapter

    fun setCyclic(cyclic: Boolean) { this.cyclic = cyclic }
    fun setDividerColor(color: Int) { dividerPaint.color = color; invalidate() }
    fun setDividerType(type: DividerType) { dividerType = type; invalidate() }
    /**
     * Scaling the offset by the ratio keeps the same item centered; for example, 160px at 1.6
     * becomes 200px at 2.0.
     */
    fun setLineSpacingMultiplier(multiplier: Float) { offset *= multiplier / lineSpacingMultiplier; lineSpacingMultiplier = multiplier; requestLayout() }
    fun setTextColorOut(color: Int) { textColorOut = color; invalidate() }
    fun setTextColorCenter(color: Int) { textColorCenter = color; invalidate() }

    /** Text size in sp. */
    fun setTextSize(size: Float) {
        // The old height must be read before the paint changes, so the offset can be rescaled by
        // the ratio of new to old.
        val oldItemHeight = itemHeight
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        offset *= itemHeight / oldItemHeight
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) { this.listener = listener }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for seven item heights; resolveSize may shrink this to the parent's limit.
        val height = (itemHeight * VISIBLE_ITEMS).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val n = count
        if (n == 0) return
        val centerY = height / 2f
        // Starts four items above the centered one and draws ten, which covers the partly visible
        // rows at both edges.
        val first = ((offset / itemHeight).toInt() - VISIBLE_ITEMS / 2 - 1)
        for (i in first..first + VISIBLE_ITEMS + 2) {
            if (!cyclic && (i < 0 || i >= n)) continue
            val y = centerY + i * itemHeight - offset
            val centered = kotlin.math.abs(y - centerY) < itemHeight / 2
            textPaint.color = if (centered) textColorCenter else textColorOut
            val text = adapter!!.getItem(Math.floorMod(i, n)).toString()
            // Shifting by half of descent plus ascent centers the glyphs vertically on y.
            canvas.drawText(text, width / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
        // WRAP spans the width of "0000" plus a quarter item on each side.
        val half = if (dividerType == DividerType.FILL) width / 2f else textPaint.measureText("0000") / 2 + itemHeight / 4
        for (y in floatArrayOf(centerY - itemHeight / 2, centerY + itemHeight / 2)) {
            canvas.drawLine(width / 2f - half, y, width / 2f + half, y, dividerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Touching stops any running scroll and clears settling, so an interrupted settle
                // never reports a selection.
                scroller.forceFinished(true)
                settling = false
                lastY = event.y
                downY = event.y
                velocityStart = event.eventTime
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up gives a positive dy and larger offset, bringing later items
                // to the middle.
                scrollBy(lastY - event.y)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // a tap on an item above or below the middle brings it to the middle
                val moved = kotlin.math.abs(event.y - downY) > itemHeight / 4
                // A move of more than a quarter item counts as a drag and settles on the nearest
                // item. Otherwise it is a tap that adds the rows between touch and center: with
                // itemHeight 50 and height 350, a tap at y 275 moves two items ahead.
                val target = if (moved) (offset / itemHeight).roundToInt()
                else (offset / itemHeight).roundToInt() + ((event.y - height / 2f) / itemHeight).roundToInt()
                settleOn(target)
            }
        }
        return true
    }

    private fun scrollBy(dy: Float) {
        offset += dy
        if (!cyclic) offset = offset.coerceIn(0f, (count - 1).coerceAtLeast(0) * itemHeight)
        invalidate()
    }

    private fun settleOn(index: Int) {
        // A cyclic target may lie outside 0..count-1; currentItem wraps it later.
        val target = if (cyclic) index else index.coerceIn(0, (count - 1).coerceAtLeast(0))
        val dy = (target * itemHeight - offset).toInt()
        // The scroller works in whole pixels; the snap in computeScroll removes the leftover
        // fraction.
        scroller.startScroll(0, offset.toInt(), 0, dy, 200)
        postInvalidateOnAnimation()
        settling = true
    }

    /**
     * True from settleOn until the scroll ends, so computeScroll reports exactly once per settle.
     */
    private var settling = false

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY.toFloat()
            postInvalidateOnAnimation()
        } else if (settling) {
            settling = false
            // For a cyclic wheel the snapped offset may stay outside the item range; currentItem
            // wraps it before the listener sees it.
            offset = (offset / itemHeight).roundToInt() * itemHeight
            listener?.onItemSelected(currentItem)
        }
    }

    companion object {
        private const val VISIBLE_ITEMS = 7
    }
}
