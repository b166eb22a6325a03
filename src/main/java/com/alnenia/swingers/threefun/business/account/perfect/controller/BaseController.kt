/*
 * Base for the steps of the profile flow. Each step is a FrameLayout on the fragment's activity
 * that inflates its own layout. Each step reads and writes one shared CachePerfectProfile,
 * validates input in handlePageCache and reports its screen when shown.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.view.Window
import android.widget.FrameLayout
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName

abstract class BaseController(
    protected val fragment: BaseFragment,
    protected val cache: CachePerfectProfile
) : FrameLayout(fragment.mActivity) {

    protected val activity: BaseActivity = fragment.mActivity

    /**
     * This block runs inside the superclass constructor. So layoutId must be a getter, and
     * initView runs before any subclass field initializers.
     */
    init {
        inflate(context, layoutId, this)
        initView()
    }

    abstract val layoutId: Int
    abstract fun initView()

    /**
     * Accepts by default. Overrides validate input, write their field into the cache, and return
     * false to keep the page.
     */
    open fun handlePageCache(): Boolean {
        return true
    }

    open fun onSupportVisible() {
        val window: Window = fragment.mActivity.window
        QMUIKeyboardHelper.hideKeyboard(window.decorView)
        doTrack()
    }

    // Reports the screen named by the subclass's @ScreenName annotation, if any
    fun doTrack() {
        val annotation = javaClass.getAnnotation(ScreenName::class.java)
        if (annotation != null && annotation.value.isNotBlank()) {
            AnalyticsManager.onScreenStart(annotation.value)
        }
    }
}
