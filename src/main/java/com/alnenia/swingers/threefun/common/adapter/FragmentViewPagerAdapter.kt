/*
 * Backs a pager with a fixed list of fragments supplied by the caller, and serves each page's
 * fragment and optional title by the same position index.
 */
package com.alnenia.swingers.threefun.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val pageTitles: List<String>? = null
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A title list, when given, needs at least as many entries as there are fragments, or get
        // throws for later positions; with no list the title comes from the superclass.
        return this.pageTitles?.get(position) ?: super.getPageTitle(position)
    }
}
