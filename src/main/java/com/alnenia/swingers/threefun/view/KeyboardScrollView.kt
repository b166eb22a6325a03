/*
 * A ScrollView that detects the soft keyboard opening and closing, and tracks whether it is
 * scrolled to the top or the bottom. On each global layout, it compares the activity root's full
 * height with the visible window frame and reports only changes of state to the listener. The
 * layout listener is registered while the view is attached to a window and removed on detach.
 */
package com.alnenia.swingers.threefun.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper

import kotlin.jvm.JvmOverloads

class KeyboardScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val visibleThreshold: Int
    private var wasOpened: Boolean = false
    private val activityRoot: View
    private var listener: QMUIKeyboardHelper.KeyboardVisibilityEventListener? = null
    private val rect = Rect()

    private val listViewLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    var isScrolledToTop = false
        private set
    var isScrolledToBottom = false
        private set

    init {
        // The 100dp threshold is converted to pixels.
        this.visibleThreshold = Math.round(QMUIDisplayHelper.dp2px(context, 100).toFloat())
        // The context must be an Activity, or this cast throws.
        this.activityRoot = QMUIViewHelper.getActivityRoot(context as Activity)

        /**
         * 键盘显示状态监听
         */
        listViewLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            activityRoot.getWindowVisibleDisplayFrame(rect)
            // Example: with a root 2000 high and a visible frame 1200 high, the difference is 800.
            // That exceeds a threshold of, say, 300 pixels, so the keyboard counts as open.
            val heightDiff = activityRoot.rootView.height - rect.height()
            val isOpen = heightDiff > visibleThreshold
            // wasOpened starts false, so a layout with the keyboard hidden reports nothing.
            if (isOpen == wasOpened) {
                return@OnGlobalLayoutListener
            }
            wasOpened = isOpen
            // Changes that happen before a listener is set are not delivered, yet wasOpened still
            // updates.
            if (null != listener) {
                listener!!.onVisibilityChanged(isOpen, heightDiff)
            }
        }
    }

    /**
     * 设置键盘监听的监听
     */
    fun setKeyboardVisibilityEventListener(listener: QMUIKeyboardHelper.KeyboardVisibilityEventListener) {
        this.listener = listener
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(listViewLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(listViewLayoutListener)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (scrollY == 0) {
            isScrolledToTop = true
            isScrolledToBottom = false
        } else if (scrollY + height - paddingTop - paddingBottom == computeVerticalScrollRange()) {
            isScrolledToBottom = true
            isScrolledToTop = false
        } else {
            isScrolledToTop = false
            isScrolledToBottom = false
        }
    }

    fun smoothScrollDown() {
        // Posting defers the scroll until after the current message, such as a pending layout. The
        // target y is one view height.
        post { smoothScrollTo(0, height) }
    }
}
