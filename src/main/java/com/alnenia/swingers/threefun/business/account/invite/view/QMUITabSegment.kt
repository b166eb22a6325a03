package com.alnenia.swingers.threefun.business.account.invite.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

/**
 * The tab bar of the invite-partner screen, with the setter API of the 1.x QMUI tab segment that
 * InvitePartnerFragment calls, laid over the 2.x tab segment (tab builder and indicator object).
 * Text size and colours apply to the tabs that setupWithViewPager builds afterwards.
 */
class QMUITabSegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qmuiteam.qmui.widget.tab.QMUITabSegment(context, attrs, defStyleAttr) {

    private var hasIndicator = true
    private var indicatorDrawable: Drawable? = null
    private var indicatorWidthAdjustContent = true

    fun setHasIndicator(has: Boolean) {
        hasIndicator = has
        updateIndicator()
    }

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
        updateIndicator()
    }

    fun setIndicatorWidthAdjustContent(adjust: Boolean) {
        indicatorWidthAdjustContent = adjust
        updateIndicator()
    }

    fun setTabTextSize(px: Int) = updateParentTabBuilder { it.setTextSize(px, px) }

    fun setDefaultNormalColor(color: Int) = updateParentTabBuilder { it.setNormalColor(color) }

    fun setDefaultSelectedColor(color: Int) = updateParentTabBuilder { it.setSelectColor(color) }

    private fun updateIndicator() {
        val drawable = indicatorDrawable
        setIndicator(
            when {
                !hasIndicator -> null
                drawable != null -> QMUITabIndicator(drawable, false, indicatorWidthAdjustContent)
                else -> QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, indicatorWidthAdjustContent)
            }
        )
    }
}
