/*
 * Shows the invite-partner screen: init renders a message with a tappable icon that opens a web
 * page, loads the user's avatar and wires the share and later buttons. Tapping share asks the view
 * model for a link, and the linkPartnerUrl observer sets shareSetup to 1 and opens the share
 * sheet. A fragment lifecycle observer then moves shareSetup forward on pause and stop and reads
 * it on resume. The screen closes only when it was stopped after the share began.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.flurry.android.FlurryAgent
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpan
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import javax.inject.Inject

@ScreenName("InvitePartner")
class InviteMyPartnerFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InvitePartnerViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InvitePartnerViewModel::class.java)
    }

    override fun viewModel(): InvitePartnerViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_invite_partner

    override fun initVariableId(): Int = 1

    override fun inject() = AndroidXInjection.inject(this)

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.invite_my_partner, false)
        // Without this movement method the ClickableSpan attached below would not receive taps.
        view!!.findViewById<TextView>(R.id.tvLinkCoupleMessage).movementMethod = LinkMovementMethod.getInstance()
        view!!.findViewById<TextView>(R.id.tvLinkCoupleMessage).text = getString(R.string.link_couple_message3).applySpan(arrayOf("[icon]")) {
            arrayOf(
                QMUIAlignMiddleImageSpan(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_link_couple_faq)?.also {
                    // The span draws the drawable inside its bounds, so the bounds are set to its
                    // intrinsic size; if the drawable is missing, null is passed on instead.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                },
                    -100).apply {
                    setAvoidSuperChangeFontMetrics(true)
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Navigator.openWebUrl(this@InviteMyPartnerFragment, "https://www.app.example/faq.html?app_type=2&target=24&is_text_page=1")
                    }
                })
        }
        view!!.findViewById<SimpleDraweeView>(R.id.sdvUser).run {
            setImageURI(viewModel.avatarUri, null)
        }
        view!!.findViewById<QMUIAlphaButton>(R.id.btnShare).run {
            setOnFastClickListener {
                viewModel.getShareLinkPartnerUrl()
            }
        }
        view!!.findViewById<TextView>(R.id.btnLater).apply {
            setOnFastClickListener {
                // Logs the analytics event first and then closes the screen with finish.
                FlurryAgent.logEvent("ClickOnLinkCoupleLaterButton")
                finish()
            }
        }
        // Observes the fragment's own lifecycle rather than the view's, so it sees the host
        // leaving the foreground while the share sheet is open.
        lifecycle.addObserver(object : androidx.lifecycle.LifecycleObserver {
            @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
            fun onStart() {
                Log.d("Share", "ON_START")
            }

            @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
            fun onResume() {
                Log.d("Share", "ON_RESUME")
                // Resume settles the share attempt: 2 means a pause with no stop, so the screen
                // stays open, while 3 means a stop followed the share, so the screen closes. Every
                // resume resets the state to 0, even when no share was pending.
                if (shareSetup == 2) {
                    Log.d("Share", "分享取消")
                } else if (shareSetup == 3) {
                    finish()
                }
                shareSetup = 0
            }

            @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
            fun onPaused() {
                // Only a pause that follows a share launch (state 1) counts; any other pause
                // leaves the state unchanged.
                if (shareSetup == 1) {
                    shareSetup = 2
                }
                Log.d("Share", "ON_PAUSE")
            }

            @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
            fun onStop() {
                Log.d("Share", "ON_STOP")
                // A stop after that pause marks the share as done (state 3) and logs the analytics
                // event once for each attempt.
                if (shareSetup == 2) {
                    shareSetup = 3
                    FlurryAgent.logEvent("ShareLinkCoupleDeepLink")
                    Log.d("Share", "分享成功")
                }
            }

        })
    }

    /**
     * Holds the share progress: 0 is idle, 1 means the share sheet was requested, 2 means a pause
     * followed the request and 3 means a stop followed that pause. Only the link observer and the
     * lifecycle callbacks write it, and both run on the main thread.
     */
    private var shareSetup = 0

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.linkPartnerUrl.observe(viewLifecycleOwner, Observer {
            // Set before the share sheet opens, so the pause it causes moves the state to 2.
            shareSetup = 1
            Navigator.shareLink(requireContext(), it, getString(R.string.invite_my_partner_title2))
            Log.d("Share", "shareLink")
        })
    }

    /**
     * Returns true for every back press; the screen closes through btnLater's finish or through
     * the resume handler after a share.
     */
    override fun onBackPressedSupport(): Boolean = true
}
