/*
 * A RecyclerView whose height is capped at mMaxHeight. The cap is set through a constructor or
 * setMaxHeight, and setMaxHeight requests a new layout only when the value changes.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class KMaxHeightRecyletView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, maxHeight: Int) : super(context) {
        // Property initializers run before a secondary constructor's body, so this assignment
        // replaces the default.
        mMaxHeight = maxHeight
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setMaxHeight(maxHeight: Int) {
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight
            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The default stays within the 30 bits that MeasureSpec has for size, because the mode uses
     * the top two bits.
     */
    private var mMaxHeight = Int.MAX_VALUE shr 2    //int最大值的1/4

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always AT_MOST mMaxHeight, further limited by the parent's height when it sets one.
        val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) mMaxHeight
        else minOf(mMaxHeight, MeasureSpec.getSize(heightMeasureSpec))
        // The mode is always AT_MOST. With an EXACTLY 800 spec from the parent and a cap of 500,
        // the list is offered at most 500.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        )
    }
}
