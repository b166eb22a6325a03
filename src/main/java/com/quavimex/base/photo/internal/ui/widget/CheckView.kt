package com.quavimex.base.photo.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The selection mark of a media grid cell (`media_grid_content`). */
class CheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
