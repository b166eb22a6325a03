/*
 * Shows a fixed list of Uris as pages of zoomable images that share one item layout. Each bind
 * sets a Fresco image view factory on the BigImageView before loading that page's Uri.
 */
package com.alnenia.swingers.threefun.business.imagebrower.adapter

import android.content.Context
import android.net.Uri

import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.FrescoImageViewFactory
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R

class PhotoBrowserAdapter(context: Context, photos: List<Uri>) : CommonAdapter<Uri>(context, R.layout.item_image_photo, photos) {

    override fun convert(holder: ViewHolder, data: Uri, position: Int) {
        val photoZoom: BigImageView = holder.getView(R.id.photoZoom)
        photoZoom.setImageViewFactory(FrescoImageViewFactory())
        photoZoom.showImage(data)
    }
}
