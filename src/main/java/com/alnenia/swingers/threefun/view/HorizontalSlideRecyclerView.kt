/*
 * Lets a horizontal list be dragged left against rising resistance and springs it back when the
 * finger lifts. Each ACTION_MOVE divides the finger's x step by computeResistance, adds the result
 * to totalOffset and hands the sum to setTranslation. On ACTION_UP or ACTION_CANCEL an animator
 * eases the translation from that offset back to zero. lastX, lastDelta, totalOffset and animator
 * carry state from one touch event to the next.
 */
package com.alnenia.swingers.threefun.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import kotlin.math.abs
import kotlin.math.pow

class HorizontalSlideRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    companion object

    private var lastX = 0f
    private var lastDelta = 0
    private var totalOffset: Int = 0
    private var resistanceFactor = 2f
    private var animDuration = 400L
    private var interpolator = EaseOutQuartInterpolator()

    private var animator: ValueAnimator? = null

    /**
     * Negative values, from dragging right, leave the translation as it is. A positive value t
     * moves the list by -t and the chosen child views by +t, so those views keep their place on
     * screen while the rest of each row slides.
     */
    private fun setTranslation(translationX: Float) {
        if (translationX < 0) {
            return
        }
        this.translationX = -translationX
        val lm = layoutManager
        if (lm is LinearLayoutManager) {
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            var pos = first
            while (pos <= last) {
                lm.findViewByPosition(pos)?.apply {
                    findViewById<View>(R.id.tvChatTime)?.translationX = translationX
                    // tvMessage follows only in rows that have no tvHideTime view.
                    if (findViewById<View>(R.id.tvHideTime) == null) {
                        findViewById<View>(R.id.tvMessage)?.translationX = translationX
                    }
                }
                if (pos == last) {
                    break
                }
                pos++
            }
        }
    }


    /**
     * Divides resistanceFactor by 1 - r², where r is the offset as a share of the width plus 0.1.
     * With width 1000, offset 0 gives about 2.02, so a 10 px step moves 4 px; offset 500 gives
     * 3.125, so it moves 3 px; as the offset nears 900 the divisor nears zero.
     */
    fun computeResistance(): Float {
        val ratio = abs(totalOffset) * 1f / measuredWidth + 0.1f
        val pow = ratio.pow(2)
        return resistanceFactor / (1 - pow)
    }

    // The listener's type is an over-scroll library's interface that no registry serves and no
    // caller hands in; the listener is ignored, so any object is taken.
    fun setOnOverScrollListener(overScrollListener: Any) {
        // Over-scroll callbacks are not dispatched.
    }

    fun cancelAnimation() {
        animator?.run {
            if (isRunning) {
                cancel()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
            }
            MotionEvent.ACTION_MOVE -> {
                cancelAnimation()
                val currentX = e.x
                val dx = lastX - currentX
                val offset = (dx / computeResistance()).toInt()
                lastX = currentX
                // A nonzero step whose sign differs from the previous step only records its
                // direction and is not added to the offset. This includes the first nonzero step
                // after lastDelta is reset to zero.
                val directionChanged = when {
                    lastDelta <= 0 && offset > 0 -> {
                        true
                    }
                    lastDelta >= 0 && offset < 0 -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
                lastDelta = offset
                if (!directionChanged) {
                    totalOffset += offset
                    setTranslation(totalOffset.toFloat())
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                cancelAnimation()
                // The animator keeps its start value, so zeroing totalOffset just after does not
                // change the running spring-back.
                animator = ValueAnimator.ofFloat(totalOffset.toFloat(), 0f).apply {
                    duration = animDuration
                    interpolator = this@HorizontalSlideRecyclerView.interpolator
                    addUpdateListener {
                        val v = it.animatedValue as Float
                        setTranslation(v)
                    }
                    start()
                }
                lastDelta = 0
                totalOffset = 0
            }
        }
        // Calling super keeps normal scrolling working alongside the drag.
        return super.onTouchEvent(e)
    }

    class EaseOutQuartInterpolator : Interpolator {
        /**
         * Eases out as 1 - (1 - t)^4; at t = 0.5 it is already 0.9375.
         */
        override fun getInterpolation(input: Float): Float {
            val anti = 1 - input
            return (1 - anti.toDouble().pow(4.toDouble())).toFloat()
        }
    }
}
