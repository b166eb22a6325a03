/*
 * Gives its owner view rounded corners, an elevation shadow, dividers and a border. The
 * constructor reads the settings from layout attributes and installs an outline provider. apply
 * pushes radius, elevation and shadow colour onto the view, then invalidates its outline and its
 * drawing. The owner calls drawDividers and drawBorder from its own drawing, and the adjust
 * methods hand measure specs back unchanged. The outline provider and drawBorder share rect, and
 * each refills it from the view's size before using it.
 */
package com.quavimex.base.ui.drawee

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.qmuiteam.qmui.R

/**
 * Rounded corners (clipped through the view's outline), a border, the colour outside the corners,
 * dividers on the sides and an elevation shadow for [owner], read from the qmui layout attributes
 * (qmui_radius, qmui_borderWidth, qmui_topDividerHeight, …) and changed by the setters.
 */
class RoundingHelper(context: Context, attrs: AttributeSet?, defStyleAttr: Int, private val owner: View) {
    private var radius = 0
    private var hideRadiusSide = HIDE_RADIUS_SIDE_NONE
    private var borderColor = 0
    private var borderWidth = 1
    private var outerNormalColor = 0
    private var outlineExcludePadding = false
    private var showBorderOnlyBeforeL = true
    private var shadowElevation = 0
    private var shadowAlpha = 0.25f
    private var shadowColor = Color.BLACK
    /**
     * These arrays are indexed by TOP, BOTTOM, LEFT and RIGHT from the companion; a size of 0
     * leaves that divider out.
     */
    private val dividerSize = IntArray(4)
    private val dividerColor = IntArray(4)
    /**
     * Divider alphas start fully opaque and change only through the setters, never from
     * attributes.
     */
    private val dividerAlpha = intArrayOf(255, 255, 255, 255)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.QMUILayout, defStyleAttr, 0)
        radius = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_radius, 0)
        hideRadiusSide = a.getInt(R.styleable.QMUILayout_qmui_hideRadiusSide, HIDE_RADIUS_SIDE_NONE)
        borderColor = a.getColor(R.styleable.QMUILayout_qmui_borderColor, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_borderWidth, 1)
        outerNormalColor = a.getColor(R.styleable.QMUILayout_qmui_outerNormalColor, 0)
        outlineExcludePadding = a.getBoolean(R.styleable.QMUILayout_qmui_outlineExcludePadding, false)
        showBorderOnlyBeforeL = a.getBoolean(R.styleable.QMUILayout_qmui_showBorderOnlyBeforeL, true)
        shadowElevation = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_shadowElevation, 0)
        shadowAlpha = a.getFloat(R.styleable.QMUILayout_qmui_shadowAlpha, shadowAlpha)
        dividerSize[TOP] = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_topDividerHeight, 0)
        dividerColor[TOP] = a.getColor(R.styleable.QMUILayout_qmui_topDividerColor, 0)
        dividerSize[BOTTOM] = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_bottomDividerHeight, 0)
        dividerColor[BOTTOM] = a.getColor(R.styleable.QMUILayout_qmui_bottomDividerColor, 0)
        dividerSize[LEFT] = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_leftDividerWidth, 0)
        dividerColor[LEFT] = a.getColor(R.styleable.QMUILayout_qmui_leftDividerColor, 0)
        dividerSize[RIGHT] = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_rightDividerWidth, 0)
        dividerColor[RIGHT] = a.getColor(R.styleable.QMUILayout_qmui_rightDividerColor, 0)
        a.recycle()
        owner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is worked out again from the view's current size and padding each
                // time the view asks for it.
                outlineRect(view)
                // a hidden side is pushed out of the view by one radius, so its corners don't show
                val r = radius
                var l = rect.left.toInt(); var t = rect.top.toInt(); var rt = rect.right.toInt(); var b = rect.bottom.toInt()
                when (hideRadiusSide) {
                    // For example, a 100 × 50 view with radius 10 and its top side hidden gets an
                    // outline from −10 to 50. Its top corners then lie outside the view, and the
                    // clip leaves the top corners square.
                    HIDE_RADIUS_SIDE_TOP -> t -= r
                    HIDE_RADIUS_SIDE_BOTTOM -> b += r
                    HIDE_RADIUS_SIDE_LEFT -> l -= r
                    HIDE_RADIUS_SIDE_RIGHT -> rt += r
                }
                outline.setRoundRect(l, t, rt, b, r.toFloat())
                // With no elevation the outline is fully transparent, so it casts no shadow but
                // still clips.
                outline.alpha = if (shadowElevation > 0) shadowAlpha else 0f
            }
        }
        apply()
    }

    private fun outlineRect(view: View) {
        if (outlineExcludePadding) rect.set(view.paddingLeft.toFloat(), view.paddingTop.toFloat(),
            (view.width - view.paddingRight).toFloat(), (view.height - view.paddingBottom).toFloat())
        else rect.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
    }

    private fun apply() {
        // Clipping to the outline is turned on only for a positive radius, so a radius of 0 leaves
        // the view unclipped.
        owner.clipToOutline = radius > 0
        owner.elevation = shadowElevation.toFloat()
        // Shadow colours can be set only on API 28 and later; older versions keep the default
        // shadow colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            owner.outlineAmbientShadowColor = shadowColor
            owner.outlineSpotShadowColor = shadowColor
        }
        owner.invalidateOutline()
        owner.invalidate()
    }

    /**
     * The measure specs pass through unchanged, so this helper never changes the owner's size.
     */
    fun adjustWidthMeasureSpec(widthMeasureSpec: Int) = widthMeasureSpec
    fun adjustHeightMeasureSpec(heightMeasureSpec: Int) = heightMeasureSpec
    fun adjustMeasuredWidthSpec(widthMeasureSpec: Int, measuredWidth: Int) = widthMeasureSpec
    fun adjustMeasuredHeightSpec(heightMeasureSpec: Int, measuredHeight: Int) = heightMeasureSpec

    fun getRadius() = radius
    fun setRadius(radius: Int) {
        // When the radius is unchanged, apply is skipped, and with it the outline refresh and
        // redraw.
        if (this.radius != radius) {
            this.radius = radius
            apply()
        }
    }

    fun getHideRadiusSide() = hideRadiusSide
    fun setHideRadiusSide(side: Int) {
        hideRadiusSide = side
        apply()
    }

    private fun setRadiusHiding(radius: Int, side: Int) {
        // The radius is stored without calling apply, because setHideRadiusSide applies both
        // changes at once.
        this.radius = radius
        setHideRadiusSide(side)
    }

    /**
     * Keeping only the left corners round means hiding the opposite side: the right side is pushed
     * out of the view and takes its corners with it. The other three methods work the same way.
     */
    fun updateLeftRadius(radius: Int) = setRadiusHiding(radius, HIDE_RADIUS_SIDE_RIGHT)
    fun updateRightRadius(radius: Int) = setRadiusHiding(radius, HIDE_RADIUS_SIDE_LEFT)
    fun updateTopRadius(radius: Int) = setRadiusHiding(radius, HIDE_RADIUS_SIDE_BOTTOM)
    fun updateBottomRadius(radius: Int) = setRadiusHiding(radius, HIDE_RADIUS_SIDE_TOP)

    fun getShadowElevation() = shadowElevation
    fun setShadowElevation(elevation: Int) {
        shadowElevation = elevation
        apply()
    }

    fun getShadowAlpha() = shadowAlpha
    fun setShadowAlpha(alpha: Float) {
        shadowAlpha = alpha
        apply()
    }

    fun getShadowColor() = shadowColor
    fun setShadowColor(color: Int) {
        shadowColor = color
        apply()
    }

    fun setBorderColor(color: Int) {
        // Border colour and width are only stored here; the owner's next draw picks them up.
        borderColor = color
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
    }

    fun setOuterNormalColor(color: Int) {
        outerNormalColor = color
        owner.invalidate()
    }

    fun setOutlineExcludePadding(exclude: Boolean) {
        outlineExcludePadding = exclude
        // Only the outline is invalidated here; drawBorder reads this flag the next time it is
        // called.
        owner.invalidateOutline()
    }

    fun setShowBorderOnlyBeforeL(only: Boolean) {
        showBorderOnlyBeforeL = only
    }

    fun setTopDividerAlpha(alpha: Int) { dividerAlpha[TOP] = alpha }
    fun setBottomDividerAlpha(alpha: Int) { dividerAlpha[BOTTOM] = alpha }
    fun setLeftDividerAlpha(alpha: Int) { dividerAlpha[LEFT] = alpha }
    fun setRightDividerAlpha(alpha: Int) { dividerAlpha[RIGHT] = alpha }

    fun drawDividers(canvas: Canvas, w: Int, h: Int) {
        paint.style = Paint.Style.FILL
        for (side in 0 until 4) {
            val size = dividerSize[side].toFloat()
            // Sides with no size are skipped, so when no divider attributes are set nothing is
            // drawn.
            if (size <= 0) continue
            paint.color = dividerColor[side]
            paint.alpha = dividerAlpha[side]
            when (side) {
                TOP -> canvas.drawRect(0f, 0f, w.toFloat(), size, paint)
                // Each divider lies inside the view along its edge; for example, a bottom divider
                // of 2 on a height of 50 fills from 48 to 50.
                BOTTOM -> canvas.drawRect(0f, h - size, w.toFloat(), h.toFloat(), paint)
                LEFT -> canvas.drawRect(0f, 0f, size, h.toFloat(), paint)
                else -> canvas.drawRect(w - size, 0f, w.toFloat(), h.toFloat(), paint)
            }
        }
    }

    /** The border over the rounded edge, and [outerNormalColor] in the corners outside it. */
    fun drawBorder(canvas: Canvas) {
        outlineRect(owner)
        val r = radius.toFloat()
        if (outerNormalColor != 0 && r > 0) {
            // Filling a rectangle and its rounded copy with the even-odd rule paints only where
            // the two differ, which is the four corner pieces outside the curve.
            val corners = Path().apply {
                fillType = Path.FillType.EVEN_ODD
                addRect(rect, Path.Direction.CW)
                addRoundRect(rect, r, r, Path.Direction.CW)
            }
            paint.style = Paint.Style.FILL
            paint.color = outerNormalColor
            canvas.drawPath(corners, paint)
        }
        // The border is drawn only when it has a colour, a positive width and
        // showBorderOnlyBeforeL is false.
        if (borderColor == 0 || borderWidth <= 0 || showBorderOnlyBeforeL) return
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
        val half = borderWidth / 2f
        // A stroke is centred on its path, so moving the path in by half the width keeps the whole
        // stroke inside the view; a width of 4 moves it in by 2. This changes rect, which is
        // refilled before it is used again.
        rect.inset(half, half)
        canvas.drawRoundRect(rect, r, r, paint)
    }

    companion object {
        /**
         * These are the values of hideRadiusSide that the outline provider matches; NONE hides no
         * side.
         */
        const val HIDE_RADIUS_SIDE_NONE = 0
        const val HIDE_RADIUS_SIDE_TOP = 1
        const val HIDE_RADIUS_SIDE_RIGHT = 2
        const val HIDE_RADIUS_SIDE_BOTTOM = 3
        const val HIDE_RADIUS_SIDE_LEFT = 4
        /**
         * These are indexes into the divider arrays.
         */
        private const val TOP = 0
        private const val BOTTOM = 1
        private const val LEFT = 2
        private const val RIGHT = 3
    }
}
