package com.quavimex.base.ui.view

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hands a view the window insets of the given types (WindowInsetsCompat.Type masks) as they change. */
object WindowInsetsHelper {

    fun interface Listener {
        fun onInsets(view: View, insets: Insets)
    }

    /**
     * @param consume the insets stop at [view]
     * @param ignoreVisibility the insets count even while the system bars are hidden
     * @param requestNow insets are asked for at once instead of at the next layout
     */
    @JvmStatic
    fun applyWindowInsets(
        view: View, insetType: Int, listener: Listener,
        consume: Boolean, ignoreVisibility: Boolean, requestNow: Boolean
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = if (ignoreVisibility && insetType and WindowInsetsCompat.Type.ime() == 0)
                windowInsets.getInsetsIgnoringVisibility(insetType)
            else windowInsets.getInsets(insetType)
            listener.onInsets(v, insets)
            if (consume) WindowInsetsCompat.CONSUMED else windowInsets
        }
        if (requestNow) ViewCompat.requestApplyInsets(view)
    }
}
