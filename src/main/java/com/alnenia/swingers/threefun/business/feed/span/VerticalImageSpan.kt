/*
 * Inline image span that loads a drawable resource at its intrinsic size, with a 5 dp margin
 * converted to pixels.
 */
package com.alnenia.swingers.threefun.business.feed.span

import android.content.Context

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class VerticalImageSpan(context: Context, drawable: Int) : QMUIMarginImageSpan(
        ContextCompat.getDrawable(context, drawable)?.apply {
            /**
             * The span draws within the drawable's bounds, so the bounds are set to the drawable's
             * natural size here.
             */
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        },
        -100,
        0,
        QMUIDisplayHelper.dp2px(context, 5),
) {

}
