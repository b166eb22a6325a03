/*
 * Builds a BannerView over three pages and two indicator images and starts it on the last page. It
 * then advances the main looper's clock by one TURNING_INTERVAL after startTurning. realItem is
 * the page's index in the data, so turning from index 2 lands on 0. stopTurning at the end leaves
 * no turn pending.
 */
package com.quavimex.base.ui.banner

import android.os.Looper
import android.view.View
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.banner.adapter.LoopPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The paywall banner: starts on the page asked for, turns by itself and wraps past the last page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerViewTest {

    @Test
    fun turningFromTheLastPageWrapsToTheFirst() {
        val context = RuntimeEnvironment.getApplication()
        val banner = BannerView(context)
        banner.setAdapter(object : LoopPageAdapter<String>(context, listOf("a", "b", "c"), android.R.layout.simple_list_item_1, true) {
            override fun convert(holder: ViewHolder, data: String, position: Int) {
                holder.setText(android.R.id.text1, data)
            }
        })
        banner.setPageIndicator(intArrayOf(android.R.drawable.star_off, android.R.drawable.star_on))
        // 2 is the last index of the three pages.
        banner.setFirstItemPos(2)
        val pager = banner.findViewById<LoopViewPager>(com.quavimex.base.R.id.loopViewPager)
        assertEquals(2, pager.realItem)
        // There is one indicator point per page.
        assertEquals(3, banner.getPageTurningPoint()!!.childCount)

        banner.startTurning()
        // idleFor moves the paused clock forward by exactly the interval and runs whatever falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerView.TURNING_INTERVAL))
        assertEquals(0, pager.realItem)
        banner.stopTurning()
    }
}
