package com.quavimex.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The zoom header holder of the second profile and account layouts; nothing hands it a view to zoom, so it holds its children like a plain FrameLayout. */
class PullZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
