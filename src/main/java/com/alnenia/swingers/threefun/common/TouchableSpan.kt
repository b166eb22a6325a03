/*
 * Clickable text span whose pressed color defaults to the normal color at half alpha, underlined
 * unless turned off; a tap runs onClick.
 */
package com.alnenia.swingers.threefun.common

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIColorHelper

class TouchableSpan(normalTextColor: Int, pressedTextColor: Int = QMUIColorHelper.setColorAlpha(normalTextColor, 0.5f), underline: Boolean = true, private val onClick: () -> Unit) : QMUITouchableSpan(normalTextColor, pressedTextColor, 0, 0) {
    init {
        setIsNeedUnderline(underline)
    }

    override fun onSpanClick(widget: View?) {
        onClick()
    }
}
