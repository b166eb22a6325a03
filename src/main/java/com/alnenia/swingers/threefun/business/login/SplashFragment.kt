/*
 * Drives the welcome screen. On init it hides the pager, indicator, bottom layout and both
 * buttons, wires their click handlers, and starts a 1.5-second timer. When the timer fires, a
 * logged-in user goes straight to the home page. Everyone else sees the swipeable pages, the
 * indicator and the register and login buttons fade in, with the login label partly styled.
 * Separately, a one-shot layout listener sizes the bottom guide area to the bottom layout's height
 * once that height is known.
 */
package com.alnenia.swingers.threefun.business.login

import android.os.Bundle
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.tintStatusBar
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.lihang.ShadowLayout
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.AutoSize

class SplashFragment : BaseFragment() {
    /**
     * This shared instance is only read when the timer fires, to choose between the home page and
     * the reveal.
     */
    private val userDataManager: UserDataManager = UserDataManager.getInstance()
    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the fragment becomes visible again, not only on first creation.
        tintStatusBar(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        AndroidXInjection.inject(this)
        val bottomLayout = requireView().findViewById<LinearLayout>(R.id.bottomLayout)
        // Match the guide area's height to the bottom layout, then show the shadow
        fun setBottomGuide() {
            val guideLayout = requireView().findViewById<View>(R.id.bottom_guide_layout)
            val layoutParams = guideLayout.layoutParams
            // Before layout the height is still 0, so this copy is only meaningful once
            // bottomLayout has been measured, which the check below ensures.
            layoutParams.height = bottomLayout.height
            guideLayout.layoutParams = layoutParams
            val shadow = requireView().findViewById<ShadowLayout>(R.id.shadowLayout)
            shadow.visible()
        }
        // If layout has already happened and none is pending, the height is valid now; otherwise
        // the guide is sized on the next layout pass.
        if (ViewCompat.isLaidOut(bottomLayout) && !bottomLayout.isLayoutRequested) {
            setBottomGuide()
        } else {
            bottomLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run once; otherwise every later
                    // relayout would resize the guide again.
                    v.removeOnLayoutChangeListener(this)
                    setBottomGuide()
                }
            })
        }
        // All view setup, click handlers and the delayed reveal run on every creation, including
        // when restoring from saved state.
        run {
            requireView().findViewById<QMUIRoundButton>(R.id.btnRegister).gone()
            requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).gone()
            requireView().findViewById<ViewPager2>(R.id.viewPager).gone()
            // A fresh adapter is attached on every init, before the indicator is bound to the
            // pager.
            requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = SplashAdapter()
            requireView().findViewById<CircleIndicator>(R.id.indicator).setViewPager2(
                requireView().findViewById<ViewPager2>(R.id.viewPager)
            )
            requireView().findViewById<CircleIndicator>(R.id.indicator).gone()
            requireView().findViewById<LinearLayout>(R.id.bottomLayout).gone()
            // Swiping is blocked while the pages are hidden and is re-enabled only in the timer's
            // non-logged-in branch.
            requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
            // Register and login open the same login fragment and differ only in the boolean
            // passed: false here, true for the login text.
            requireView().findViewById<QMUIRoundButton>(R.id.btnRegister).setOnFastClickListener(block = {
                Navigator.openLoginFragment(this@SplashFragment, false)
            })
            requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).setOnFastClickListener(block = {
                Navigator.openLoginFragment(this@SplashFragment, true)
            })
            // Starts the delayed reveal; the views hidden above stay hidden until it fires.
            fadeIn()
        }
        // The bitwise test is true whenever the night-mode bits of uiMode are set, in which case
        // the bottom layout is tinted white.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0) { //值不为0
            bottomLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.white))
        }
    }

    private fun fadeIn() {
        // Emits once after 1500 ms; bindToLifecycle ties the subscription to this fragment's
        // lifecycle, and observeOn moves the callback to the main thread because it touches views.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .bindToLifecycle(this@SplashFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The logged-in branch skips all reveal work, so the hidden views are never
                    // shown.
                    if (userDataManager.isLogin()) {
                        Navigator.openHomePage(mActivity)
                    } else {
                        AutoSize.autoConvertDensityOfGlobal(requireActivity())
                        val splashText = SpannableStringBuilder(getString(R.string.already_a_member_login))
                        // The spans cover just the login word inside the longer label; if it
                        // starts at 17 and is 5 characters long, the bold and colour spans cover
                        // 17 to 22, end exclusive.
                        val startIndex = splashText.indexOf(getString(R.string.login))
                        val endIndex = startIndex + (getString(R.string.login)).length
                        splashText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        splashText.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorAccent)),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).text = splashText
                        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
                        // Both buttons drop to zero alpha before being made visible, so they do
                        // not show at full opacity ahead of their fade-ins.
                        requireView().findViewById<QMUIRoundButton>(R.id.btnRegister).alpha = 0F
                        requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).alpha = 0F
                        requireView().findViewById<CircleIndicator>(R.id.indicator).fadeIn()
                        requireView().findViewById<ViewPager2>(R.id.viewPager).fadeIn()
                        requireView().findViewById<LinearLayout>(R.id.bottomLayout).fadeIn()
                        requireView().findViewById<QMUIRoundButton>(R.id.btnRegister).visible()
                        requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).visible()
                        requireView().findViewById<QMUIRoundButton>(R.id.btnRegister).fadeIn()
                        requireView().findViewById<QMUIAlphaTextView>(R.id.btnLogin).fadeIn()
                        // After the reveal, full screen is cancelled and the window background is
                        // set to white.
                        QMUIDisplayHelper.cancelFullScreen(requireActivity())
                        requireActivity().window.setBackgroundDrawableResource(R.color.white)
                    }
                }
    }
}
