package com.quavimex.base.photo.utils

import android.graphics.BitmapFactory

object BitmapUtils {
    /** [width, height] of the image file at [path], read from its header only. */
    @JvmStatic
    fun getImageWidthHeight(path: String): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }
}
