/*
 * Draws multi-line text twice from one StaticLayout: first an outlined stroke pass with an
 * optional shadow, then a plain fill pass on top. The layout is rebuilt in onMeasure, so onDraw
 * depends on a measure pass having run first. Setters ignore unchanged values. Text, stroke width
 * and text size request a new layout because they change the measured size. Colors and gravity
 * only trigger a redraw. Stroke width and text size are stored on the shared TextPaint, which both
 * passes reuse and restyle.
 */
package com.quavimex.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.quavimex.base.R.styleable as Styleable
import com.quavimex.base.util.FontProvider

/**
 * CUSTOM TEXT View WITH SHADOW AND STROKE BORDER
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Set only by createLayout in onMeasure; onDraw reads it without checking, so drawing before a
     * measure pass would throw.
     */
    private lateinit var layout: StaticLayout

    // Text
    var text: String = ""
        set(value) {
            if (field == value) return
            field = value
            // Text decides the measured size, so a new measure pass is needed as well as a redraw.
            requestLayout()
            invalidate()
        }

    // Solid Text Color
    var solidTextColor: Int = Color.BLACK
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    // Stroke Text Color
    var strokeTextColor: Int = Color.WHITE
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    // Stroke Width
    var strokeWidth: Float
        get() = paint.strokeWidth
        set(value) {
            if (paint.strokeWidth == value) return
            // Stroke width also pads the layout on both sides in onMeasure, so changing it needs a
            // new measure.
            paint.strokeWidth = value
            requestLayout()
            invalidate()
        }

    // Text Size
    var textSize: Float
        get() = paint.textSize
        set(value) {
            if (paint.textSize == value) return
            paint.textSize = value
            requestLayout()
            invalidate()
        }

    // Gravity
    var gravity: Int = Gravity.TOP.or(Gravity.START)
        set(value) {
            // Vertical gravity is read at draw time. Horizontal alignment is read when the layout
            // is built in createLayout.
            if (field == value) return
            field = value
            invalidate()
        }
    // Paint
    private val paint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.BLACK
        style = Paint.Style.FILL
        typeface = FontProvider.defaultTypeface()
        // This 10f is the fallback for a missing st_stroke_width attribute, read back through the
        // strokeWidth getter.
        strokeWidth = 10f
    }
    /**
     * Shadow values come only from XML attributes and are applied only to the stroke pass.
     */
    private var shadowColor: Int = 0
    private var shadowRadius: Float = 0f
    private var shadowDx: Float = 0f
    private var shadowDy: Float = 0f

    init {
        // Without attrs, every property keeps its initializer default.
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, Styleable.StrokeTextView, defStyleAttr, 0)
            try {
                text = array.getString(Styleable.StrokeTextView_st_text) ?: ""
                // A missing st_text_size sets the size to 0f rather than keeping the paint's own
                // default.
                textSize = array.getDimension(Styleable.StrokeTextView_st_text_size, 0f)
                solidTextColor = array.getColor(Styleable.StrokeTextView_st_solid_text_color, Color.BLACK)
                strokeTextColor = array.getColor(Styleable.StrokeTextView_st_stroke_text_color, Color.WHITE)
                strokeWidth = array.getDimension(Styleable.StrokeTextView_st_stroke_width, paint.strokeWidth)
                shadowColor = array.getColor(Styleable.StrokeTextView_st_shadow_color, 0)
                shadowRadius = array.getDimension(Styleable.StrokeTextView_st_shadow_radius, 0f)
                shadowDx = array.getDimension(Styleable.StrokeTextView_st_shadow_dx, 0f)
                shadowDy = array.getDimension(Styleable.StrokeTextView_st_shadow_dy, 0f)
                gravity = array.getInteger(Styleable.StrokeTextView_st_gravity, Gravity.TOP.or(Gravity.START))
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                array.recycle()
            }
        }
    }

    private fun createLayout(width: Int) {
        val layoutDirection = this.layoutDirection
        // START and END are resolved against the view's layout direction. For example, START in a
        // right-to-left view becomes RIGHT, which maps to ALIGN_OPPOSITE.
        val textAlignment = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> {
                Layout.Alignment.ALIGN_NORMAL
            }

            Gravity.CENTER_HORIZONTAL -> {
                Layout.Alignment.ALIGN_CENTER
            }

            Gravity.RIGHT -> {
                Layout.Alignment.ALIGN_OPPOSITE
            }

            else -> {
                Layout.Alignment.ALIGN_NORMAL
            }
        }
        // Forcing LTR text direction keeps ALIGN_NORMAL on the left and ALIGN_OPPOSITE on the
        // right, which matches the absolute-gravity mapping above.
        layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(textAlignment)
            .setTextDirection(TextDirectionHeuristics.LTR)
            .setLineSpacing(0f, 1f)
            .build()
    }

    override fun onDraw(canvas: Canvas) {
        if (text.isEmpty()) return
        canvas.save()
        // CALC. TEXT HEIGHT
        var textHeight = layout.height.toFloat()
        // With measuredHeight 100 and a layout 40 high, CENTER_VERTICAL gives 30, BOTTOM gives 60,
        // and anything else gives 0.
        val textY = when (gravity.and(Gravity.VERTICAL_GRAVITY_MASK)) {
            Gravity.CENTER_VERTICAL -> {
                (measuredHeight - textHeight) / 2
            }
            Gravity.BOTTOM -> {
                (measuredHeight - textHeight)
            }
            else -> {
                0f
            }
        }
        // Shifting right by strokeWidth keeps the left edge of the outline inside the view,
        // matching the 2 * strokeWidth removed from the layout width in onMeasure.
        canvas.translate(strokeWidth, textY)
        layout.also { textLayout ->
            paint.isFakeBoldText = true
            // DRAW STROKE BACKGROUND
            if (strokeWidth > 0) {
                // The stroke is drawn first so that the fill pass covers the inner half of the
                // outline.
                paint.style = Paint.Style.STROKE
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeJoin = Paint.Join.ROUND
                paint.color = strokeTextColor
                if (shadowRadius > 0) {
                    paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
                }
                textLayout.draw(canvas)
            }
            // The paint persists between draws, so the shadow is cleared before the fill pass.
            paint.clearShadowLayer()
            // DRAW FILL
            paint.style = Paint.Style.FILL
            paint.color = solidTextColor
            textLayout.draw(canvas)
        }
        // Restoring undoes the translate before any later drawing on the canvas.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // Unless the width is EXACTLY, it shrinks to the single-line width of the text plus
            // the stroke on both sides, capped at the offered size under AT_MOST. For example,
            // text needing 180px under AT_MOST 120 gets 120 and wraps.
            widthSpecSize = (Layout.getDesiredWidth(this.text, paint) + 2 * strokeWidth).toInt()
                .let { if (widthSpecMode == MeasureSpec.AT_MOST) it.coerceAtMost(widthSpecSize) else it }
        }
        // The layout width excludes the stroke on both sides and is floored at 0. For example, a
        // width of 120 with stroke 10 gives a layout 100 wide.
        createLayout((widthSpecSize - 2 * strokeWidth).toInt().coerceAtLeast(0))
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // Height follows the wrapped layout, again capped at the offered size under AT_MOST.
            heightSpecSize = layout.height
                .let { if (heightSpecMode == MeasureSpec.AT_MOST) it.coerceAtMost(heightSpecSize) else it }
        }
        // The measured height does not include stroke padding, so it is exactly the layout height
        // unless the size is EXACTLY or capped.
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }

}
