// Stand-in for BigImageViewer's Fresco view factory (com.github.piasy:FrescoImageViewFactory, not served by
// the registry): animated images and thumbnails are shown in Fresco's SimpleDraweeView; still images stay in
// the library's own zoomable view.
package com.github.piasy.biv.view

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File

class FrescoImageViewFactory : ImageViewFactory() {
    override fun createAnimatedImageView(context: Context, imageType: Int, initScaleType: Int): View =
        SimpleDraweeView(context)

    override fun loadAnimatedContent(view: View, imageType: Int, imageFile: File) {
        (view as? SimpleDraweeView)?.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.fromFile(imageFile)).setAutoPlayAnimations(true).build()
    }

    override fun createThumbnailView(context: Context, scaleType: ImageView.ScaleType, willLoadFromNetwork: Boolean): View =
        SimpleDraweeView(context)

    override fun loadThumbnailContent(view: View, thumbnail: Uri) {
        (view as? SimpleDraweeView)?.setImageURI(thumbnail)
    }
}
