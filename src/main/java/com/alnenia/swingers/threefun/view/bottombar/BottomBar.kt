/*
 * Keeps its tabs in a list whose index equals each tab's tabPosition, with currentItemPosition as
 * the one selected index. addItem routes each tab's click to setCurrentItem, which moves the
 * selected flag and then tells the listener.
 */
package com.alnenia.swingers.threefun.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The home screen's tab bar: tabs share the width equally, the first added is selected, and a
 * click or [setCurrentItem] tells the listener which tab was selected, unselected or re-selected.
 */
class BottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val tabs = ArrayList<BottomBarTab>()
    private var listener: OnTabSelectedListener? = null

    var currentItemPosition = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        // The number is the count of tabs before this one, so tabs are numbered 0, 1, 2 in the
        // order added. The tab whose number equals currentItemPosition starts selected.
        tab.tabPosition = tabs.size
        tab.setOnClickListener { setCurrentItem(tab.tabPosition) }
        tab.isSelected = tab.tabPosition == currentItemPosition
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun getItem(index: Int): BottomBarTab = tabs[index]

    fun setCurrentItem(position: Int) {
        // A position out of range is ignored. The current position only fires onTabReselected and
        // changes nothing.
        if (position !in tabs.indices) return
        if (position == currentItemPosition) {
            listener?.onTabReselected(position)
            return
        }
        val prePosition = currentItemPosition
        currentItemPosition = position
        tabs[prePosition].isSelected = false
        tabs[position].isSelected = true
        // The listener hears the selection first: moving from 0 to 2 calls onTabSelected(2, 0),
        // then onTabUnselected(0).
        listener?.onTabSelected(position, prePosition)
        listener?.onTabUnselected(prePosition)
    }
}
