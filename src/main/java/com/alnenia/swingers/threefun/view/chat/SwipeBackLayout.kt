package com.alnenia.swingers.threefun.view.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the snap image layout (`fragment_snap_image_view`); nothing listens for a swipe, so it holds its children like a plain FrameLayout. */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle)
