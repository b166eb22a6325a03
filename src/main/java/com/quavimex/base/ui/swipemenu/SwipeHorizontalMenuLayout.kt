/*
 * Opens the menu by scrolling the whole layout, not by moving children: the menu sits just past
 * the right edge, so scrollX runs from 0 (closed) to the menu width (open). onInterceptTouchEvent
 * claims a drag past the slop and onTouchEvent follows it, sharing downX, lastX and dragging;
 * animated moves run on the OverScroller and are stepped in computeScroll.
 */
package com.quavimex.base.ui.swipemenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import com.quavimex.base.R
import kotlin.math.abs

/**
 * A list row whose content (R.id.smContentView) slides left under a finger to show the menu on
 * its right (R.id.smMenuViewRight); let go past half the menu and it opens, else it closes.
 */
class SwipeHorizontalMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var swipeEnable = true
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    private val content: View? get() = findViewById(R.id.smContentView)
    private val menu: View? get() = findViewById(R.id.smMenuViewRight)
    /**
     * Zero with no menu view or before it is measured, which pins every drag at 0.
     */
    private val menuWidth: Int get() = menu?.measuredWidth ?: 0

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) scrollTo(0, 0)
    }

    fun isMenuOpen() = scrollX > 0

    fun smoothCloseMenu() = smoothScrollTo(0)

    fun smoothOpenMenu() = smoothScrollTo(menuWidth)

    private fun smoothScrollTo(x: Int) {
        // Starts from the current offset, so a half-open row only travels the rest of the way.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The menu gets its own wanted width at the row's height, which layout and the drag limit
        // then read.
        menu?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val w = right - left
        val h = bottom - top
        content?.layout(0, 0, w, h)
        // On a 1080 px row a 300 px menu covers 1080 to 1380 and is fully seen at scrollX 300.
        menu?.layout(w, 0, w + menuWidth, h)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            // Visible content ends at width minus scrollX: open by 300 on a 1080 row, a tap at x
            // 700 closes it, while one at 900 reaches the menu.
            MotionEvent.ACTION_UP -> if (isMenuOpen() && ev.x < width - scrollX) {
                // a tap on the content of an open row closes it
                smoothCloseMenu()
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                super.onTouchEvent(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    // A leftward move raises scrollX by the distance since the last event, within
                    // 0 to menuWidth: from 100, a 30 px move left gives 130.
                    scrollTo((scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth), 0)
                    lastX = ev.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // With a 300 px menu, letting go at 151 opens and at 150 closes.
                if (scrollX > menuWidth / 2) smoothOpenMenu() else smoothCloseMenu()
                return true
            }
        }
        return super.onTouchEvent(ev)
    }
}
