/*
 * Extension helpers for views: visibility shortcuts, alpha fades, a one-shot layout callback,
 * throttled clicks and Fresco loading into SimpleDraweeView with a center-crop placeholder. The
 * fades run ObjectAnimators on ALPHA. Fade-ins also set the view visible, while fade-outs leave
 * visibility unchanged. The GIF loader resizes the view's height from the decoded image's aspect
 * ratio each time an image is set.
 */
package com.quavimex.base.ext

import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.fadeInVisible() {
    visibility = View.VISIBLE
    fadeIn()
}

/**
 * Runs action once, on the first global layout pass, then unregisters itself; crossinline is
 * needed because the lambda is called from inside the listener object.
 */
inline fun View.doOnGlobalLayout(crossinline action: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action(this@doOnGlobalLayout)
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

@JvmOverloads
fun View.fadeOut(duration: Long = 500) {
    clearAnimation()
    val oa = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
    oa.duration = duration
    oa.start()
}

@JvmOverloads
fun View.fadeIn(duration: Long = 500) {
    clearAnimation()
    val oa = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    oa.duration = duration
    oa.start()
    visibility = View.VISIBLE
}

fun View.fadeIn(duration: Long, func: ((objectAnimator: ObjectAnimator) -> Unit)) {
    clearAnimation()
    val oa = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    oa.duration = duration
    // func runs before start, so any listeners or interpolators it sets apply to this run.
    func(oa)
    oa.start()
    visibility = View.VISIBLE
}

fun View.fadeOut(duration: Long, func: ((objectAnimator: ObjectAnimator) -> Unit)) {
    clearAnimation()
    val oa = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
    oa.duration = duration
    func(oa)
    oa.start()
}

/**
 *  重复点击
 */
fun View.throttleFirstClick(): Observable<Unit> {
    // Emits the first click and drops any others within the following 500 ms.
    return clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
}

/**
 *
 * @param url String?
 * @param resourceDrawable Drawable?
 */
fun SimpleDraweeView.setImageEx(url: String? = null, resourceDrawable: Drawable? = null,callerContext :Any? =null) {
    // A null or empty string becomes a null Uri, which the Uri overload handles.
    val uri = if (url.isNullOrEmpty()) null else Uri.parse(url)
    setImageEx(uri, resourceDrawable,callerContext)
}

/**
 *
 * @param uri Uri?
 * @param resourceDrawable Drawable?
 */
fun SimpleDraweeView.setImageEx(uri: Uri?, resourceDrawable: Drawable? = null,callerContext :Any? =null) {
    var tag = false
    // tag only picks how the image is set: a null Uri, or one whose path is empty such as a bare
    // host URL, goes through setImageURI instead of an explicit request.
    if (uri == null || uri.path.isNullOrEmpty()) {
        tag = true
    }
    if (resourceDrawable != null) {
        // The same drawable serves as both placeholder and failure image, each center-cropped.
        hierarchy.setPlaceholderImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_CROP)
        hierarchy.setFailureImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_CROP)
    }
    hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    if (!tag) {
        val request = ImageRequestBuilder.newBuilderWithSource(uri).build()
        controller = Fresco.newDraweeControllerBuilder()
            .setOldController(controller)
            .setCallerContext(callerContext)
            .setImageRequest(request)
            .build()
    } else {
        setImageURI(uri, callerContext)
    }
}

fun SimpleDraweeView.setGifImage(uri: Uri?,resourceDrawable: Drawable? = null,callerContext :Any? =null) {
    if (resourceDrawable != null) {
        hierarchy.setPlaceholderImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_CROP)
        hierarchy.setFailureImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_CROP)
    }
    val request = ImageRequestBuilder.newBuilderWithSource(uri).build()
    val builer = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setCallerContext(callerContext)
        .setOldController(controller)
        .setAutoPlayAnimations(true)
    builer.controllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            if (imageInfo == null) {
                return
            }
            val width = width
            // Keeps the image's aspect ratio at the view's current width: a 1080 px wide view
            // showing a 400 x 300 frame gets height 1080 * 0.75 = 810.
            val height = width * (imageInfo.height.toFloat() / imageInfo.width.toFloat())
            val vLp = layoutParams
            vLp.height = height.toInt()
            requestLayout()
        }

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            super.onIntermediateImageSet(id, imageInfo)
            if (imageInfo == null) {
                return
            }

            val width = width
            // Intermediate images get the same resize, so the height is set before the final frame
            // arrives.
            val height = width * (imageInfo.height.toFloat() / imageInfo.width.toFloat())
            val vLp = layoutParams
            vLp.height = height.toInt()
            requestLayout()
        }

    }
    controller = builer.build()
}
