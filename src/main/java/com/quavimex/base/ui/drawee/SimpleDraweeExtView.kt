/*
 * Fresco SimpleDraweeView that adds corner radius, border, side dividers and shadow settings by
 * forwarding them to a RoundingHelper built for this view, plus a circle mode read from the
 * qmui_is_circle attribute. Measuring first passes the incoming specs through the helper and
 * measures. It then lets the helper adjust the specs against the measured size and measures again
 * if they changed. Circle mode finally forces a square and sets the radius to half its side. After
 * the image is drawn, dispatchDraw has the helper paint dividers and the border on top.
 */
package com.quavimex.base.ui.drawee

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.facebook.drawee.view.SimpleDraweeView

import com.quavimex.base.ui.drawee.RoundingHelper
import com.quavimex.base.ui.drawee.RoundingView

import com.quavimex.base.R.styleable as R

import kotlin.math.min

class SimpleDraweeExtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleDraweeView(context, attrs, defStyleAttr), RoundingView {
    /**
     * Initialized before the init block below, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    val roundingHelper: RoundingHelper = RoundingHelper(context, attrs, defStyleAttr, this as View)
    private var circle = false

    init {
        // The TypedArray must be recycled after reading; the circle attribute defaults to false
        // when it is absent.
        val simpleDraweeExtView = context.obtainStyledAttributes(attrs, R.SimpleDraweeExtView, defStyleAttr, 0)
        circle = simpleDraweeExtView.getBoolean(R.SimpleDraweeExtView_qmui_is_circle, false)
        simpleDraweeExtView.recycle()
    }

    fun setOutlineExcludePadding(outlineExcludePadding: Boolean) {
        roundingHelper.setOutlineExcludePadding(outlineExcludePadding)
    }

    fun setOuterNormalColor(outerNormalColor: Int) {
        roundingHelper.setOuterNormalColor(outerNormalColor)
    }

    /**
     * Setters that change what is drawn call invalidate so the next frame uses the new value;
     * setRadius and the update*Radius methods here do not invalidate.
     */
    fun setShowBorderOnlyBeforeL(set: Boolean) {
        roundingHelper.setShowBorderOnlyBeforeL(set)
        invalidate()
    }

    fun setBorderWidth(borderWidth: Int) {
        roundingHelper.setBorderWidth(borderWidth)
        invalidate()
    }

    /**
     * Acts only on a real change; requestLayout is needed because the square size and the radius
     * are computed in onMeasure.
     */
    fun setCircle(circle: Boolean) {
        if (this.circle != circle) {
            this.circle = circle
            this.requestLayout()
            invalidate()
        }
    }

    fun setLeftDividerAlpha(bottomDividerAlpha: Int) {
        roundingHelper.setLeftDividerAlpha(bottomDividerAlpha)
        invalidate()
    }

    fun setRightDividerAlpha(bottomDividerAlpha: Int) {
        roundingHelper.setRightDividerAlpha(bottomDividerAlpha)
        invalidate()
    }

    fun setBottomDividerAlpha(bottomDividerAlpha: Int) {
        roundingHelper.setBottomDividerAlpha(bottomDividerAlpha)
        invalidate()
    }

    fun setTopDividerAlpha(bottomDividerAlpha: Int) {
        roundingHelper.setTopDividerAlpha(bottomDividerAlpha)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSpec = roundingHelper.adjustWidthMeasureSpec(widthMeasureSpec)
        val heightMeasureSpec = roundingHelper.adjustHeightMeasureSpec(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Second pass: the helper sees the measured size and may return different specs, and
        // super.onMeasure runs again only if either spec differs from the first pass.
        val widthMeasureSpec2 = roundingHelper.adjustMeasuredWidthSpec(widthMeasureSpec, measuredWidth)
        val heightMeasureSpec2 = roundingHelper.adjustMeasuredHeightSpec(heightMeasureSpec, measuredHeight)
        if (widthMeasureSpec != widthMeasureSpec2 || heightMeasureSpec != heightMeasureSpec2) {
            super.onMeasure(widthMeasureSpec2, heightMeasureSpec2)
        }
        // As a circle the view is squared to its smaller side and rounded with half of it
        if (circle) {
            var radius: Int
            val width = measuredWidth
            val height = measuredHeight
            radius = width / 2
            // Example: a measured size of 200x120 gives size 120, radius 60 and an exact 120x120
            // remeasure; a 100x100 view skips the remeasure and gets radius 50.
            if (width != height) {
                val size = min(width.toDouble(), height.toDouble()).toInt()
                radius = size / 2
                val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                super.onMeasure(spec, spec)
            }
            // Reapplied on every circle-mode measure, so the radius follows size changes.
            setRadius(radius)
        }
    }

    /**
     * Dividers and border are drawn after super so they sit over the image; width and height are
     * the current laid-out size.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        roundingHelper.drawDividers(canvas, width, height)
        roundingHelper.drawBorder(canvas)
    }

    override fun setBorderColor(borderColor: Int) {
        roundingHelper.setBorderColor(borderColor)
        invalidate()
    }

    fun getRadius(): Int {
        return roundingHelper.getRadius()
    }

    fun setRadius(radius: Int) {
        roundingHelper.setRadius(radius)
    }

    override fun updateLeftRadius(radius: Int) {
        roundingHelper.updateLeftRadius(radius)
    }

    override fun updateRightRadius(radius: Int) {
        roundingHelper.updateRightRadius(radius)
    }

    override fun updateTopRadius(radius: Int) {
        roundingHelper.updateTopRadius(radius)
    }

    override fun updateBottomRadius(radius: Int) {
        roundingHelper.updateBottomRadius(radius)
    }

    fun getHideRadiusSide(): Int {
        return roundingHelper.getHideRadiusSide()
    }

    fun setHideRadiusSide(hideRadiusSide: Int) {
        roundingHelper.setHideRadiusSide(hideRadiusSide)
    }

    /**
     * The shadow properties hold no state of their own; each getter and setter goes straight to
     * the helper.
     */
    var shadowElevation: Int
        get() {
            return roundingHelper.getShadowElevation()
        }
        set(elevation) {
            roundingHelper.setShadowElevation(elevation)
        }

    var shadowAlpha: Float
        get() {
            return roundingHelper.getShadowAlpha()
        }
        set(shadowAlpha) {
            roundingHelper.setShadowAlpha(shadowAlpha)
        }

    var shadowColor: Int
        get() {
            return roundingHelper.getShadowColor()
        }
        set(shadowColor) {
            roundingHelper.setShadowColor(shadowColor)
        }
}
