/*
 * Draws one bar per spectrum value, each barWidth wide with barGap between bars, centred
 * vertically. The view wants exactly that total width and 20dp of height. progress, from 0 to 1,
 * sets how many leading bars count as played and get the full tint colour; the rest get the same
 * colour at alpha 128.
 */
package com.alnenia.swingers.threefun.business.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.quavimex.base.ext.dpToPx

/** The bars of a voice clip's spectrum; the played part is drawn opaque, the rest faded. */
class VoiceWaveView(context: Context) : View(context) {
    private val barWidth = 2.dpToPx()
    private val barGap = 2.dpToPx()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var tintColor = Color.WHITE
    private var spectrum: List<Float> = emptyList()
    private var progress = 0f

    fun setTintColor(color: Int) {
        tintColor = color
        invalidate()
    }

    fun setAudioSpectrum(values: List<Float>) {
        spectrum = values
        requestLayout()
        invalidate()
    }

    fun setProgress(value: Float) {
        // The value is clamped, so anything outside 0 to 1 shows either no bars or all bars as
        // played.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    fun reset() {
        progress = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = spectrum.size * (barWidth + barGap)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(20.dpToPx(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (spectrum.isEmpty()) return
        // The played count truncates: 10 bars at progress 0.35 give 3 played bars.
        val played = (spectrum.size * progress).toInt()
        val h = height.toFloat()
        spectrum.forEachIndexed { i, amplitude ->
            paint.color = if (i < played) tintColor else Color.argb(128, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor))
            // Amplitudes are clamped to 0.1 to 1, so a silent value still shows a bar a tenth of
            // the view height.
            val barHeight = (h * amplitude.coerceIn(0.1f, 1f))
            val left = (i * (barWidth + barGap)).toFloat()
            canvas.drawRect(left, (h - barHeight) / 2, left + barWidth, (h + barHeight) / 2, paint)
        }
    }
}
