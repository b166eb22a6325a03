package com.alnenia.swingers.threefun.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Clips a view's children to a rounded rectangle with one radius (px) per corner; the view calls
 * it around its dispatchDraw and when its size changes.
 */
class RoundClipHelper(context: Context, attrs: AttributeSet?, defStyle: Int, private val view: View) {
    private val radii = FloatArray(8)
    private val path = Path()
    private var width = 0
    private var height = 0

    fun setRadii(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
            .copyInto(radii)
        rebuild()
        view.invalidate()
    }

    fun onSizeChanged(w: Int, h: Int) {
        width = w
        height = h
        rebuild()
    }

    private fun rebuild() {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
    }

    fun beforeDispatchDraw(canvas: Canvas) {
        canvas.save()
        if (radii.any { it > 0f }) canvas.clipPath(path)
    }

    fun afterDispatchDraw(canvas: Canvas) = canvas.restore()
}
