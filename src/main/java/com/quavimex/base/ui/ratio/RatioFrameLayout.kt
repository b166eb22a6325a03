package com.quavimex.base.ui.ratio

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The photo-capture cell (`item_photo_capture`); nothing gives it a ratio, so it lays out like a plain FrameLayout. */
class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
