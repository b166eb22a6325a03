/*
 * Makes a blurred copy of a decoded image for the image pipeline. The source is drawn with
 * filtering into a smaller bitmap from the factory, that bitmap is blurred in place, and a new
 * reference to it is returned.
 */
package com.quavimex.base.ui.drawee

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * Blurs an image cheaply: scaled down by [scaleRatio] first, then box-blurred [iterations] times
 * with [blurRadius].
 */
class ScalingBlurPostprocessor(
    private val iterations: Int,
    private val blurRadius: Int,
    private val scaleRatio: Int
) : BasePostprocessor() {

    override fun process(sourceBitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
        // A ratio below 1 is treated as 1, which avoids dividing by zero. Each side keeps at least
        // 1 pixel, so a side 5 px long at ratio 8 becomes 1 px.
        val ratio = scaleRatio.coerceAtLeast(1)
        val ref = bitmapFactory.createBitmap(
            (sourceBitmap.width / ratio).coerceAtLeast(1), (sourceBitmap.height / ratio).coerceAtLeast(1))
        try {
            val dest = ref.get()
            Canvas(dest).drawBitmap(sourceBitmap, null, Rect(0, 0, dest.width, dest.height), Paint(Paint.FILTER_BITMAP_FLAG))
            IterativeBoxBlurFilter.boxBlurBitmapInPlace(dest, iterations, blurRadius)
            // The caller receives the clone. The local reference is closed in finally, and this
            // also happens when drawing or blurring throws.
            return CloseableReference.cloneOrNull(ref)!!
        } finally {
            CloseableReference.closeSafely(ref)
        }
    }

    /**
     * All three settings are part of the key, so instances with different settings never share a
     * cached result.
     */
    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey("blur;$iterations;$blurRadius;$scaleRatio")
}
