package com.alnenia.swingers.threefun.business.main

import android.content.Intent
import android.os.Bundle
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.model.VersionModel
import com.quavimex.base.ui.BaseActivity

/**
 * The home screen after login: hosts [MainFragment] (the five tabs and the post-login task queue)
 * and reads the deep link that the splash screen cached or that a push/link hands in.
 */
class MainActivity : BaseActivity() {

    /** The latest /cur_ver answer, kept by MainFragment while the activity lives. */
    var cacheVersionModel: VersionModel? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init(savedInstanceState: Bundle?) {
        findFragment(MainFragment::class.java) ?: loadRootFragment(R.id.container, MainFragment())
        BranchHelper.readDeepLink(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Opened again with SINGLE_TOP (a push, a link): the new intent's link is read, or the one that the splash
        // screen cached for it (a link opened while the app runs; readDeepLink reads that one first).
        BranchHelper.readDeepLink(this)
    }
}
