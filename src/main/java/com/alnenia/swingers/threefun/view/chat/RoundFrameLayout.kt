/*
 * A frame layout whose child drawing is wrapped by calls to RoundClipHelper, which also receives
 * the corner radii and each new size. The background setters are overridden so that no background
 * is set through them.
 */
package com.alnenia.swingers.threefun.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val clipHelper = RoundClipHelper(context, attrs, defStyle, this)

    init {
        background = null
    }

    fun setCornerRadii(
        leftTop: Float,
        rightTop: Float,
        rightBottom: Float,
        leftBottom: Float,
    ) {
        clipHelper.setRadii(leftTop, rightTop, rightBottom, leftBottom)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The before and after calls bracket super.dispatchDraw in this order, so only the
        // children's drawing lies between them.
        clipHelper.beforeDispatchDraw(canvas)
        super.dispatchDraw(canvas)
        clipHelper.afterDispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipHelper.onSizeChanged(w, h)
    }

    /**
     * These three setters ignore their argument, so no background is set through them.
     */
    override fun setBackground(background: Drawable?) {}
    override fun setBackgroundColor(color: Int) {}
    override fun setBackgroundResource(resid: Int) {}
}
