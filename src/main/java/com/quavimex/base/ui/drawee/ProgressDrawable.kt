/*
 * Draws a 270° arc around the centre of its bounds that turns while started. An endless one-second
 * animator moves the start angle forward and invalidates the host view on each frame. An optional
 * fade animator drives the alpha from 0 to 255. draw paints nothing while stopped or fully
 * transparent, and stop cancels both animators.
 */
package com.quavimex.base.ui.drawee

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

/** A spinning arc drawn in the middle of [view] while an image loads. */
class ProgressDrawable(context: Context, private val view: View) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.LTGRAY
        strokeWidth = 3 * context.resources.displayMetrics.density
    }
    /**
     * The default radius is 12 dp converted to pixels; the stroke above is 3 dp wide.
     */
    private var centerRadius = (12 * context.resources.displayMetrics.density).toInt()
    private var angle = 0f
    private val arc = RectF()
    private val rotation = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            // Each frame redraws the host view so that draw runs again with the new angle.
            view.invalidate()
        }
    }
    private var fade: ValueAnimator? = null

    fun setCenterRadius(radius: Int) {
        centerRadius = radius
    }

    /** Brings the spinner from transparent to opaque over [duration] ms. */
    fun fadeIn(duration: Long) {
        // A fade that is still running is cancelled first, so two fades never compete over the
        // alpha.
        fade?.cancel()
        fade = ValueAnimator.ofInt(0, 255).apply {
            this.duration = duration
            addUpdateListener { alpha = it.animatedValue as Int }
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn before start or after stop, nor at alpha 0, such as on the first frame
        // of a fade-in.
        if (!isRunning || paint.alpha == 0) return
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        arc.set(cx - centerRadius, cy - centerRadius, cx + centerRadius, cy + centerRadius)
        // The arc starts at the animated angle and sweeps 270°, leaving a quarter gap that makes
        // the turning visible.
        canvas.drawArc(arc, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        view.invalidate()
    }

    override fun getAlpha() = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun start() = rotation.start()

    override fun stop() {
        rotation.cancel()
        fade?.cancel()
    }

    override fun isRunning() = rotation.isRunning
}
