package com.quavimex.mvvm.binding.viewadapter.draweeview

import android.net.Uri
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

/** Binding adapters for Fresco views. */
object ViewAdapter {
    /**
     * Shows [uri] with [placeholderRes] (0 = none) until it is loaded, or alone when there is no
     * uri; a positive [width] and [height] decode the image at that size.
     */
    @JvmStatic
    @BindingAdapter(value = ["actualImageUri", "placeholderRes", "width", "height"], requireAll = false)
    fun setActualImageUri(view: SimpleDraweeView, uri: Uri?, placeholderRes: Int, width: Int, height: Int) {
        if (placeholderRes != 0) view.hierarchy.setPlaceholderImage(placeholderRes)
        if (uri == null) {
            view.setImageURI(null as Uri?, null)
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(uri).apply {
            if (width > 0 && height > 0) resizeOptions = ResizeOptions(width, height)
        }.build()
        view.controller = Fresco.newDraweeControllerBuilder()
            .setOldController(view.controller)
            .setImageRequest(request)
            .build()
    }
}
