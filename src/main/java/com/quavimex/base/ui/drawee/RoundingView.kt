package com.quavimex.base.ui.drawee

/** A view whose corners, border and shadow a [RoundingHelper] draws. */
interface RoundingView {
    fun setBorderColor(borderColor: Int)

    /** Only the left corners rounded. */
    fun updateLeftRadius(radius: Int)

    fun updateRightRadius(radius: Int)

    fun updateTopRadius(radius: Int)

    fun updateBottomRadius(radius: Int)
}
