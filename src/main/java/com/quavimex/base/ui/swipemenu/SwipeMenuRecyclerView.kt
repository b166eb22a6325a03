/*
 * At each touch-down, before the list handles it, closes every open SwipeHorizontalMenuLayout row
 * except the one touched; other children are skipped.
 */
package com.quavimex.base.ui.swipemenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A list of swipe-menu rows: touching another row closes the menu left open. */
class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // Null when the touch falls between rows, so then every open row closes.
            val touched = findChildViewUnder(e.x, e.y)
            for (i in 0 until childCount) {
                val row = getChildAt(i) as? SwipeHorizontalMenuLayout ?: continue
                if (row !== touched && row.isMenuOpen()) row.smoothCloseMenu()
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
