/*
 * Hosts the app's five main pages behind a bottom bar and runs a queue of follow-up screens the
 * user must pass through. On every resume, checkUserProfileData queues tasks by key in queueFunc:
 * profile completion, partner linking, contact blocking, deep-link profiles, photo verification,
 * permissions, rate-us and the discount page. Each opened screen reports back through
 * onFragmentResult or onActivityResult, which calls doNextFunc to advance the queue. LiveData from
 * MainViewModel drives the update dialog, the deep-link profile screens and the tab badges, while
 * bus events trigger refreshes and logout. init connects chat and registers the foreground
 * listener, and onDestroyView undoes both.
 */
package com.alnenia.swingers.threefun.business.main

import com.alnenia.swingers.threefun.business.videocall.VideoCallManager
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.BaseApp
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.findSupportFragments
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.quavimex.base.util.AndroidUtils
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ReLoginEvent
import com.alnenia.swingers.threefun.busevent.ReSearchEvent
import com.alnenia.swingers.threefun.busevent.ReconnectionIMEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.RefreshUserProfileIEvent
import com.alnenia.swingers.threefun.business.account.AccountFragment
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment
import com.alnenia.swingers.threefun.business.chat.ChatListFragment
import com.alnenia.swingers.threefun.business.feed.FeedFragment
import com.alnenia.swingers.threefun.business.main.model.VersionModel
import com.alnenia.swingers.threefun.business.prospects.ProspectsFragment
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.ForegroundCallbacks
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.checkBirthday
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.util.OrderFunc
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.location.GpsUtil
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import com.alnenia.swingers.threefun.view.bottombar.BottomBarTab

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import androidx.lifecycle.Lifecycle
import kotlinx.android.synthetic.main.fragment_main.*

class MainFragment : MvxFragment(), ForegroundCallbacks.Listener {

    // The task keys let a queued task be added, or removed by key, as with
    // clearFunc(TASK_LINK_PARTNER) and clearFunc(TASK_RATE_US).
    companion object {
        /**
         * 预备跳转到指定页的类型
         */
        private const val TASK_DEEP_LINK = 1L
        private const val TASK_PERFECT_PROFILE = 2L
        private const val TASK_VERIFY_PHOTO = 3L
        private const val TASK_LINK_PARTNER = 4L
        private const val TASK_CHECK_PERMISSION = 5L
        private const val TASK_ADD_BLOCK_CONTACTS = 6L
        private const val TASK_RATE_US = 7L
        private const val TASK_SHOW_DISCOUNT_VIP_PAGE = 8L //展示会员折扣页

        /**
         * 界面切换
         */
        private const val FRAGMENT_SAVE_POSITION = "savePosition"
    }

    // Set by AndroidXInjection in inject(); every tab switch asks it for a fresh location.
    @Inject
    lateinit var locationManager: SmartLocationManager

    // Used by the lazy viewModel, so it must be injected before viewModel is first read.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Set when the verify-photo task runs, so a user who is unverified but not suspicious is sent
    // there only once per fragment instance.
    internal var hasShowVerifyPhoto = false
    internal val userDataManager: UserDataManager =
        UserDataManager.getInstance()

    // Built on first access and scoped to this fragment through the injected factory.
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[MainViewModel::class.java]
    }

    // Child pages indexed by MainPage.index; filled with new instances on a fresh start or with
    // restored children after recreation.
    private val fragments = arrayOfNulls<SupportFragment>(5)

    // Saved in onSaveInstanceState and read back in init, so after recreation the same tab, e.g.
    // Messages (3), is shown again.
    private var currPosition = 0

    // Every result callback that ends a queued screen calls doNextFunc on it, which is how the
    // next queued screen gets shown.
    internal var queueFunc = OrderFunc()

    // Kept so that showUpdateDialog does not stack a second dialog over one still showing.
    private var updateDialog: QMUIDialog? = null

    // Starts at 0, so the first tab switch always refreshes the user, since now minus 0 exceeds
    // ten minutes.
    private var lastTime = 0L


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved tab index is what init restores into currPosition.
        outState.putInt(FRAGMENT_SAVE_POSITION, currPosition)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun viewModel(): MainViewModel {
        return viewModel
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    // Coming back to the foreground asks for the passcode again whenever one is stored.
    override fun onBecameForeground() {
        viewModel.onBecameForeground()
        verifyPassCode()
    }

    override fun onBecameBackground() {
        viewModel.onBecameBackground()
    }

    // Mirrors init: chat is disconnected and the foreground listener removed, so no callback
    // reaches a destroyed view.
    override fun onDestroyView() {
        super.onDestroyView()
        ChatManager.disconnect()
        ForegroundCallbacks.get()?.removeListener(this)
    }


    // Queues the permission screen when any one of fine location permission, Google Play services
    // or GPS is missing; all three go through the same single task.
    private fun checkPermission() {
        val isLocationPermissionGranted = ActivityCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isGooglePlaySupport =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(mActivity) == ConnectionResult.SUCCESS
        val isGpsOpen = GpsUtil.isOPen(mActivity)

        if (!isLocationPermissionGranted || !isGooglePlaySupport || !isGpsOpen) {
            queueFunc.addFunc(TASK_CHECK_PERMISSION) {
                Navigator.toPermissionActivity(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the checks are evaluated again after every return from another
        // screen.
        checkUserProfileData()
    }

    // The tab is restored before initView so the restored child is the one shown; chat connects
    // last, using the stored user and session ids.
    override fun init(savedInstanceState: Bundle?) {
        AnalyticsManager.setUserId(userDataManager.userStore.usrId)
        BaseApp.refresh()
        BadgeLiveDataManager.init()
        VideoCallManager.init(this)

        FirebaseCrashlytics.getInstance().let {
            it.setUserId(userDataManager.userStore.base64UserId)
            it.setCustomKey("SID", userDataManager.userStore.base64SessionId)
        }
        // A null bundle on first creation selects tab 0, the MatchUsers page.
        currPosition = savedInstanceState?.getInt(FRAGMENT_SAVE_POSITION) ?: 0
        initView()
        viewModel.init()
        ForegroundCallbacks.get()?.addListener(this)
        verifyPassCode()

        ChatManager.connect(userDataManager.userStore.usrId, userDataManager.userStore.sessionId)
    }


    private fun initView() {
        // The addItem order must match MainPage indices, because tab positions index both
        // fragments and getItem.
        bottomBar
            .addItem(BottomBarTab(mActivity, R.drawable.navigator_match))
            .addItem(BottomBarTab(mActivity, R.drawable.navigator_contact))
            .addItem(BottomBarTab(mActivity, R.drawable.navigator_feed))
            .addItem(BottomBarTab(mActivity, R.drawable.navigator_chat))
            .addItem(BottomBarTab(mActivity, R.drawable.navigator_profile))
        bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                currPosition = position
                locationManager.updateLocation()
                showHideFragment(
                    fragments[position] as ISupportFragment,
                    fragments[prePosition] as ISupportFragment
                )

                // Leaving the Match tab sends a suspicious account whose photo is not verified to
                // photo verification on every such switch.
                if (position != MainPage.MatchUsers.index
                    && userDataManager.userStore.active == AppConstant.AccountActiveStatus.ActiveStatusSuspicious.id
                    && userDataManager.userStore.photoVerifiedStatus == AppConstant.PhotoVerifyStatus.VerifyStatusNotVerify.id
                ) {
                    Navigator.verifyPhotoFragment(this@MainFragment, true)
                }


                // Limits refreshUser to once per 600,000 ms of tab switching: a switch at minute 0
                // refreshes, a switch at minute 5 does not, one at minute 11 does.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 10 * 60 * 1000L) {
                    viewModel.refreshUser()
                    lastTime = currentTime
                }
            }

            override fun onTabUnselected(position: Int) {}
            override fun onTabReselected(position: Int) {}
        })


        // No CardStackFragment among the children means a fresh start, so all five pages are
        // created and loaded with index 0 shown; otherwise the restored children are looked up by
        // class into fragments.
        if (findChildFragment(CardStackFragment::class.java) == null) {
            fragments[MainPage.MatchUsers.index] = CardStackFragment()
            fragments[MainPage.Prospects.index] = ProspectsFragment()
            fragments[MainPage.Activity.index] = FeedFragment()
            fragments[MainPage.Messages.index] = ChatListFragment()
            fragments[MainPage.Account.index] = AccountFragment()
            loadMultipleRootFragment(
                R.id.homeChildPage, 0,
                fragments[MainPage.MatchUsers.index],
                fragments[MainPage.Prospects.index],
                fragments[MainPage.Activity.index],
                fragments[MainPage.Messages.index],
                fragments[MainPage.Account.index]
            )
        } else {
            (childFragmentManager.findSupportFragments(
                mutableListOf(
                    CardStackFragment::class.java,
                    ProspectsFragment::class.java,
                    FeedFragment::class.java,
                    ChatListFragment::class.java,
                    AccountFragment::class.java
                ),
                fragments
            ))
            // After recreation only the saved tab is shown; the other restored pages stay hidden.
            showHideFragment(fragments[currPosition] as ISupportFragment)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The discount page opens only while the queue is empty, so it never interrupts queued
        // screens, and the stored time feeds the next checkShowDiscountVipPage check.
        viewModel.showDiscountVip.observe(viewLifecycleOwner) {
            if (queueFunc.isEmpty() && LoginCacheStore.checkShowDiscountVipPage()) {
                LoginCacheStore.lastShowDiscountVipTime = System.currentTimeMillis()
                Navigator.subscriptionSaveVip(this@MainFragment, 0)
            }
        }
        viewModel.checkVersion.observe(viewLifecycleOwner, Observer {
            (mActivity as? MainActivity)?.cacheVersionModel = it
            showUpdateDialog(it)
        })

        /**
         * partner渲染信息
         */
        viewModel.renderUserProfile.observe(viewLifecycleOwner, Observer {
            val linkFragment = findFragment(LinkFragment::class.java)
            // The deep link task is finished once its profile arrives, unless the link screen opens for it: then
            // when that screen closes (onFragmentResult), so that no check meanwhile fetches the link again and
            // opens a second link screen.
            if (it == null || linkFragment != null) queueFunc.clearCurrentFunc()
            // With no link screen open, the stack is popped back to and including
            // InvitePartnerFragment before the partner-resolve screen opens.
            it?.let {
                if (linkFragment == null) {
                    popTo(InvitePartnerFragment::class.java, true, Runnable {
                        Navigator.openResolveLinkPartner(this, it)
                    })
                } else {
                    // An open link screen is refreshed only when it already shows a partner;
                    // otherwise the profile is dropped.
                    linkFragment.apply {
                        if (linkPartner != null) {
                            refreshLinkedProfile(it)
                        }
                    }
                }
            }
        })

        viewModel.renderUserProfile2.observe(viewLifecycleOwner, Observer {
            val linkFragment = findFragment(LinkFragment::class.java)
            // As above: the task ends when the link screen that it opens closes.
            if (it == null || linkFragment != null) queueFunc.clearCurrentFunc()
            // The pair is passed with second before first to openResolveLinkProfile, and in the
            // opposite order to refreshUserProfile.
            it?.let {
                if (linkFragment == null) {
                    Navigator.openResolveLinkProfile(
                        this,
                        it.second,
                        it.first
                    )
                } else {
                    linkFragment.apply {
                        if (linkUserProfile != null) {
                            refreshUserProfile(it.first, it.second)
                        }
                    }
                }
            }
        })

        // Prospects, Activity and Account show a red dot; Messages shows the number.
        BadgeLiveDataManager.prospectsRedCount.observe(viewLifecycleOwner, Observer {
            refreshBadge(MainPage.Prospects, it, true)
        })
        BadgeLiveDataManager.activityRedCount.observe(viewLifecycleOwner, Observer {
            refreshBadge(MainPage.Activity, it, true)
        })
        BadgeLiveDataManager.newMessageCount.observe(viewLifecycleOwner, Observer {
            refreshBadge(MainPage.Messages, it, false)
        })
        BadgeLiveDataManager.profileRedCount.observe(viewLifecycleOwner, Observer {
            refreshBadge(MainPage.Account, it, true)
        })
    }

    // Setting the bar's item goes through onTabSelected, so the page switch, location update and
    // refresh all run as for a tap.
    fun selectTab(position: Int) {
        bottomBar.setCurrentItem(position)
    }

    // Opens the Prospects tab (index 1), then page 3 inside it, if that child exists.
    fun gotoPassedList() {
        bottomBar.setCurrentItem(1)
        findChildFragment(ProspectsFragment::class.java)?.setCurrentItem(3)
    }

    // Returns early when the synthetic bottomBar is null because the view is gone. In red-dot mode
    // a count above 0 highlights the tab and 0 or less clears it; otherwise the count is drawn as
    // a number.
    private fun refreshBadge(page: MainPage, count: Int, isRedPoint: Boolean) {
        bottomBar ?: return
        if (isRedPoint) {
            if (count > 0) {
                bottomBar.getItem(page.index).badge.setHighLightMode()
            } else {
                bottomBar.getItem(page.index).badge.clearHighLightMode()
            }
        } else {
            bottomBar.getItem(page.index).badge.setBadgeCount(count)
        }
    }

    @Subscribe
    fun sessionTimeOut(event: ReLoginEvent) {
        // Goes through sessionOutSubject, so several timeouts arriving together cause only one
        // logout.
        sessionOutSubject.onNext(event)
    }

    @Subscribe
    fun refreshProfile(event: RefreshUserProfileIEvent) {
        viewModel.refreshUser()
    }

    @Subscribe
    fun refreshAccountUI(event: RefreshAccountUIEvent) {
        // Exceptions from the checks are printed and swallowed, so a bad event does not crash the
        // bus delivery.
        try {
            checkUserProfileData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun reConnectionIM(event: ReconnectionIMEvent) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 16 with RESULT_OK advances the queue here; a cancelled result leaves the
        // queue waiting. Refresh events are posted only when no task is pending.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            if (queueFunc.isEmpty()) {
                EventBusManager.getInstance().post(RefreshAccountUIEvent())
                EventBusManager.getInstance().post(ReSearchEvent())
            }
            queueFunc.doNextFunc()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Codes 2, 4, 5, 6, 16 and 17 refresh the account UI when the queue is empty and then
        // advance; 18 only advances; any other code returns without advancing.
        when (requestCode) {
            //个人信息完善返回
            2, 4, 5, 6, 16, 17 -> {
                if (queueFunc.isEmpty()) {
                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                }
                if (requestCode == 17) {
                    //刷新数据搜索数据
                    EventBusManager.getInstance().post(ReSearchEvent())
                }
                // After code 17, a gender that isCouple rejects removes the queued partner-link
                // task, so the user is not sent to invite a partner.
                if (requestCode == 17 && !isCouple(
                        userDataManager.userStore.gender
                    )
                ) {
                    //完善个人信息存在异常保护 没有填写单身性别时候 清楚掉队列的邀请
                    queueFunc.clearFunc(TASK_LINK_PARTNER)
                }
            }
            18 -> {
                queueFunc.doNextFunc()
                return
            }
            else -> return
        }
        queueFunc.doNextFunc()
    }

    private fun verifyPassCode() {
        val passCode = LoginCacheStore.getPasscode()
        // Any stored, non-empty passcode opens the passcode screen, passing false as its flag.
        if (!passCode.isNullOrEmpty()) {
            Navigator.openPassCode(mActivity, false)
        }
    }

    /**
     * enum for the page
     */
    enum class MainPage(val index: Int) {
        /**
         * Each index is a position in both the bottom bar and the fragments array, so the two must
         * stay aligned.
         */
        MatchUsers(0), Prospects(1), Activity(
            2
        ),
        Messages(3), Account(4)
    }

    private fun showUpdateDialog(model: VersionModel) {
        // Returns while an update dialog is showing, and also when curVersion is null or empty.
        if (updateDialog?.isShowing == true) {
            return
        }
        model.curVersion?.let { remoteTagName ->
            if (remoteTagName.isEmpty()) {
                return
            }
            val localVersionName = AndroidUtils.getVersionName(mActivity)
            // Versions are compared part by part ("3.0" is above "2.9.4"); a part's trailing
            // non-digits, as in "2.9.4-beta", are left out.
            val localCode = localVersionName
            // lowestVersion is the minimum version that may keep running without upgrading.
            val requestCode = model.lowestVersion

            // A dialog appears only when the remote version is strictly newer than the installed
            // one.
            if (compareVersion(remoteTagName, localCode) > 0) {
                val builder =
                    QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.download_new_version, model.curVersion))
                        .setMessage(model.descr)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                // If the installed version is at least lowestVersion the dialog offers Later and
                // Upgrade; otherwise only Upgrade, whose action does not auto-dismiss, in a dialog
                // that cannot be cancelled. Example: installed 2.9.4, lowest 3.0, remote 3.1 gives
                // the Upgrade-only dialog.
                updateDialog = if (compareVersion(localCode, requestCode) >= 0) {
                    builder.addAutoDismissAction(getString(R.string.later))
                        .addAutoDismissAction(
                            getString(R.string.upgrade)
                        ) {
                            Navigator.gotoMarket(mActivity, model.downloadUrl)
                        }.showDialog()
                } else {
                    builder
                        .addAction(
                            getString(R.string.upgrade),
                            QMUIDialogAction.ActionListener { _, _ ->
                                Navigator.gotoMarket(mActivity, model.downloadUrl)
                            }).showDialog()
                }
                // The dismiss listener is set on the dialog, whichever kind was built.
                updateDialog?.setOnDismissListener(getDialogOnDismissListener())
            }
        }
    }

    // Builds the task queue from the stored user; each check adds one task under its key when its
    // condition holds.
    private fun checkUserProfileData() {
        val userStore = userDataManager.userStore
        // Profile counts as incomplete if gender is 0, username or about-me is empty, the birthday
        // check fails, or a couple lacks the partner's username or birthday.
        val isLostProfileInfo =
            userStore.gender == 0 || userStore.username.isEmpty() || !userStore.birthday.checkBirthday() || userStore.aboutMe.isEmpty() ||
                    (isCouple(userStore.gender) && (userStore.partnerUsername.isEmpty() || userStore.partnerBirthday.isEmpty())) // 完善信息未填写

        val isLostPhoto: Boolean = userStore.publicPhotos.isNullOrEmpty()
        // An unset match gender (0) also forces the profile screen, as does having no public
        // photos.
        if (userStore.matchGender == 0 || isLostProfileInfo || isLostPhoto) {
            queueFunc.addFunc(TASK_PERFECT_PROFILE) {
                Navigator.openPerfectFragment(this)
            }
        }

        val invitePartnerUrl = CacheStore.getLinkUrlJsonInfo()
        // Partner invitation is queued when gender is unset and there is no stored invite link, or
        // the link was made by this same user.
        if (userStore.gender == 0 && (invitePartnerUrl == null || invitePartnerUrl.userId == userDataManager.userStore.usrId)) {
            queueFunc.addFunc(TASK_LINK_PARTNER) {
                Navigator.openInvitePartner(this)
            }
        }

        // Contact blocking is queued only while match gender is still unset.
        if (userStore.matchGender == 0) {
            queueFunc.addFunc(TASK_ADD_BLOCK_CONTACTS) {
                Navigator.openBlockContact(this, true)
            }
        }

        // && binds tighter than ||: queued for a link from another user while no partner is
        // stored, or for a profile link to someone else's profile.
        if (invitePartnerUrl != null && (invitePartnerUrl.userId.isNotBlank() && invitePartnerUrl.userId != userDataManager.userStore.usrId && userDataManager.userStore.partnerInfo == null || invitePartnerUrl.profId.isNotBlank() && invitePartnerUrl.profId != userDataManager.userStore.usrId)) {
            queueFunc.addFunc(TASK_DEEP_LINK) {
                viewModel.getUserProfile()
            }
        }

        val isSuspicious =
            userDataManager.userStore.active == AppConstant.AccountActiveStatus.ActiveStatusSuspicious.id
        val isNotVerified =
            userDataManager.userStore.photoVerifiedStatus == AppConstant.PhotoVerifyStatus.VerifyStatusNotVerify.id
        // Evaluated as (suspicious and unverified) or (unverified and not yet shown): suspicious
        // accounts are sent every time, others only once.
        if (isSuspicious && isNotVerified || isNotVerified && !hasShowVerifyPhoto) {
            queueFunc.addFunc(TASK_VERIFY_PHOTO) {
                hasShowVerifyPhoto = true //仅在首次进入时弹出，同时执行Suspicious的检查
                Navigator.verifyPhotoFragment(this, isSuspicious)
            }
        }

        //请求权限
        checkPermission()


        // The first run sets the first rate prompt 4 days ahead, i.e. 345,600,000 ms.
        if (CacheStore.getAppRateUsNextTime() == 0L) {
            CacheStore.setAppRateUsNextTime(System.currentTimeMillis() + 4 * 24 * 3600 * 1000)
        }

        // The rate prompt runs at most twice: count below 2 and the stored time passed. Running it
        // raises the count, pushes the next time 4 days on and removes its own task.
        if (CacheStore.getAppRateUsCount() < 2 && System.currentTimeMillis() - CacheStore.getAppRateUsNextTime() > 0) {
            queueFunc.addFunc(TASK_RATE_US) {
                CacheStore.setAppRateUsCount(CacheStore.getAppRateUsCount() + 1)
                CacheStore.setAppRateUsNextTime(System.currentTimeMillis() + 4 * 24 * 3600 * 1000)
                Navigator.rateUs(requireContext()) {}
                queueFunc.clearFunc(TASK_RATE_US)
            }
        }

        // Also queued so the discount page can appear after other tasks; the same stamp is written
        // as in the showDiscountVip observer.
        if (LoginCacheStore.checkShowDiscountVipPage()) {
            queueFunc.addFunc(TASK_SHOW_DISCOUNT_VIP_PAGE) {
                LoginCacheStore.lastShowDiscountVipTime = System.currentTimeMillis()
                Navigator.subscriptionSaveVip(this@MainFragment, 0)
            }
        }
    }

    // throttleLast(1 s) passes only the last event of each second, the subscription ends at
    // ON_DESTROY and runs on the main thread; logout happens only if a user is still logged in.
    private val sessionOutSubject by lazy {
        PublishSubject.create<Any>().also {
            it.throttleLast(1, TimeUnit.SECONDS)
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (userDataManager.isLogin()) {
                        userDataManager.logout()
                        Navigator.accountLogout(mActivity)
                    }
                }
        }
    }

    // Returns a negative, zero or positive result. Missing parts count as 0, so "3" equals "3.0";
    // parts compare as numbers, so "2.10" beats "2.9"; a part with no leading digits counts as 0.
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

}
