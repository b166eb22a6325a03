/*
 * Entry activity that makes sure Kotpref is initialized and then picks one of two routes. A
 * logged-in user whose MainActivity is still alive goes straight home, with the deep link cached.
 * Otherwise SplashFragment is loaded into the container and BranchHelper reads the deep link.
 * Later intents re-read the link and use the LoginFaceBookOrEmail extra to drive LoginFragment.
 */
package com.alnenia.swingers.threefun.business.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.chibatching.kotpref.Kotpref
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.manager.AppManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import me.jessyan.autosize.internal.CancelAdapt
import timber.log.Timber

/**
 * 启动页
 */
class SplashActivity : BaseActivity(), CancelAdapt {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun init(savedInstanceState: Bundle?) {
        // Guarded so a repeated launch in the same process skips re-initialization.
        if (!Kotpref.isInitialized) {
            Kotpref.init(this)
        }

        // if login, check main activity, open it
        if (UserDataManager.getInstance().isLogin) {
            // Both conditions are required; a logged-in user without an existing MainActivity
            // falls through to the splash flow.
            if (AppManager.getAppManager().findActivity(MainActivity::class.java) != null) {
                // Cached here because the return below skips readDeepLink.
                BranchHelper.cacheDeepUri(intent.data)

                Navigator.openHomePage(this)
                return
            }
        }

        setDefaultFragmentBackground(R.color.white)

        // Reuses an existing SplashFragment, as after recreation, instead of loading a second one.
        findFragment(SplashFragment::class.java) ?: loadRootFragment(com.quavimex.mvvm.R.id.container,
            SplashFragment()
        )

        BranchHelper.readDeepLink(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("${intent?.data} onNewIntent")
        // Replaces the stored intent so readDeepLink sees the new data.
        setIntent(intent)

        BranchHelper.readDeepLink(this)

        // -1 means the extra is absent, 1 means Facebook and any other value means email.
        val facebookOrEmail = intent?.getIntExtra(LoginFaceBookOrEmail, -1) ?: -1
        if (facebookOrEmail != -1) {
            val toFragment = findFragment(LoginFragment::class.java)
            // If a LoginFragment with isLogin is already shown, only the Facebook value acts on
            // it. Otherwise the top fragment is replaced by a new LoginFragment.
            if (toFragment != null && toFragment.isLogin) {
                if (facebookOrEmail == 1) {
                    toFragment.loginWithFacebook()
                }
            } else {
                startWithPop(LoginFragment.newInstance(true, facebookOrEmail == 1))
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applies the fade animation to the closing transition.
        overridePendingTransition(R.anim.fragment_fade_enter, 0)
    }

    companion object {
        const val LoginFaceBookOrEmail = "FacebookOrEmail"
    }
}
