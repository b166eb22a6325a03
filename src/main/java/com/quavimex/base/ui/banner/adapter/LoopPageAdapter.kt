package com.quavimex.base.ui.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder

/**
 * Pages of one layout for a [com.quavimex.base.ui.banner.LoopViewPager]; with [canLoop] the pages
 * repeat without end in both directions.
 */
abstract class LoopPageAdapter<T>(
    private val context: Context,
    private val data: List<T>,
    private val layoutResId: Int,
    val canLoop: Boolean
) : PagerAdapter() {

    val realCount: Int get() = data.size

    fun getItem(position: Int): T = data[position]

    /** The item index shown at pager position [position]. */
    fun toRealPosition(position: Int): Int = if (realCount == 0) 0 else position % realCount

    override fun getCount(): Int = if (canLoop && realCount > 0) realCount * LOOP_ROUNDS else realCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = ViewHolder(context, LayoutInflater.from(context).inflate(layoutResId, container, false))
        val real = toRealPosition(position)
        convert(holder, data[real], real)
        container.addView(holder.convertView)
        return holder.convertView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    abstract fun convert(holder: ViewHolder, data: T, position: Int)

    companion object {
        /** Loop pages offered on each side of the start: far more than anyone swipes. */
        const val LOOP_ROUNDS = 300
    }
}
