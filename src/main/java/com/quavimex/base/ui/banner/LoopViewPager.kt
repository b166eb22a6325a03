package com.quavimex.base.ui.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.quavimex.base.ui.banner.adapter.LoopPageAdapter

/** A ViewPager over a [LoopPageAdapter]: positions are item indexes, the pages wrap around. */
class LoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val loopAdapter: LoopPageAdapter<*>? get() = adapter as? LoopPageAdapter<*>

    /** The item index shown now. */
    val realItem: Int get() = loopAdapter?.toRealPosition(currentItem) ?: currentItem

    /** Shows item [index]; a looping adapter starts in the middle so both ways have pages. */
    fun setRealItem(index: Int, smooth: Boolean = false) {
        val a = loopAdapter ?: return setCurrentItem(index, smooth)
        val base = if (a.canLoop && a.realCount > 0) a.realCount * (LoopPageAdapter.LOOP_ROUNDS / 2) else 0
        setCurrentItem(base + index, smooth)
    }
}
