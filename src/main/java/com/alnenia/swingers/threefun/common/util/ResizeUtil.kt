package com.alnenia.swingers.threefun.common.util

import android.util.Size

object ResizeUtil {
    /**
     * Scales size to fit inside resize, keeping the aspect ratio of size.
     * Returns null if size has a zero side.
     */
    fun reSize(size: Size, resize: Size): Size? {
        if (size.width == 0 || size.height == 0) return null
        val ratio = size.width.toFloat() / size.height.toFloat()
        // A box wider than the image is bounded by height, otherwise by width. E.g. 400x200 into
        // 300x300: ratio 2 exceeds 1, giving 300x150.
        return if (resize.width.toFloat() / resize.height.toFloat() > ratio) {
            Size((ratio * resize.height).toInt(), resize.height)
        } else {
            Size(resize.width, (resize.width / ratio).toInt())
        }
    }
}
