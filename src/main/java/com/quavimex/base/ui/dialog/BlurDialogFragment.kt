/*
 * Blurs the activity behind the dialog while it shows: on start, a downscaled snapshot of the
 * activity's decor view is box-blurred and added over that decor view as a full-size image.
 * Dismissing the dialog or destroying its view removes the image again. While blurView is set,
 * onStart adds nothing, so only one blur image is on screen at a time.
 */
package com.quavimex.base.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter

/**
 * A dialog that blurs the screen behind it while it shows: a blurred snapshot of the activity is
 * laid over it and taken away when the dialog goes.
 */
open class BlurDialogFragment : DialogFragment() {
    private var blurView: ImageView? = null

    override fun onStart() {
        super.onStart()
        if (blurView == null) addBlur()
    }

    private fun addBlur() {
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        // A decor view that is not laid out yet has no size, and a bitmap of zero size cannot be
        // created, so no blur is shown then.
        if (decor.width == 0 || decor.height == 0) return
        // With DOWNSCALE 8, a 1080 × 1920 decor view gives a 135 × 240 bitmap, so the blur works
        // on 1/64 of the pixels. The canvas scale below shrinks the drawing to fit, and FIT_XY
        // stretches the image back to full size.
        val snapshot = Bitmap.createBitmap(decor.width / DOWNSCALE, decor.height / DOWNSCALE, Bitmap.Config.ARGB_8888)
        Canvas(snapshot).apply {
            scale(1f / DOWNSCALE, 1f / DOWNSCALE)
            decor.draw(this)
        }
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(snapshot, BLUR_ITERATIONS, BLUR_RADIUS)
        blurView = ImageView(decor.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(snapshot)
        }
        decor.addView(blurView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun removeBlur() {
        blurView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        blurView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        removeBlur()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        removeBlur()
        super.onDestroyView()
    }

    companion object {
        private const val DOWNSCALE = 8
        private const val BLUR_ITERATIONS = 2
        private const val BLUR_RADIUS = 8
    }
}
