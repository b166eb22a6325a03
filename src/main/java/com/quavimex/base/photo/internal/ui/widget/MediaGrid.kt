package com.quavimex.base.photo.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavimex.base.databinding.MediaGridContentBinding

/** A cell of the media grid (`item_media_grid`): holds its content, `media_grid_content`. */
class MediaGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        MediaGridContentBinding.inflate(LayoutInflater.from(context), this)
    }
}
