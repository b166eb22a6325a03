/*
 * Keeps one FrameLayout that show() adds to the top of the activity's decor view and dismiss()
 * removes; attach swaps its single child, and the setters only store fields that the touch
 * listener reads as events arrive. Each show() installs a fresh touch listener whose drag state
 * lives in its own locals.
 */
package com.quavimex.base.ui.sneaker

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * A view dropped over the top of an activity until dismissed: tapping it calls [onTap]; dragging
 * it reports [onPan] (true while dragged) and, when cancelable, an upward fling past half its
 * height dismisses it.
 */
class Sneaker private constructor(activity: Activity) {
    private val activityRef = WeakReference(activity)
    private val container = FrameLayout(activity)
    private var cancelable = true
    private var panListener: ((Boolean) -> Unit)? = null
    private var tapListener: ((View, Sneaker) -> Unit)? = null

    fun attach(view: View) = apply {
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun onPan(listener: (panned: Boolean) -> Unit) = apply { panListener = listener }

    fun onTap(listener: (view: View, sneaker: Sneaker) -> Unit) = apply { tapListener = listener }

    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        // Once the activity has been collected or is finishing, show() does nothing.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        val decor = activity.window.decorView as ViewGroup
        // Removing first lets show() run again while shown without a second add, and resets any
        // drag offset.
        dismiss()
        decor.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        val slop = ViewConfiguration.get(activity).scaledTouchSlop
        var downY = 0f
        var panning = false
        container.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = event.rawY
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    if (!panning && abs(dy) > slop) {
                        panning = true
                        panListener?.invoke(true)
                    }
                    // Only upward drags move the view: dy is capped at 0, so a drag of +40 px
                    // leaves it at 0 and one of -60 px lifts it 60 px.
                    if (panning) v.translationY = dy.coerceAtMost(0f)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (panning) {
                        panning = false
                        panListener?.invoke(false)
                        // For a 200 px view, -120 dismisses and -80 springs back to 0; when not
                        // cancelable it always springs back.
                        if (cancelable && -v.translationY > v.height / 2) dismiss() else v.animate().translationY(0f).start()
                    } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                        tapListener?.invoke(v, this)
                    }
                }
            }
            // Consuming DOWN is what makes the later MOVE and UP reach this listener.
            true
        }
    }

    fun dismiss() {
        (container.parent as? ViewGroup)?.removeView(container)
        container.translationY = 0f
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = Sneaker(activity)
    }
}
