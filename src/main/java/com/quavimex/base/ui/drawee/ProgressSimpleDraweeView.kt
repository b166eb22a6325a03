/*
 * A SimpleDraweeView that draws an extra progress drawable over its image while a Fresco request
 * loads from outside the bitmap memory cache, and hides it again when the load settles. setImage
 * records the hide flag, the fallback drawable and the request Uri, then builds a controller whose
 * listener drives the progress. onSubmit calls loadingFadeIn only when the Uri is not already a
 * decoded bitmap in memory, and every result callback calls loadingFadeOut. With hide set, fade-in
 * clears the placeholder and failure slots and fade-out puts defaultDrawable back. setBlurImage
 * builds its request with no listener, so it never shows the progress.
 */
package com.quavimex.base.ui.drawee

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor
import com.quavimex.base.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ProgressSimpleDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleDraweeView(context, attrs, defStyleAttr) {

    /**
     * Never placed in the drawee hierarchy: it is sized in onMeasure and painted by hand in
     * dispatchDraw.
     */
    private val progressDrawable: ProgressDrawable = ProgressDrawable(context, this)
    /**
     * Copied from the last setImage call; the listener reads it when a callback fires, not when
     * the listener is built.
     */
    private var loadingHideDrawable: Boolean = false
    /**
     * What loadingFadeOut writes back into the placeholder and failure slots after loadingFadeIn
     * emptied them.
     */
    private var defaultDrawable: Drawable? = null
    /**
     * Null for a null or empty url, so onSubmit never starts the progress for such a request.
     */
    private var lastRequestUri: Uri? = null

    init {

        // The progressSize attribute becomes the center radius, with 15dp as the fallback.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressSimpleDraweeView)
        progressDrawable.setCenterRadius(array.getDimensionPixelOffset(R.styleable.ProgressSimpleDraweeView_progressSize,
                QMUIDisplayHelper.dp2px(context, 15)))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Re-applied on every measure pass, so the progress always spans the whole view and
        // centres on it.
        progressDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Runs after super.dispatchDraw, so the progress is painted on top of the image.
        canvas?.let { progressDrawable.draw(it) }
    }

    /**
     * 设置模糊化图片
     */
    fun setBlurImage(uri: Uri, scaleRatio: Int) {
        // No controller listener is attached, so this path neither starts nor stops the progress.
        val request =
                ImageRequestBuilder.newBuilderWithSource(uri)
                        .setPostprocessor(ScalingBlurPostprocessor(2, 25, scaleRatio) as Postprocessor)
                        .build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(this@ProgressSimpleDraweeView.controller)
                .build()
        this@ProgressSimpleDraweeView.controller = controller
    }

    /**
     * 设置图片
     * @param url 图片地址
     * @param resourceDrawable 默认占位图
     * @param callerContext 内容缓存Id
     * @param hide 加载中是否隐藏占位图
     * @param gif 是否自动播放动图
     */
    fun setImage(url: String?, resourceDrawable: Drawable? = null, callerContext: Any? = null, hide: Boolean = false, gif: Boolean = false) {
        loadingHideDrawable = hide
        if (resourceDrawable != null) {
            // Used straight away as placeholder and failure image; the mutated copy is kept for
            // loadingFadeOut.
            defaultDrawable = resourceDrawable.mutate()
            hierarchy.setPlaceholderImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_INSIDE)
            hierarchy.setFailureImage(resourceDrawable, ScalingUtils.ScaleType.CENTER_INSIDE)
        } else {
            // With hide set and no drawable given, slots cleared by loadingFadeIn stay empty after
            // the load.
            defaultDrawable = null
        }
        lastRequestUri = null
        if (!url.isNullOrEmpty()) {
            lastRequestUri = Uri.parse(url)
        }

        // 防止前一个没加载完导致Progress一直显示
        progressDrawable.stop()
        // Intermediate results also fade out, so with progressive images the progress vanishes at
        // the first partial frame.
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
                loadingFadeOut()
            }

            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                loadingFadeOut()
            }

            override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                super.onIntermediateImageFailed(id, throwable)
                loadingFadeOut()
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, imageInfo)
                loadingFadeOut()
            }

            override fun onSubmit(id: String?, callerContext: Any?) {
                super.onSubmit(id, callerContext)
                // A bitmap already decoded in memory shows at once, so in that case the progress
                // and the hiding of the placeholder are skipped.
                if (lastRequestUri != null && !Fresco.getImagePipeline().isInBitmapMemoryCache(lastRequestUri)) {
                    loadingFadeIn()
                }
            }
        }

        // setOldController lets Fresco reuse the current controller for the new request.
        val builder = controllerBuilder
                .setControllerListener(@Suppress("UNCHECKED_CAST") (controllerListener as com.facebook.drawee.controller.ControllerListener<Any>))
                .setCallerContext(callerContext)
                .setUri(if (!url.isNullOrEmpty()) Uri.parse(url) else null)
                .setOldController(controller)
        // Auto-play is set through AbstractDraweeControllerBuilder, so when the builder is some
        // other type the gif flag has no effect.
        if (gif && builder is AbstractDraweeControllerBuilder<*, *, *, *>) {
            (builder as AbstractDraweeControllerBuilder<*, *, *, *>).setAutoPlayAnimations(true)
        }
        setController(builder.build())
    }

    private fun loadingFadeOut() {
        progressDrawable.stop()
        // Alpha 0 hides it even though dispatchDraw keeps drawing it.
        progressDrawable.setAlpha(0)
        // Restores the placeholder and failure image that loadingFadeIn removed while hiding them.
        if (loadingHideDrawable && defaultDrawable != null) {
            hierarchy.setPlaceholderImage(defaultDrawable, ScalingUtils.ScaleType.CENTER_INSIDE)
            hierarchy.setFailureImage(defaultDrawable, ScalingUtils.ScaleType.CENTER_INSIDE)
        }
    }

    private fun loadingFadeIn() {
        // A second submit while the progress runs neither restarts it nor clears the slots again.
        if (!progressDrawable.isRunning) {
            if (loadingHideDrawable) {
                hierarchy.setPlaceholderImage(null)
                hierarchy.setFailureImage(null)
            }
            progressDrawable.start()
            progressDrawable.fadeIn(300)
        }
    }
}
