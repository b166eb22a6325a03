/*
 * Draws a rounded shape with a shadow as a drawable. onBoundsChange works out the shape rectangle
 * once for each new bounds. draw then paints the same rounded rectangle twice, first for the
 * shadow and then for the solid fill. The companion helper puts this drawable on a view and
 * switches that view to software rendering.
 */
package com.quavimex.base.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A white rounded shape with a soft shadow around it, as a view's background; the shape is inset
 * by the shadow's reach so the shadow stays inside the view.
 */
class ShadowDrawable(
    private val shapeRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int,
    shapeColor: Int = Color.WHITE
) : Drawable() {
    /**
     * The fill of this paint is transparent, so it adds only its shadow layer.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = shapeColor }
    private val rect = RectF()

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        // Each side is moved in by shadowRadius and back by the offset, so the shifted shadow ends
        // at the bounds. For example, bounds 0..100 wide with shadowRadius 10 and offsetX 4 give a
        // shape from 6 to 86, and its shadow spans 6 + 4 − 10 = 0 to 86 + 4 + 10 = 100.
        rect.set((bounds.left + shadowRadius - offsetX).toFloat(), (bounds.top + shadowRadius - offsetY).toFloat(),
            (bounds.right - shadowRadius - offsetX).toFloat(), (bounds.bottom - shadowRadius - offsetY).toFloat())
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shapePaint)
    }

    /**
     * Alpha and the colour filter reach only the fill paint; the shadow is not changed by them.
     */
    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        /** Gives [view] this background (drawn in software, which shadow layers need). */
        @JvmStatic
        fun setShadowDrawable(view: View, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(view, ShadowDrawable(shapeRadius, shadowColor, shadowRadius, offsetX, offsetY))
        }
    }
}
