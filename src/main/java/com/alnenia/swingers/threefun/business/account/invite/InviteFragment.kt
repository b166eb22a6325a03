/*
 * Renders the invite-friends screen: init styles the message text, asks the view model for the
 * invite code, hides the progress bar and binds the share button to loadShareUrl. The observers
 * then fill the registered count, the earned count and the progress bar from each inviteDetails
 * value, and pass every shareUrl value to Navigator.shareLink. The view model is built lazily from
 * the injected factory, so inject must have run before viewModel is first read.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.visible
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class InviteFragment : MvxFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory that inject fills in is read only on first use; reading viewModel before
     * injection would throw on the uninitialized lateinit.
     */
    private val viewModel: InviteViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InviteViewModel::class.java)
    }

    override fun viewModel(): InviteViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_invite

    override fun initVariableId(): Int = 1

    override fun inject() = AndroidXInjection.inject(this)

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(0, false, false)

        view!!.findViewById<TextView>(R.id.tvMessage).run {
            text = getString(R.string.invite_friends_to_get_free_vip)
                .applySpanV2(
                { span , text ->
                    arrayOf(StyleSpan(Typeface.BOLD)
                        , ForegroundColorSpan(ContextCompat.getColor(mActivity!!, R.color.color_textcolor_333333)))
                })
        }

        viewModel.getInviteCode()

        // The bar stays hidden until the first inviteDetails value arrives, when the observer
        // makes it visible again.
        view!!.findViewById<QMUIProgressBar>(R.id.progressBar).gone()
        view!!.findViewById<QMUIProgressBar>(R.id.progressBar).setType(2)

        view!!.findViewById<QMUIRoundButton>(R.id.btnShare).setOnFastClickListener {
            viewModel.loadShareUrl()
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.inviteDetails.observe(viewLifecycleOwner, Observer {
            var originCount = it.optInt("all_referred_cnt")
            // Clamps the total into 0..2: 0 stays 0, 4 becomes 2 because it is even and positive,
            // and 5 becomes 1 because it is odd.
            originCount = if(originCount % 2 == 0 && originCount > 0) 2 else originCount % 2
            val unUseCount = it.optInt("usable_referred_cnt")

            view!!.findViewById<TextView>(R.id.tvRegistered).run {
                text = getString(R.string.registered_format, originCount)
            }

            // Counts used referrals in pairs: a total of 5 with 1 usable gives 4, which is halved
            // to 2. A zero or negative difference is not halved and hides the label below.
            var useCount = (it.optInt("all_referred_cnt") - unUseCount)
            if (useCount > 0) useCount /= 2
            view!!.findViewById<TextView>(R.id.tvEarnedCount).run {
                text = getString(R.string.earned_free_trial_vip_format, useCount)
            }
            view!!.findViewById<TextView>(R.id.tvEarnedCount).setVisible(useCount > 0)

            with(view!!.findViewById<QMUIProgressBar>(R.id.progressBar)) {
                visible()

                // originCount is already clamped to 0, 1 or 2 here, so progress takes the same
                // value: 2 stays 2, 1 stays 1 and 0 stays 0.
                val progress = if (originCount > 0) {
                    if (originCount % 2 == 0) {
                        2
                    } else {
                        originCount % 2
                    }
                } else {
                    0
                }
                setProgress(progress)
            }

        })

        // Each emitted URL opens the share flow with the app title, so mActivity must be non-null
        // when the value arrives.
        viewModel.shareUrl.observe(viewLifecycleOwner, Observer {
            Navigator.shareLink(mActivity!!, it, getString(R.string.share_app_title))
        })
    }
}
