/*
 * Subclasses QMUI's slider so a listener can implement the local five-method Callback, whose
 * methods receive this subclass instead of the library's slider type. setCallback turns that
 * Callback into the library's own callback interface, and the library then reports touch and
 * progress events through that adapter.
 */
package com.alnenia.swingers.threefun.business.cardstack.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.R

/**
 * QMUI's slider with the five-method callback the filter screen implements (QMUI 2.x adds
 * onLongTouch, which this callback does not take).
 */
class QMUISlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = R.attr.QMUISliderStyle
) : com.qmuiteam.qmui.widget.QMUISlider(context, attrs, defStyleAttr) {

    interface Callback {
        fun onProgressChange(slider: QMUISlider?, progress: Int, tickCount: Int, fromUser: Boolean)
        fun onTouchDown(slider: QMUISlider?, progress: Int, tickCount: Int, hitThumb: Boolean)
        fun onTouchUp(slider: QMUISlider?, progress: Int, tickCount: Int)
        fun onStartMoving(slider: QMUISlider?, progress: Int, tickCount: Int)
        fun onStopMoving(slider: QMUISlider?, progress: Int, tickCount: Int)
    }

    fun setCallback(callback: Callback?) {
        // Passing null clears the library callback. Otherwise each event is forwarded with
        // this@QMUISlider as the slider, and the library's own slider argument s is not used.
        // Progress, tick count and flags pass through unchanged.
        setCallback(if (callback == null) null else object : com.qmuiteam.qmui.widget.QMUISlider.Callback {
            override fun onProgressChange(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int, fromUser: Boolean) =
                callback.onProgressChange(this@QMUISlider, p, t, fromUser)
            override fun onTouchDown(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int, hitThumb: Boolean) =
                callback.onTouchDown(this@QMUISlider, p, t, hitThumb)
            override fun onTouchUp(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int) = callback.onTouchUp(this@QMUISlider, p, t)
            override fun onStartMoving(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int) = callback.onStartMoving(this@QMUISlider, p, t)
            override fun onStopMoving(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int) = callback.onStopMoving(this@QMUISlider, p, t)
            // The library interface also declares onLongTouch. Callback has no method for it, so
            // the adapter receives the event and does nothing with it.
            override fun onLongTouch(s: com.qmuiteam.qmui.widget.QMUISlider?, p: Int, t: Int) = Unit
        } as com.qmuiteam.qmui.widget.QMUISlider.Callback?)
    }
}
