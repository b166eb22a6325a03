/*
 * Lays the letters out in equal rows centred vertically. A row's height is the smaller of the view
 * height split evenly and 1.6 times the text size. onDraw and onTouchEvent derive positions from
 * the same itemHeight and centring offset, so a touch maps to the letter drawn under it. chosen
 * holds the highlighted index between events and is -1 when nothing is chosen.
 */
package com.alnenia.swingers.threefun.business.chat.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The A-Z index beside a sorted list: draws the given section letters top to bottom, and a touch
 * or drag over them reports the letter under the finger (with its index) to the listener.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun interface OnLetterChangedListener {
        fun onChange(index: Int, letter: String?)
    }

    private var letters: List<String> = emptyList()
    private var listener: OnLetterChangedListener? = null
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = QMUIDisplayHelper.sp2px(context, 11).toFloat()
        textAlign = Paint.Align.CENTER
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener?) {
        this.listener = listener
    }

    /** Shows [letters] in place of the current ones. */
    fun reset(letters: List<String>) {
        // Copies the list, so later changes to the caller's list do not alter the bar.
        this.letters = letters.toList()
        chosen = -1
        requestLayout()
        invalidate()
    }

    private fun itemHeight(): Float =
        if (letters.isEmpty()) 0f else minOf(height.toFloat() / letters.size, paint.textSize * 1.6f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each letter wants 1.6 text sizes. For example, 26 letters at a 30px text size give 26 ×
        // 48 = 1248px plus padding. If resolveSize caps the height, itemHeight shrinks the rows to
        // fit.
        val wanted = (paint.textSize * 1.6f * letters.size).toInt() + paddingTop + paddingBottom
        val width = (paint.textSize * 2).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = itemHeight()
        val top = (height - item * letters.size) / 2
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == chosen) Color.parseColor("#FF4081") else Color.parseColor("#666666")
            // Shifting by -(descent + ascent) / 2 centres the glyphs on the middle of the row.
            canvas.drawText(letter, width / 2f, top + item * i + item / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        val item = itemHeight()
        val top = (height - item * letters.size) / 2
        // Touches beyond either end clamp to the first or last letter. For example, with top 100
        // and a row height of 20, a touch at y 165 gives 65 / 20, which truncates to index 3.
        val index = ((event.y - top) / item).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            // The listener hears only changes of index, not every move event.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != chosen) {
                chosen = index
                listener?.onChange(index, letters[index])
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                chosen = -1
                invalidate()
            }
        }
        // Every event is consumed while letters exist, so moves and the final up keep arriving
        // after the down.
        return true
    }
}
