package com.alnenia.swingers.threefun.business.account.perfect.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alnenia.swingers.threefun.business.account.perfect.controller.BaseController

/**
 * Pages of the profile wizard: each page is one step's controller view, added to the pager when
 * shown and removed when the pager lets it go.
 */
class ViewPagerAdapter(private val controllers: List<BaseController>) : PagerAdapter() {

    override fun getCount(): Int = controllers.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = controllers[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
