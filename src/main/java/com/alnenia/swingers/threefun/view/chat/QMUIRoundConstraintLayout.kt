package com.alnenia.swingers.threefun.view.chat

import android.content.Context
import android.util.AttributeSet

import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * The message composer's input row: a ConstraintLayout (its buttons are shown and hidden through a
 * ConstraintSet) with QMUI's rounded-corner and border support.
 */
class QMUIRoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIConstraintLayout(context, attrs, defStyleAttr)
