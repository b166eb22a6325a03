package com.alnenia.swingers.threefun.business.prospects

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ReSortEvent
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import kotlinx.android.synthetic.main.fragment_prospects.*

/**
 * 我喜欢的，喜欢我的，匹配的，跳过的
 * ProspectsFragment
 */
class ProspectsFragment : BaseFragment() {
    // Order must match the tab titles and request types 0 to 3; the badge observers rely on index
    // 1 being liked me and index 2 matches.
    private val fragList = mutableListOf(
        ProspectsDetailFragment.newInstance(0),
        ProspectsDetailFragment.newInstance(1),
        ProspectsDetailFragment.newInstance(2),
        ProspectsDetailFragment.newInstance(3)
    )

    override fun useEventBus(): Boolean = true

    override fun getLayoutId() = R.layout.fragment_prospects

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        offsetStatusBar()
        initTopbar(R.string.prospects, false, false)!!.run {
            addRightTextButton(R.string.sort, QMUIViewHelper.generateViewId()).setOnFastClickListener {
                start(SortByFragment())
            }
        }
        // indicator
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_tab_indicator)!!
        drawable.setBounds(0, drawable.intrinsicWidth, 0, drawable.intrinsicHeight)

        val textSize = QMUIDisplayHelper.sp2px(mActivity, 17)
        tabSegment.run {
            // the indicator drawable below the tabs, as wide as each title
            setIndicator(QMUITabIndicator(drawable, false, true))
            setBackgroundResource(R.drawable.ic_tab_indicator_bg)
        }

        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setSwipeable(false)

        // With four pages, a limit of 4 keeps every page in memory once created.
        viewPager.offscreenPageLimit = 4
        val tabs = mutableListOf(
            getString(R.string.you_like),
            getString(R.string.likes_me),
            getString(R.string.matches),
            getString(R.string.passed)
        )

        // 文字总宽度小于屏幕宽度时 tab item 平分
        TextView(mActivity).apply {
            this.textSize = 16f
        }.let { tempTv ->
            var stringWidth = 0f
            tabs.forEach {
                stringWidth += tempTv.paint.measureText(it)
            }
            // Example: four titles plus three 10dp gaps must be narrower than the screen for
            // equal-width tabs; otherwise the segment keeps its default mode. Titles are measured
            // at 16 sp here.
            if (stringWidth + QMUIDisplayHelper.dp2px(mActivity, 10) * (tabs.size - 1) < QMUIDisplayHelper.getScreenWidth(
                    mActivity
                )
            ) {
                tabSegment.setMode(QMUITabSegment.MODE_FIXED)
            }
        }

        viewPager.adapter = FragmentViewPagerAdapter(
            childFragmentManager,
            fragList,
            tabs
        )

        // The tabs are built here, with the title size and the normal/selected colours, not from
        // the adapter's titles.
        val tabBuilder = tabSegment.tabBuilder().setTextSize(textSize, textSize)
            .setColor(Color.parseColor("#7b7b7b"), ContextCompat.getColor(mActivity, R.color.colorAccent))
        tabs.forEach { tabSegment.addTab(tabBuilder.setText(it).build(mActivity)) }
        tabSegment.setupWithViewPager(viewPager, false)

        viewPager.currentItem = 0

        BadgeLiveDataManager.newLikedMeCount.observe(viewLifecycleOwner, Observer {
            if (it > 0) {
                // A dot on the liked me tab whenever the new count is above zero; the count itself
                // is not shown.
                tabSegment.showSignCountView(mActivity, 1, 0)
            } else {
                tabSegment.clearSignCountView(1)
            }
        })

        BadgeLiveDataManager.newMatchedCount.observe(viewLifecycleOwner, Observer {
            if (it > 0) {
                tabSegment.showSignCountView(mActivity, 2, 0)
            } else {
                tabSegment.clearSignCountView(2)
            }
        })
    }

    @Subscribe
    fun reSort(event: ReSortEvent) {
        // Only added pages are refreshed; pages not yet created load with the new sort when first
        // shown.
        fragList.forEach {
            if (it.isAdded) {
                it.onRefresh()
            }
        }
    }

    fun setCurrentItem(position: Int) {
        viewPager.run {
            this?.currentItem = position
        }
    }

    // Pushes onto the parent fragment's stack, so the parent must be a SupportFragment or the cast
    // throws.
    override fun start(toFragment: ISupportFragment?) {
        (parentFragment as SupportFragment).start(toFragment)
    }
}
