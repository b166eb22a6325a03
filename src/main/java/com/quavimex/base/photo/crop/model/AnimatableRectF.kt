package com.quavimex.base.photo.crop.model

import android.graphics.RectF

import androidx.annotation.Keep

/**
 * RectF with a setter for each side, for use as an animation target.
 */
@Keep
class AnimatableRectF
/**
 * Constructs a new empty rectangle.
 */
    : RectF() {

    // ObjectAnimator-style property animators look these setters up by name, so renaming them
    // stops the animations.
    fun setLeft(left: Float) {
        this.left = left
    }

    fun setTop(top: Float) {
        this.top = top
    }

    fun setRight(right: Float) {
        this.right = right
    }

    fun setBottom(bottom: Float) {
        this.bottom = bottom
    }
}
