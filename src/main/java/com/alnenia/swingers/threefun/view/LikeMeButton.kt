/*
 * Draws an image button over a rounded outline that cross-fades into a filled shape as fraction
 * goes from 0 to 1. Over the same range the icon tint blends from normalColor to likedColor, the
 * button grows by up to a third and it moves by up to targetY. Callers set fraction directly, and
 * animateFractionToZero eases it back. Pressing shows the fully liked colours without scaling or
 * moving the button. The init block reads styled attributes into both drawables, onMeasure sizes
 * them to the view, and onDraw paints them beneath the icon.
 */
package com.alnenia.swingers.threefun.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.alnenia.swingers.threefun.R
import androidx.core.graphics.ColorUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class LikeMeButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {
    var likedColor = Color.WHITE

    var normalColor = Color.parseColor("#666666")

    private val strokeDrawable = GradientDrawable()
    private val fillDrawable = GradientDrawable()

    var targetY = 0f
    var fraction = 0f
        set(value) {
            // At 0.5 the fill alpha is 127, the outline alpha 128, the scale 1.165 and
            // translationY half of targetY.
            field = value
            translationY = targetY * value
            val alpha = (value * 255).toInt()
            fillDrawable.alpha = alpha
            strokeDrawable.alpha = 255 - alpha
            drawable.setTint(ColorUtils.blendARGB(normalColor, likedColor, value))
            val scale = 1 + value * 0.33f
            scaleX = scale
            scaleY = scale
        }

    private var animator: ValueAnimator? = null

    init {
        // Indices into R.styleable.LikeMeButton
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LikeMeButton)
        likedColor = ta.getColor(4, likedColor)
        normalColor = ta.getColor(5, normalColor)

        val radius = ta.getDimension(3, 0f)
        val strokeColor = ta.getColor(0, Color.WHITE)
        val strokeWidth = ta.getDimensionPixelSize(
            1,
            QMUIDisplayHelper.dp2px(context, 1)
        )
        val fillColor = ta.getColor(2, Color.WHITE)
        ta.recycle()

        strokeDrawable.cornerRadius = radius
        strokeDrawable.setStroke(strokeWidth, strokeColor)

        fillDrawable.cornerRadius = radius
        fillDrawable.setColor(fillColor)
        fillDrawable.alpha = 0

        drawable.setTint(normalColor)
    }

    fun animateFractionToZero() {
        // Nothing animates when fraction is already zero. A running animator is cancelled so that
        // two animators never update fraction at once.
        if (fraction > 0) {
            animator?.cancel()
            animator = ValueAnimator.ofFloat(fraction, 0f).apply {
                duration = 250L
                addUpdateListener {
                    fraction = it.animatedValue as Float
                }
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is drawn before the outline so the outline stays on top, and both are drawn
        // before the icon.
        fillDrawable.draw(canvas)
        strokeDrawable.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        strokeDrawable.setBounds(0, 0, this.measuredWidth, this.measuredHeight)
        fillDrawable.setBounds(0, 0, this.measuredWidth, this.measuredHeight)
        drawable.setTint(ColorUtils.blendARGB(normalColor, likedColor, fraction))
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (isEnabled) {
            // Release sets the look back to unliked at once, whatever value fraction currently
            // holds.
            val factor = if (pressed) 1f else 0f
            val alpha = (factor * 255).toInt()
            fillDrawable.alpha = alpha
            strokeDrawable.alpha = 255 - alpha
            drawable.setTint(ColorUtils.blendARGB(normalColor, likedColor, factor))
            invalidate()
        }
    }
}
