/*
 * Inflates layout_banner and drives its LoopViewPager with a main-thread handler that advances one
 * page per TURNING_INTERVAL while turning is set. A row of dot ImageViews is kept in step:
 * setPageIndicator builds one dot per real page, and updatePoints, called on each page change,
 * marks the pager's realItem. startTurning and stopTurning switch the timer, and detaching stops
 * it.
 */
package com.quavimex.base.ui.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.quavimex.base.R
import com.quavimex.base.ui.banner.adapter.LoopPageAdapter

/**
 * A page banner (layout_banner): a looping pager that turns by itself every [TURNING_INTERVAL]
 * ms while started, with one dot per page under it.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val pager: LoopViewPager
    private val pointGroup: LinearLayout
    /**
     * Dot drawables as [normal, selected], kept so setAdapter can rebuild the dots.
     */
    private var indicator: IntArray? = null
    private var turning = false
    private val handler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this)
        pager = findViewById(R.id.loopViewPager)
        pointGroup = findViewById(R.id.loPageTurningPoint)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updatePoints()
        })
    }

    private val turn = object : Runnable {
        override fun run() {
            // Checked on each tick so a tick already queued stops once turning is cleared.
            if (!turning) return
            // Moves one page ahead, then queues the next tick.
            pager.currentItem = pager.currentItem + 1
            handler.postDelayed(this, TURNING_INTERVAL)
        }
    }

    fun setAdapter(adapter: LoopPageAdapter<*>) {
        pager.adapter = adapter
        pager.setRealItem(0)
        setPageIndicator(indicator)
    }

    /** Dot drawables: [normal, selected]; null removes the dots. */
    fun setPageIndicator(drawables: IntArray?) {
        indicator = drawables
        pointGroup.removeAllViews()
        val count = (pager.adapter as? LoopPageAdapter<*>)?.realCount ?: 0
        // Fewer than two pages, or no drawables, leave no dots.
        if (drawables == null || count < 2) return
        repeat(count) {
            pointGroup.addView(ImageView(context).apply { setPadding(5, 0, 5, 0) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        updatePoints()
    }

    private fun updatePoints() {
        val drawables = indicator ?: return
        val selected = pager.realItem
        // Example: with 3 dots and realItem 1 the dots show drawables[0], drawables[1],
        // drawables[0].
        for (i in 0 until pointGroup.childCount) {
            (pointGroup.getChildAt(i) as ImageView).setImageResource(if (i == selected) drawables[1] else drawables[0])
        }
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the function getPageTurningPoint
     * below.
     */
    @get:JvmName("pageTurningPoint")
    val pageTurningPoint: ViewGroup? get() = pointGroup
    fun getPageTurningPoint(): ViewGroup? = pointGroup

    fun setFirstItemPos(position: Int) {
        pager.setRealItem(position)
        updatePoints()
    }

    fun startTurning() {
        // A second start would queue a second tick and double the speed, so it is ignored.
        if (turning) return
        turning = true
        handler.postDelayed(turn, TURNING_INTERVAL)
    }

    fun stopTurning() {
        turning = false
        handler.removeCallbacks(turn)
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so the handler holds no tick for a view off screen.
        stopTurning()
        super.onDetachedFromWindow()
    }

    companion object {
        const val TURNING_INTERVAL = 3000L
    }
}
