package com.alnenia.swingers.threefun.view.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the snap-image layout (fragment_snap_image_view). Its binding uses it only as the
 * root view and no code registers a swipe callback on it, so it lays its children out as a
 * FrameLayout.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
