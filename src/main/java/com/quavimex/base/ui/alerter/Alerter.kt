/*
 * Builds the banner view once per Alerter, and the chained setters fill it. On show it is added to
 * the activity's decor view at the top, after any view tagged alerter is removed, so one banner
 * shows at a time; a tap or a 3000 ms timer removes it again.
 */
package com.quavimex.base.ui.alerter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quavimex.base.R
import java.lang.ref.WeakReference

/**
 * A banner dropped over the top of an activity (layout_alerter_alert_view) with an icon and a
 * title; it goes by itself after [DURATION] ms or when tapped, and a new one replaces the old.
 */
class Alerter private constructor(activity: Activity) {
    /**
     * Held weakly, so a kept Alerter does not keep a closed activity in memory; show returns null
     * once it is gone.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Inflated with no parent; its layout params are given when show adds it.
     */
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_alerter_alert_view, null, false)

    fun setTitle(title: CharSequence) = apply {
        view.findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) = apply {
        view.findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(iconRes)
            visibility = View.VISIBLE
        }
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) = apply {
        view.findViewById<View>(R.id.flAlertBackground)
            .setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Shows the banner; null when the activity is gone. */
    fun show(): View? {
        val activity = activityRef.get() ?: return null
        if (activity.isFinishing) return null
        val decor = activity.window.decorView as ViewGroup
        // Any banner still shown, from this or another Alerter, is found by its tag and replaced.
        decor.findViewWithTag<View>(TAG)?.let { decor.removeView(it) }
        view.tag = TAG
        decor.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        view.setOnClickListener { hide() }
        view.postDelayed({ hide() }, DURATION)
        return view
    }

    /**
     * Does nothing when the view is already off screen, so the timer firing after a tap changes
     * nothing.
     */
    private fun hide() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        const val DURATION = 3000L
        private const val TAG = "alerter"

        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)
    }
}
