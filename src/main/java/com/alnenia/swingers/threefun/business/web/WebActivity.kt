/*
 * Shows one WebFragment that loads the URL from the webUrl extra, under a light-mode status bar.
 */
package com.alnenia.swingers.threefun.business.web

import android.os.Bundle

import com.quavimex.base.ui.BaseActivity
import com.alnenia.swingers.threefun.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WebActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_web

    override fun init(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // A new fragment is loaded only when findFragment finds none, so an existing one is kept.
        // A missing extra becomes an empty URL.
        if (findFragment(WebFragment::class.java) == null) {
            val url = intent.getStringExtra("webUrl") ?: ""
            loadRootFragment(R.id.contentPanel, WebFragment.newInstance(url))
        }
    }

}
