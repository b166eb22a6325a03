/*
 * Mirrors a ViewPager2 as a row of round dots. setViewPager2 moves the page callback and the
 * adapter observer from any earlier pager to the new one, then builds the dots. After that,
 * adapter changes rebuild the dots and page changes recolour them.
 */
package com.alnenia.swingers.threefun.view.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A row of dots, one per page of a [ViewPager2]; the current page's dot is white, the others grey. */
class CircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null

    /**
     * The adapter present when the pager is attached is kept so it can be unregistered later. An
     * adapter set on the pager after that is not observed.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = createDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = createDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = createDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = viewPager.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        createDots()
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    /**
     * Rebuilds every dot from scratch, not adding or removing single ones, then colours them from
     * the pager's current page. With no pager or no adapter the row stays empty.
     */
    private fun createDots() {
        removeAllViews()
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        // This is 6 dp in pixels, for example 12 px at density 2.0. Each dot gets half of it as
        // left and right margin, so neighbouring dots sit one dot-width apart.
        val size = (6 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable)
                .setColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
