/*
 * Caps the list's height at maxHeight by measuring it with an AT_MOST spec of that size in place
 * of the parent's height spec.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class KMaxHeightRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置最大高度
     */
    var maxHeight = Int.MAX_VALUE shr 2
        set(value) {
            // A new layout runs only when the value actually changes.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The default maxHeight fits the 30-bit size field of a MeasureSpec, leaving the height
        // effectively unbounded.
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        )
    }
}
