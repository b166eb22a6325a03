/*
 * One tab that inflates its item layout into itself, centres the icon and pins the badge to the
 * top-end corner. Selection shows only through the icon's alpha, which the overridden setSelected
 * keeps in step.
 */
package com.alnenia.swingers.threefun.view.bottombar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.alnenia.swingers.threefun.databinding.LayoutBottombarItemBinding
import com.alnenia.swingers.threefun.view.badge.BadgeTextView

/** One tab of [BottomBar]: its icon (dimmed while not selected) and its badge. */
class BottomBarTab(context: Context, @DrawableRes icon: Int) : FrameLayout(context) {

    private val binding = LayoutBottombarItemBinding.inflate(LayoutInflater.from(context), this)

    val badge: BadgeTextView get() = binding.badgeView

    /** The tab's index in its bar, set by [BottomBar.addItem]. */
    var tabPosition = -1
        internal set

    init {
        binding.ivIcon.setImageResource(icon)
        binding.ivIcon.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        binding.badgeView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        // Keeps the badge drawn above the icon where the two overlap.
        binding.badgeView.bringToFront()
        // The icon starts at 0.6 alpha until BottomBar.addItem or setCurrentItem selects the tab.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivIcon.alpha = if (selected) 1f else 0.6f
    }
}
