/*
 * Collects the free-text about-me step of the profile flow. When shown, it picks a hint based on
 * couple status and opens the keyboard on the text field. On submit, it validates the trimmed text
 * and stores it in the shared profile cache.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import com.quavimex.base.Constant
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.common.appexts.checkAboutme
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import kotlinx.android.synthetic.main.layout_aboutme_controller.view.*

@ScreenName("AboutMe")
class AboutmeController(fragment: BaseFragment, cache: CachePerfectProfile) : BaseController(fragment, cache) {
    override fun initView() {
    }

    override fun onSupportVisible() {
        val userInfo = UserDataManager.getInstance().userStore
        // The couple hint applies if any one of these says so: the gender chosen earlier in this
        // flow, the stored user's gender, or a linked couple.
        if (cache.gender.isCouple() || userInfo.gender.isCouple() || userInfo.hasLinkCouple) {
            etAboutme.setHint(R.string.about_me_placeholder)
        } else {
            etAboutme.setHint(R.string.about_me_placeholder1)
        }
        // This override replaces the base behaviour, which hides the keyboard, so typing can start
        // at once.
        QMUIKeyboardHelper.showKeyboard(etAboutme, true)
        doTrack()
    }

    override fun handlePageCache(): Boolean {
        // A missing view or text becomes an empty string, which then goes through checkAboutme
        // like any other input.
        val aboutMe = etAboutme?.text?.toString()?.trim() ?: ""
        if (!aboutMe.checkAboutme()) {
            activity.toast(R.string.about_me_is_required, Constant.ToastType.WAINING)
            return false
        }
        // The text is stored only after validation passes, so a rejected entry leaves the
        // previously cached value untouched.
        cache.about_me = aboutMe
        return super.handlePageCache()
    }

    override val layoutId: Int
        get() = R.layout.layout_aboutme_controller
}
