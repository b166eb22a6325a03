/*
 * Base for clickable text spans that take their normal and pressed text colours from colour
 * resources and turn underlining on or off from the constructor. Subclasses supply only the click
 * handler.
 */
package com.alnenia.swingers.threefun.business.feed.span

import android.content.Context

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.alnenia.swingers.threefun.R

abstract class TextClickSpan(
        context: Context,
        normal: Int = R.color.color_textcolor_span_normal,
        pressed: Int = R.color.color_textcolor_span_pressed,
        isNeedUnderline: Boolean = false,
) : QMUITouchableSpan(
        ContextCompat.getColor(context, normal),
        ContextCompat.getColor(context, pressed),
        0,
        0
) {

    init {
        setIsNeedUnderline(isNeedUnderline)
    }
}
