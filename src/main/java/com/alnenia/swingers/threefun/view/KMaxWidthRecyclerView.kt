/*
 * Caps the list's width at maxWidth by measuring it with an AT_MOST spec of that size in place of
 * the parent's width spec.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class KMaxWidthRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * 设置最大宽度
     */
    var maxWidth = Int.MAX_VALUE shr 2
        set(value) {
            // Layout is requested only on an actual change.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The default maxWidth fits the 30-bit size field of a MeasureSpec.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
            heightSpec
        )
    }
}
