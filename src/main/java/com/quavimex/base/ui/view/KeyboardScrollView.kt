/*
 * A NestedScrollView that infers soft-keyboard visibility from global layouts of the activity's
 * content view. On attach it registers a layout listener on the first child of
 * android.R.id.content and removes it on detach. The listener compares the window's visible bottom
 * with the root view height less the cached navigation-bar height, and calls onVisibilityChanged
 * only when the open or closed state flips. On opening, bottom padding grows by the keyboard
 * height and the view set via setScrollAboveKeyboardView is scrolled just above it.
 */
package com.quavimex.base.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import timber.log.Timber

class KeyboardScrollView : NestedScrollView {
    /**
     * The bottom padding saved when the keyboard opens; both the open and the closed padding are
     * computed from it.
     */
    private var hasPaddingBottom = 0
    /**
     * Set only after the listener is added, so detach touches the lateinit activityRoot only when
     * it was assigned.
     */
    private var openMonitorKeyboard = false
    private lateinit var activityRoot: View
    private var mAbove: View? = null
    private lateinit var screenRoot: View
    /**
     * -1 means not measured yet; the next global layout measures it.
     */
    private var navBarMenuHeight = -1 // 虚拟导航栏高度

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.scrollViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        openMonitorKeyboard()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (openMonitorKeyboard) activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        openMonitorKeyboard = false
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Forces a new navigation-bar measurement on the next layout, since the screen size can
        // change.
        navBarMenuHeight = -1
    }

    /**
     * Returns whether the listener was added; it fails when content is missing, not a ViewGroup,
     * or has no child.
     */
    private fun openMonitorKeyboard(): Boolean {

        screenRoot = rootView
        (screenRoot.findViewById(android.R.id.content) as? ViewGroup)?.let {
            val child = it.getChildAt(0)
            if (null == child) {
                return false
            } else {
                activityRoot = child
                activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                openMonitorKeyboard = true
                return true
            }
        }
        return false
    }

    /**
     * 设置键盘弹出时需要滚动到键盘上方的view
     */
    fun setScrollAboveKeyboardView(view: View) {
        mAbove = view
    }

    /**
     * Without a target view nothing happens, not even the padding change.
     */
    private fun onVisibilityChanged(visible: Boolean, heightDiff: Int, bottom: Int) {
        Timber.d("onKeyboardToggle %s, %s", visible, bottom)
        if (mAbove == null) {
            return
        }
        // Example: saved padding 20 and keyboard gap 800 give 820 on open; on close the gap is 0
        // or less, so padding goes back to about 20.
        val paddingBottom = hasPaddingBottom + heightDiff
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom )
        if (visible) {
            val aboveLocation = IntArray(2)
            mAbove?.getLocationOnScreen(aboveLocation)
            val aboveBottom = aboveLocation[1] + mAbove!!.height
            // Example: target bottom at screen y 1500 and visible bottom 1200 scroll by 300; a
            // negative value scrolls the other way.
            val scrollBy = aboveBottom - bottom
            Timber.d("onKeyboardToggle diff-> %s", scrollBy)
            smoothScrollBy(0, scrollBy)
        }
    }

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Zero, so any positive gap below the navigation bar counts as an open keyboard.
        private var visibleThreshold = 0
        private var wasOpened = false
        private val r = Rect()
        override fun onGlobalLayout() {
            activityRoot.getWindowVisibleDisplayFrame(r)
            if (navBarMenuHeight == -1) {
                // Whatever gap exists at this first layout is taken as navigation-bar height; if
                // the keyboard were open then, its height would be counted here.
                navBarMenuHeight = screenRoot.height - r.bottom
            }
            val heightDiff = screenRoot.height - navBarMenuHeight - r.bottom
            val isOpen = heightDiff > visibleThreshold
            // Only changes of state go on, so repeated layouts with the keyboard open do not
            // scroll again.
            if (isOpen == wasOpened) {
                return
            }
            wasOpened = isOpen
            // Taken before onVisibilityChanged adds the keyboard height, so the base excludes it.
            if (isOpen) hasPaddingBottom = paddingBottom
            onVisibilityChanged(isOpen, heightDiff, r.bottom)
        }
    }
}
