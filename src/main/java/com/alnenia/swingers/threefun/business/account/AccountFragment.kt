/*
 * Runs the account screen, whose view model emits click events that the fragment routes to
 * Navigator destinations by view id. Each time the fragment becomes visible it calls
 * viewModel.shouldSurveyEnroll. Whenever startSurveyEnroll emits and a surveyLive exists,
 * shouldStartSurvey decides from CacheStore's saved survey id and time whether to show a survey
 * dialog. A RefreshAccountUIEvent from the event bus reloads view-model data and redraws the
 * avatar's VIP border, which init also draws once. start and startForResult are handed to the
 * parent fragment.
 */
package com.alnenia.swingers.threefun.business.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.flurry.android.FlurryAgent
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.SurveyMonkeyHelper
import com.alnenia.swingers.threefun.databinding.FragmentAccountBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

/**
 * 个人中心
 */
@ScreenName("UserManager")
class AccountFragment : MvxFragment() {

    /**
     * The lazy viewModel reads this on first access, so injection must have run before then or
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * ViewModelProviders.of(this, ...) scopes the instance to this fragment, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    private val userDataManager = UserDataManager.getInstance()

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun initVariableId() = 1

    override fun viewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_account

    override fun useEventBus() = true

    /**
     * Draws the VIP border once at setup; later changes arrive through refreshUI.
     */
    override fun init(savedInstanceState: Bundle?) {
        refreshVipStatus()
    }

    override fun initViewObservable() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; ids not matched
        // below are ignored.
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            when (it.viewId) {
                // Tapping does nothing once the stored status equals the verified id.
                R.id.tvVerification -> if (userDataManager.userStore.photoVerifiedStatus != AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id) Navigator.verifyPhotoFragment(this, false)
                R.id.btnEditProfile -> Navigator.editProfile(this)
                R.id.btnLink -> {
                    // With no partner the invite tab opens; otherwise the partner's profile opens
                    // by userId.
                    if (viewModel.partner.value == null) {
                        Navigator.openInvitePartnerTab(this)
                    } else {
                        Navigator.openUserProfile(this@AccountFragment, profileId = viewModel.partner.value!!.userId.toString())
                    }
                }
                R.id.cl_root_view -> Navigator.viewUserProfile(this)
                // VIP state is read at tap time: VIP users get the introduction, others the
                // subscription page.
                R.id.btnVip -> if (userDataManager.isVip()) {
                    Navigator.vipIntroduction(this)
                } else {
                    Navigator.subscriptionVip(this, 0)
                }
                R.id.btnPreferences -> Navigator.openPreferences(this)
                R.id.btnRate -> Navigator.gotoMarket(mActivity)
                R.id.btnManagePhotos -> Navigator.managePhoto(this)
                R.id.ll_invite -> Navigator.inviteFriends(this)
                R.id.btnSettings -> Navigator.openSetting(this)
                R.id.btnFaq -> Navigator.openWebUrl(this, "https://www.site.example/faq.html?app_type=2&is_text_page=1")
            }
        })
        // The emitted value is unused; a null surveyLive skips the check.
        viewModel.startSurveyEnroll.observe(viewLifecycleOwner, Observer {
            viewModel.surveyLive?.let { survey ->
                shouldStartSurvey(survey)
            }
        })
        // The red-dot image is shown when count > 0; without a view or that image nothing happens.
        BadgeLiveDataManager.profileRedCount.observe(viewLifecycleOwner, Observer { count ->
            view?.let {
                it.findViewById<QMUIRadiusImageView>(R.id.ivHasPronImage)?.setVisible(count > 0)
            }
        })
    }

    private fun shouldStartSurvey(surveyLive: AccountViewModel.SurveyModel) {
        // Id 0 means no survey; an id equal to the stored one was already accepted via OK.
        if (surveyLive.id == 0L || surveyLive.id == CacheStore.surveyId) return

        val now = System.currentTimeMillis()
        // Interval in milliseconds; 0 falls back to 2 days, 172,800,000 ms.
        val timestamp = if (surveyLive.timestamp == 0L) 2 * 24 * 3600 * 1000L else surveyLive.timestamp
        // surveyLastTime is set to show time plus interval, so a survey shown at T with 2 days
        // reappears only after T + 4 days.
        if (now - CacheStore.surveyLastTime > timestamp) {
            val title = if (surveyLive.title.isBlank()) getString(R.string.feedback_title_text) else surveyLive.title
            val message = if (surveyLive.desc.isBlank()) getString(R.string.feedback_message_text) else surveyLive.desc
            val okText = if (surveyLive.okText.isBlank()) getString(R.string.button_ok) else surveyLive.okText

            // Not cancelable by back press or outside taps, so only the action buttons close it.
            val builder = QMUIDialog.MessageDialogBuilder(mActivity)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle(title)
                    .setMessage(message)
            // Only hideCancel 0 adds a cancel button; cancelling stores no id, so the survey can
            // return after the interval.
            if (surveyLive.hideCancel == 0) {
                val cancelText = if (surveyLive.cancelText.isBlank()) getString(R.string.feedback_not_now) else surveyLive.cancelText
                builder.addAutoDismissAction(cancelText) {
                    FlurryAgent.logEvent("ProfileViewDismissSurvey")
                }
            }
            builder.addAutoDismissAction(okText) {
                CacheStore.surveyId = surveyLive.id
                CacheStore.surveyLastTime = 0

                // A hash takes precedence over url; with neither, OK only updates the cache.
                if (surveyLive.hash.isNotBlank()) {
                    SurveyMonkeyHelper.startSMFeedbackActivityForResult(mActivity)
                    FlurryAgent.logEvent("ProfileViewClickSurvey")
                } else if (surveyLive.url.isNotBlank()) {
                    // mailto: urls go out as an ACTION_SENDTO intent; anything else opens in the
                    // browser.
                    if (surveyLive.url.startsWith("mailto:")) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse(surveyLive.url)
                        Navigator.sendSupportEmail(mActivity, intent)
                    } else {
                        Navigator.openBrowser(mActivity, surveyLive.url)
                    }
                }
            }.showDialog()
            // Runs as soon as the dialog is shown, before any button is tapped; a later OK
            // overwrites it with 0.
            CacheStore.surveyLastTime = System.currentTimeMillis() + timestamp
        }
    }

    override fun canHideStatusBar() = true

    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.shouldSurveyEnroll()
    }

    /**
     * Requires a SupportFragment parent; otherwise the cast throws.
     */
    override fun start(toFragment: ISupportFragment?) {
        (parentFragment as SupportFragment).start(toFragment)
    }

    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        (parentFragment as SupportFragment).startForResult(toFragment, requestCode)
    }

    /**
     * Bus handler: reloads view-model data, then redraws the VIP border.
     */
    @Subscribe
    fun refreshUI(event: RefreshAccountUIEvent) {
        viewModel.refreshUI()
        refreshVipStatus()
    }

    /**
     * VIP users get 2 dp padding and border, e.g. 6 px at density 3; others get border 0 with
     * padding untouched. Null roundingParams skips everything.
     */
    private fun refreshVipStatus() {
        getDataBinding<FragmentAccountBinding>()?.apply {
            sdvAvatar.hierarchy.roundingParams?.run {
                if (userDataManager.isVip()) {
                    val padding = QMUIDisplayHelper.dp2px(mActivity, 2).toFloat()
                    setPadding(padding)
                    borderWidth = padding
                } else {
                    borderWidth = 0F
                }
                // Fresco applies changed rounding only when it is set again.
                sdvAvatar.hierarchy.roundingParams = this
            }
        }
    }

}
