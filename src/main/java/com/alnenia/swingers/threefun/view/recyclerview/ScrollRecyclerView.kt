/*
 * Extends RecyclerView so a chat list keeps its last visible item the same distance from the
 * bottom after a resize, and hides the keyboard when a drag starts. The scroll listener records
 * the anchor while the height is stable. The global-layout listener reapplies it after a height
 * change and updates the keyboard flag that the scroll listener reads.
 */
package com.alnenia.swingers.threefun.view.recyclerview

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper

class ScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastListHeight: Int = 0
    private var lastItemHeight: Int = 0
    private var lastItemBottomOffset: Int = 0
    private var lastItemPosition: Int = 0
    private var lastScrollY: Int = 0
    /**
     * The keyboard counts as open when the visible frame is more than 100dp shorter than the root
     * view.
     */
    private val visibleThreshold = Math.round(QMUIDisplayHelper.dp2px(context, 100).toFloat())

    private val rect = Rect()
    /**
     * Needs an Activity context, or this cast fails during construction.
     */
    private val activityRoot: View = QMUIViewHelper.getActivityRoot(context as Activity)
    private var wasOpened = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Hides the keyboard only when a user drag begins while the last layout pass saw it
            // open.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && wasOpened) {
                val activity = context as? Activity
                activity?.let {
                    QMUIKeyboardHelper.hideKeyboard(it.window.decorView)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastScrollY = dy
            // Captures the anchor only when the height matches the last laid-out height, so
            // scrolling caused by a resize leaves it intact.
            if (recyclerView.height == lastListHeight) {
                val last = recyclerView.getChildAt(recyclerView.childCount - 1)
                if (last != null) {
                    lastItemBottomOffset = last.bottom - lastListHeight
                    lastItemHeight = last.height
                    lastItemPosition = layoutManager.findLastVisibleItemPosition()
                }
            }
        }
    }

    // Keeps the last visible item anchored when the list height changes and tracks keyboard visibility
    private val listViewLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val listH = layoutManager.height
            if (lastListHeight != listH) {
                if (lastItemPosition != -1) {
                    // Places the item's top so that its bottom lands at listH plus the old offset.
                    // For example, with an item height of 100 and an offset of -20, shrinking the
                    // list to 600 puts the top at 480 and the bottom at 580, still 20px above the
                    // edge.
                    layoutManager.scrollToPositionWithOffset(
                        lastItemPosition,
                        listH - lastItemHeight + lastItemBottomOffset
                    )
                }
                lastListHeight = listH
            }

            activityRoot.getWindowVisibleDisplayFrame(rect)
            val heightDiff = activityRoot.rootView.height - rect.height()
            val isOpen = heightDiff > visibleThreshold
            if (isOpen == wasOpened) {
                return
            }
            wasOpened = isOpen
        }
    }

    init {
        addOnScrollListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(listViewLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(listViewLayoutListener)
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    /**
     * Rejects null and every other type, so the getter override can cast without checking.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        if (layout is LinearLayoutManager) {
            super.setLayoutManager(layout)
        } else {
            throw RuntimeException("LayoutManager must be  LinearLayoutManager")
        }
    }

    /**
     * Both listeners call this, so a manager must be set before the first layout or scroll
     * callback.
     */
    override fun getLayoutManager(): LinearLayoutManager {
        return super.getLayoutManager() as LinearLayoutManager
    }

}
