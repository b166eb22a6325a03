/*
 * Runs a one-card-at-a-time matching screen: it secures location permission, gets coordinates,
 * asks the view model for a page of users and shows the head of a local queue as a child card
 * fragment. Control goes from onSupportVisible or a bus event to hideOrSearch, then searchUsers,
 * then either buildSearchParams directly or a location fix delivered to onSuccess/onError, and
 * results come back through the searchUserResult observer into replaceCard. userList, hstId and
 * fromIndex together act as the paging cursor, and skip pops the queue and fetches the next page
 * when it runs dry. StatusView takes the place of the card container for loading, empty, error and
 * location prompts.
 */
package com.alnenia.swingers.threefun.business.cardstack

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.flurry.android.FlurryAgent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.alerter.Alerter
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.BlockContactsChangedEvent
import com.alnenia.swingers.threefun.busevent.HideSearchEvent
import com.alnenia.swingers.threefun.busevent.PriorityMessageActionEvent
import com.alnenia.swingers.threefun.busevent.ReSearchEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.view.UserProfileCallBack
import com.alnenia.swingers.threefun.business.cardstack.widget.DisLikeTipFragment
import com.alnenia.swingers.threefun.business.chat.ChatFragment
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.fadeOutAndHide
import com.alnenia.swingers.threefun.common.appexts.getAge
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.showRateUsDialog
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.location.GpsUtil
import com.alnenia.swingers.threefun.manager.location.OnGetLocationListener
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.StatusView
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Implements OnGetLocationListener so that locationManager.getOnceLocation(this) reports back to
 * onSuccess or onError; the listener is removed again in onDestroyView.
 */
@ScreenName("MatchScroll")
class CardStackFragment : MvxFragment(), OnGetLocationListener {

    @Inject
    lateinit var locationManager: SmartLocationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, so inject() must have set viewModelFactory before anything
     * touches viewModel.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CardStackViewModel::class.java)
    }
    private val rxPermissions by lazy {
        // Lazy because mActivity is only usable once the fragment is attached.
        RxPermissions(mActivity as Activity)
    }
    private val userDataManager = UserDataManager.getInstance()
    /**
     * Wall-clock ms when searchUsers last started, even if that search later failed;
     * onSupportVisible compares it with REQUEST_TIME.
     */
    private var lastRequest = 0L
    /**
     * Queue of fetched profiles; index 0 is the card currently shown, and entries are unique by
     * usrId.
     */
    private var userList = mutableListOf<UserProfile>()
    /**
     * Continuation token from the last result; when non-empty, buildSearchParams sends it instead
     * of the full filter set. Reset to "" by a re-search.
     */
    private var hstId: String = ""
    /**
     * Paging offset sent as "from"; it grows by MAX_REQUEST_OFFSET_COUNT for every request built.
     */
    private var fromIndex = 0
    /**
     * True while location permission still has to be asked for; only a grant sets it false, which
     * stops onSupportVisible from showing the enable prompt.
     */
    private var requestPermissions = true
    /**
     * Set only by STATUS_AT_OPEN_GPS, so returning from location settings forces a fresh search
     * even inside the 10-minute window.
     */
    private var reRequest = false
    private var lastUser: UserProfile? = null

    companion object {
        /**
         * 10 * 60 * 1000 = 600,000 ms, the minimum gap before onSupportVisible searches again on
         * its own.
         */
        const val REQUEST_TIME = 10 * 60 * 1000
        /**
         * Page size, sent as "offset" and also the step used to move fromIndex forward or back.
         */
        const val MAX_REQUEST_OFFSET_COUNT = 20
        /**
         * Action types handed to shouldShowFirstPromptDialog.
         */
        const val FIRST_SUPER_LIKE = 1
        const val FIRST_DISLIKE = 2
        const val FIRST_LIKE = 3
        /**
         * Screen states handled by changeStatusView.
         */
        const val STATUS_ENABLE_LOCATION = 1
        const val STATUS_OPEN_SETTINGS_LOCATION = 2
        const val STATUS_SEARCH_HIDE = 3
        const val STATUS_TRY_AGAIN = 4
        const val STATUS_EMPTY = 5
        const val STATUS_AT_OPEN_GPS = 6
        const val STATUS_MT_OPEN_GPS = 7
    }

    override fun getLayoutId() = R.layout.fragment_stack

    override fun initVariableId() = 1

    override fun useEventBus() = true

    override fun canHideStatusBar() = true

    override fun inject() =
            AndroidXInjection.inject(this)

    override fun viewModel() = viewModel

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none fires after the view is destroyed.
     */
    override fun initViewObservable() {
        viewModel.blockUser.observe(viewLifecycleOwner,
                Observer {
                    skip(it)
                })
        viewModel.searchUserResult.observe(viewLifecycleOwner,
                Observer {
                    // Merges the page into the queue, skipping users already present by usrId;
                    // e.g. queue [A, B] plus page [B, C] becomes [A, B, C].
                    if (it.data.isNotEmpty()) {
                        it.data.forEach { user ->
                            val findUser = userList.firstOrNull { user1 -> user1.usrId == user.usrId }
                            if (findUser == null) {
                                userList.add(user)
                            }
                        }
                    }
                    // Checked after merging, so an empty page with a non-empty queue still shows a
                    // card.
                    if (userList.isEmpty()) {
                        changeStatusView(STATUS_EMPTY)
                    } else {
                        requireView().findViewById<StatusView>(R.id.statusView).fadeOutAndHide()
                        requireView().findViewById<FrameLayout>(R.id.cardStack).visible()
                        // Shows userList[0], which the non-empty branch guarantees exists.
                        replaceCard()
                    }
                    // Stored after rendering; the next buildSearchParams call sees it and sends a
                    // continuation request.
                    hstId = it.hstId
                })
        viewModel.searchUserError.observe(viewLifecycleOwner,
                Observer {
                    // STATUS_TRY_AGAIN also moves fromIndex back one page.
                    changeStatusView(STATUS_TRY_AGAIN)
                })
        viewModel.userMatched.observe(viewLifecycleOwner,
                Observer {
                    userMatched(it.first, it.second)
                })
        viewModel.skipNextUser.observe(viewLifecycleOwner,
                Observer {
                    skip(it)
                })
        // The dialog's completion callback is left empty.
        viewModel.showDisLikeTipDialog.observe(viewLifecycleOwner, Observer {
            DisLikeTipFragment.showDialog(parentFragmentManager, it) {

            }
        })
    }

    /**
     * Hides the card container and fills StatusView with a message and a button action for the
     * given state; any value not listed changes only the container and reRequest.
     */
    private fun changeStatusView(finalStatus: Int) {
        // Bails out when the status view is not found in the current view.
        if (requireView().findViewById<StatusView>(R.id.statusView) == null) {
            return
        }
        requireView().findViewById<FrameLayout>(R.id.cardStack).gone()
        // Cleared here so that only STATUS_AT_OPEN_GPS, which sets it again below, forces a
        // re-search on the next visibility.
        reRequest = false
        when (finalStatus) {
            STATUS_ENABLE_LOCATION -> requireView().findViewById<StatusView>(R.id.statusView)
                    .setEmptyMessage(R.string.enable_location_tips2, R.string.enable_location) { requestPermissions() }
            STATUS_OPEN_SETTINGS_LOCATION -> {
                requireView().findViewById<StatusView>(R.id.statusView)
                        .setEmptyMessage(R.string.location_permissions_denied, R.string.open_settings) {
                            Navigator.jumpPermissionSettings(mActivity as Context)
                        }
            }
            STATUS_SEARCH_HIDE -> {
                requireView().findViewById<StatusView>(R.id.statusView)
                        .setHideMessage {
                            // Turns hiding off on the server and in the local setting, then
                            // restarts the permission-and-search flow.
                            viewModel.openHideState()
                            userDataManager.userStore.editSetting {
                                hideFromAll = 0
                            }
                            requestPermissions()
                        }
            }
            STATUS_TRY_AGAIN -> {
                // Undoes the advance made when the failed request was built, so a later
                // searchUsers(false) asks for the same page again; e.g. 40 becomes 20, and 10
                // would clamp to 0.
                if (hstId.isNotEmpty()) {
                    fromIndex -= MAX_REQUEST_OFFSET_COUNT
                    if (fromIndex < 0) {
                        fromIndex = 0
                    }
                }
                // Error text with a bold span and an underlined clickable span that opens the
                // offline FAQ.
                val spanText = getString(R.string.network_error2).applySpanV2 { _, _ ->
                    arrayOf(
                            StyleSpan(Typeface.BOLD),
                            object : TextClickSpan(requireContext(), R.color.colorAccent, R.color.colorAccent_alpha_5) {
                                override fun onSpanClick(widget: View) {
                                    Navigator.openFaqOffline(this@CardStackFragment)
                                }
                            }.apply {
                                setIsNeedUnderline(true)
                            }
                    )
                }

                requireView().findViewById<StatusView>(R.id.statusView)
                        .setEmptyMessage(spanText, getString(R.string.try_again)) {
                            requestPermissions()
                        }
            }
            STATUS_EMPTY -> {
                requireView().findViewById<StatusView>(R.id.statusView)
                        .setEmptyMessage(R.string.invite_people_join_us, R.string.edit_filters) {
                            Navigator.openPreferences(this)
                        }
            }
            STATUS_AT_OPEN_GPS -> {
                // Set after the reset at the top, so it survives this call.
                reRequest = true
                requireView().findViewById<StatusView>(R.id.statusView)
                        .setEmptyMessage(R.string.location_authorization_denied, R.string.open_settings) {
                            Navigator.openLocationSetting(mActivity as Activity)
                        }
            }
            STATUS_MT_OPEN_GPS -> {
                requireView().findViewById<StatusView>(R.id.statusView)
                        .setEmptyMessage(R.string.location_authorization_denied, R.string.try_again) {
                            requestPermissions()
                        }
            }
        }
    }

    /**
     * When fine location is missing, it asks for storage and location together. requestEach emits
     * one result per permission, and only the location result is acted on. With the permission
     * already granted, it goes straight to a fresh search.
     */
    private fun requestPermissions() {
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                    .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                    .subscribe {
                        if (it.name == Manifest.permission.ACCESS_FINE_LOCATION) {
                            // The flag becomes false on a grant and true on any denial.
                            requestPermissions = when {
                                it.granted -> {
                                    FlurryAgent.logEvent("location_permission_granted")
                                    hideOrSearch(reSearch = true)
                                    false
                                }
                                else -> {
                                    FlurryAgent.logEvent("location_permission_denied")
                                    // A true rationale flag means the system will still show the
                                    // in-app request, so the simpler prompt is enough.
                                    if (it.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        changeStatusView(STATUS_ENABLE_LOCATION)
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        changeStatusView(STATUS_OPEN_SETTINGS_LOCATION)
                                    }
                                    true
                                }
                            }
                        }
                    }
        } else {
            hideOrSearch(reSearch = true)
        }
    }

    /**
     * isHide defaults to the stored hideFromAll setting read at call time; callers such as
     * hideSearch can pass their own value. Returns early when the card container is not in the
     * view.
     */
    private fun hideOrSearch(isHide: Boolean = userDataManager.userStore.settings.hideFromAll == 1, reSearch: Boolean) {
        if (requireView().findViewById<FrameLayout>(R.id.cardStack) == null) {
            return
        }
        if (isHide) {
            changeStatusView(STATUS_SEARCH_HIDE)
        } else {
            requireView().findViewById<FrameLayout>(R.id.cardStack).gone()
            searchUsers(reSearch)
        }
    }

    /**
     * Clears the queue and shows loading, then either searches at once or first fetches a
     * location. Cached coordinates are used only to continue paging, which needs a non-empty hstId
     * and both cached values. Any other case needs a fresh fix, which requires Google Play
     * services; the result arrives asynchronously in onSuccess or onError.
     */
    private fun searchUsers(reSearch: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.cardStack).gone()
        requireView().findViewById<StatusView>(R.id.statusView).showLoading()
        userList.clear()
        // A re-search restarts paging at offset 0 with no continuation token.
        if (reSearch) {
            fromIndex = 0
            hstId = ""
        }

        val lat = CacheStore.latitude
        val lon = CacheStore.longitude
        if (hstId.isNotEmpty() && lat.isNotEmpty() && lon.isNotEmpty()) {
            viewModel.searchUsers(buildSearchParams(lat, lon))
        } else {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(mActivity as Context)
            // Without Play services, Google's error dialog is shown when the problem is
            // user-resolvable, and the try-again state is shown in every case.
            if (status == ConnectionResult.SUCCESS) {
                locationManager.getOnceLocation(this)
            } else {
                if (googleApiAvailability.isUserResolvableError(status)) {
                    val dlg: Dialog? = googleApiAvailability.getErrorDialog(mActivity as Activity, status, 17)
                    dlg?.show()
                }
                changeStatusView(STATUS_TRY_AGAIN)
            }
        }
        // Runs before any async onError, so a STATUS_AT_OPEN_GPS set by that callback still holds
        // afterwards.
        reRequest = false
        lastRequest = System.currentTimeMillis()
    }

    /**
     * Builds the request in one of two shapes. With no hstId it sends the full filter set (center,
     * age range, gender, distance). With an hstId it sends only the token. Both send the device
     * coordinates as ul_lat/ul_long plus from, offset and mk, and every call advances fromIndex.
     */
    private fun buildSearchParams(lat: String, lon: String): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        if (hstId.isEmpty()) {
            val store = userDataManager.userStore
            var matchAgeStart = store.matchMinAge
            var matchAgeEnd = store.matchMaxAge
            // A zero bound means unset, so the range is derived from the user's age and saved: age
            // ±12 years, clamped into 18..80. E.g. age 25 gives 13..37, which becomes 18..37. When
            // the birthday can't be parsed, the default of 30 gives 18..42. Age 75 gives 63..87,
            // which becomes 63..80.
            if (matchAgeStart == 0 || matchAgeEnd == 0) {
                var age = 30
                val birthday = store.birthday
                if ("yyyy-MM-dd".isNotBlank()) {
                    try {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // A parse failure or null result throws, is caught, and leaves age at 30.
                        age = simpleDateFormat.parse(birthday)!!.getAge()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                store.matchMaxAge = age + 12
                store.matchMinAge = age - 12
                if (18 > store.matchMinAge || 80 < store.matchMinAge) {
                    store.matchMinAge = 18
                }
                if (18 > store.matchMaxAge || 80 < store.matchMaxAge) {
                    store.matchMaxAge = 80
                }
                matchAgeStart = store.matchMinAge
                matchAgeEnd = store.matchMaxAge
            }
            val matchGender = store.matchGender
            var distance = store.maxDistance
            // A zero distance counts as unset; 100 is used and saved back to the store.
            if (distance == 0) {
                distance = 100
                store.maxDistance = distance
            } else {
                distance = store.maxDistance
            }
            // A chosen location overrides the search center only when selectLocation is non-zero
            // and both coordinates are non-blank; the device position still goes out as
            // ul_lat/ul_long.
            if (LoginCacheStore.selectLocation != 0 && LoginCacheStore.selectLat.isNotBlank() && LoginCacheStore.selectLon.isNotBlank()) {
                params["latitude"] = LoginCacheStore.selectLat
                params["longitude"] = LoginCacheStore.selectLon
            } else {
                params["latitude"] = lat
                params["longitude"] = lon
            }
            params["match_min_age"] = matchAgeStart
            params["match_max_age"] = matchAgeEnd
            params["match_gender"] = matchGender
            params["search_distance"] = distance
            params["ul_lat"] = lat
            params["ul_long"] = lon
            params["from"] = fromIndex
            params["offset"] = MAX_REQUEST_OFFSET_COUNT
        } else {
            params["hst_id"] = hstId
            params["ul_lat"] = lat
            params["ul_long"] = lon
            params["from"] = fromIndex
            params["offset"] = MAX_REQUEST_OFFSET_COUNT
        }
        // Sends 1 when CacheStore reports a mocked location, otherwise 0.
        params["mk"] = if (CacheStore.isMocked) 1 else 0
        // The next request continues after this page; a failed one steps back (STATUS_TRY_AGAIN).
        fromIndex += MAX_REQUEST_OFFSET_COUNT
        return params
    }

    /**
     * Guarded by isAdded because the fix can arrive after the fragment is detached. Coordinates
     * are passed as strings, matching the cached-value path in searchUsers.
     */
    override fun onSuccess(location: Location) {
        if (!isAdded) {
            return
        }
        viewModel.searchUsers(buildSearchParams(location.latitude.toString(), location.longitude.toString()))
    }

    /**
     * Maps location failures to screen states. An ApiException other than RESOLUTION_REQUIRED
     * shows the open-settings state. RESOLUTION_REQUIRED launches the system resolution dialog and
     * shows try-again behind it, and falls back to open-settings if that intent can't be sent. Any
     * other error shows try-again when GPS is on and open-settings when it is off.
     */
    override fun onError(throwable: Throwable) {
        if (!isAdded) {
            return
        }
        if (throwable is ApiException) {
            if (throwable.statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                changeStatusView(STATUS_AT_OPEN_GPS)
            } else {
                try {
                    (throwable as ResolvableApiException).startResolutionForResult(mActivity as Activity,
                            17)
                    changeStatusView(STATUS_MT_OPEN_GPS)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    changeStatusView(STATUS_AT_OPEN_GPS)
                }
            }
        } else {
            if (GpsUtil.isOPen(mActivity as Context)) {
                changeStatusView(STATUS_TRY_AGAIN)
            } else {
                changeStatusView(STATUS_AT_OPEN_GPS)
            }
        }
    }

    /**
     * Shows a match banner naming the user, then the rate-us prompt, then opens the matched
     * profile. mActivity!! throws if the fragment is detached.
     */
    private fun userMatched(username: String, userId: String) {
        Alerter.create(mActivity as Activity)
                .setIcon(R.drawable.match_profile_like)
                .setTitle(String.format(getString(R.string.you_like_each_other), username))
                .setBackgroundColorRes(R.color.colorAccent)
                .show()
        mActivity!!.showRateUsDialog(R.string.love_app_when_match)
        Navigator.openUserProfile(this, profileId = userId)
    }

    /**
     * Returns false only for non-VIP users who are still inside the waiting window while the
     * browse quota is used up, or is 0; in that case it shows the break dialog. Once
     * SystemClock.elapsedRealtime() passes startMatchNextTime (e.g. 6000 > 5000), it clears the
     * local queue and allows the action.
     */
    private fun checkMaxViewNumber(): Boolean {
        if (!userDataManager.isVip) {
            //非vip
            if (SystemClock.elapsedRealtime() - LoginCacheStore.startMatchNextTime > 0) {
                userList.clear()
            } else {
                if (LoginCacheStore.maxBrowseCount == 0 || LoginCacheStore.startMatchCount >= LoginCacheStore.maxBrowseCount) {
                    QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(R.string.time_for_have_break_title)
                            .setMessage(R.string.time_for_have_break)
                            .addAutoDismissAction(getString(R.string.got_it))
                            .addAutoDismissAction(getString(R.string.why_wait_browse_more)) {
                                Navigator.subscriptionVip(this, 1)
                            }
                            .showDialog()?.setOnDismissListener(getDialogOnDismissListener())
                    return false
                }
            }
        }
        return true
    }

    /**
     * Shows Report and Block or Unblock, chosen by blockedByMe, plus a share-to-partner item when
     * the profile isn't the user's own and either the user has a partner who isn't this person or
     * the user's gender counts as a couple. Item positions 0, 1 and 2 match that order, and
     * position 1 asks for confirmation before calling blockUser.
     */
    private fun showUserActionDialog(userProfile: UserProfile) {
        val items = arrayListOf(getString(R.string.report), getString(if (userProfile.blockedByMe == 1) R.string.unblock else R.string.block))
        if (userProfile.usrId != userDataManager.userStore.usrId &&
                ((userDataManager.userStore.partnerInfo != null && !userDataManager.userStore.isMyPartner(userProfile.usrId))
                        || userDataManager.userStore.gender.isCouple())) {
            //add share profile to my partner item
            items.add(getString(R.string.share_profile_to_my_partner))
        }

        KSimpleRecyclerBottomSheetBuilder(mActivity)
                .setItems(items)
                .setOnBottomDialogDismissListener(getDialogOnDismissListener())
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        when (position) {
                            0 -> Navigator.openReport(this@CardStackFragment, userProfile.getUserNameExt(), userProfile.usrId)//举报
                            1 -> QMUIDialog.MessageDialogBuilder(mActivity).setMessage(R.string.block_user_desc).addAutoDismissAction(getString(R.string.button_no)).addAutoDismissAction(getString(R.string.block_now)) {
                                viewModel.blockUser(userProfile)
                            }.showDialog()?.setOnDismissListener(getDialogOnDismissListener())//屏蔽
                            2 -> viewModel.sendProfile(userProfile)
                        }
                    }
                })
                .build()
                .show()
    }

    /**
     * Public callback the card fragments call. Like and dislike go through the browse-limit and
     * first-time prompt logic, not straight to the view model.
     */
    val userProfileCallBack = object : UserProfileCallBack {
        override fun clickMessage(view: View, user: UserProfile) {
            start(ChatFragment.newInstance(user))
        }

        override fun clickRequestPrivatePhotos(view: View, user: UserProfile) {
        }

        override fun clickReport(user: UserProfile) {
            showUserActionDialog(user)
        }

        override fun clickPartner(user: UserProfile) {
            // Requires partnerInfo to be non-null; the !! throws otherwise.
            Navigator.openUserProfile(this@CardStackFragment, profileId = user.partnerInfo!!.userId.toString())
        }

        override fun clickLike(user: UserProfile) {
            shouldShowFirstPromptDialog(FIRST_LIKE, user)
        }

        override fun clickDislike(user: UserProfile) {
            shouldShowFirstPromptDialog(FIRST_DISLIKE, user)
        }

        override fun clickPreviewImage(user: UserProfile, position: Int) {
            ImageBrowserActivity.intentTo(mActivity, user, position)
        }

        override fun addCaptureCount() {
            viewModel.addCaptureCount()
        }

        override fun unLinkPartner(user: UserProfile) {
        }
    }

    /**
     * Checks the browse limit first. The first time each action type is used (its CacheStore flag
     * is 0), the flag is set to 1 and a confirmation dialog is built whose positive button
     * performs the action. After that the action runs at once. Likes while hideExceptLike is 1 may
     * show the incognito tip instead.
     */
    private fun shouldShowFirstPromptDialog(promptType: Int, user: UserProfile, view: View? = null) {
        if (!checkMaxViewNumber()) return
        // To display prompt dialog if it's the first user action
        val promptDialogBuilder: QMUIDialog.MessageDialogBuilder? = when (promptType) {
            FIRST_LIKE -> {
                // The flag is set before the dialog appears, so dismissing it without liking still
                // uses up the first-time prompt.
                if (CacheStore.likeEnable == 0) {
                    CacheStore.likeEnable = 1
                    QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.like_user, user.username))
                            .setMessage(R.string.first_like_someone_remind)
                            .addAutoDismissAction(getString(R.string.dismiss))
                            .addAutoDismissAction(getString(R.string.like)) {
                                viewModel.likeUser(user)
                            }
                } else if (userDataManager.userStore.settings.hideExceptLike == 1) {
                    // dismissLastTime is a future timestamp written by the tip's dismiss button.
                    // Before that time, likes go through directly; after it, the tip shows again.
                    if (System.currentTimeMillis() > CacheStore.dismissLastTime) {
                        hideLikeTips(user)
                    } else {
                        viewModel.likeUser(user)
                    }
                    null
                } else {
                    viewModel.likeUser(user)
                    null
                }
            }
            FIRST_DISLIKE -> {
                if (CacheStore.disLikeEnable == 0) {
                    CacheStore.disLikeEnable = 1
                    QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.unlike_user, user.username))
                            .setMessage(R.string.first_unlike_someone_remind)
                            .addAutoDismissAction(getString(R.string.dismiss))
                            .addAutoDismissAction(getString(R.string.not_interested)) {
                                viewModel.disLikeUser(user)
                            }
                } else {
                    viewModel.disLikeUser(user)
                    null
                }
            }
            FIRST_SUPER_LIKE -> {
                if (CacheStore.superLikeEnable == 0) {
                    CacheStore.superLikeEnable = 1
                    QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.super_like_user, user.username))
                            .setMessage(R.string.first_super_like_someone_remind)
                            .addAutoDismissAction(getString(R.string.dismiss))
                            .addAutoDismissAction(getString(R.string.super_like)) {
                                viewModel.superLikeUser(user)
                            }
                } else {
                    viewModel.superLikeUser(user)
                    null
                }
            }
            else -> null
        }
        // Only the first-time branches produce a builder; every other branch has already acted and
        // returned null.
        promptDialogBuilder?.let {
            it.showDialog()?.setOnDismissListener(getDialogOnDismissListener())
        }
    }

    /**
     * Turning incognito off updates the local setting and the server, then sends the like.
     * Dismissing only silences the tip for 48 hours and does not send the like.
     */
    private fun hideLikeTips(user: UserProfile) {
        QMUIDialog.MessageDialogBuilder(mActivity)
                .setTitle(R.string.now_you_are_in_incognito_mode)
                .setMessage(R.string.now_you_are_in_incognito_mode_desc)
                .addAutoDismissAction(getString(R.string.turn_off)) {
                    userDataManager.userStore.editSetting {
                        hideExceptLike = 0
                    }
                    viewModel.openHideExceptLike()
                    viewModel.likeUser(user)
                }
                .addAutoDismissAction(getString(R.string.dismiss)) {
                    // 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an Int before it is
                    // added to the Long time.
                    CacheStore.dismissLastTime = System.currentTimeMillis() + 48 * 60 * 60 * 1000//48h
                }
                .showDialog()?.setOnDismissListener(getDialogOnDismissListener())
    }

    /**
     * With permission granted, it searches again from scratch only when reRequest is set or more
     * than REQUEST_TIME has passed. Without permission, it shows the enable prompt while asking is
     * still pending, but keeps any status message already on screen that isn't the loading state.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val currentTimeMillis = System.currentTimeMillis()
            if (reRequest || currentTimeMillis - lastRequest > REQUEST_TIME) {
                hideOrSearch(reSearch = true)
            }
        } else {
            if (requestPermissions) {
                if (requireView().findViewById<StatusView>(R.id.statusView).visibility == View.VISIBLE && !requireView().findViewById<StatusView>(R.id.statusView).isLoading()) {
                    return
                }
                changeStatusView(STATUS_ENABLE_LOCATION)
            }
        }
    }

    /**
     * Uses the event's hide value, not the stored setting, and always restarts paging.
     */
    @Subscribe
    fun hideSearch(event: HideSearchEvent) {
        hideOrSearch(event.hide, true)
    }

    /**
     * A change in blocked contacts restarts the search from the first page.
     */
    @Subscribe
    fun resetRefreshTime(event: BlockContactsChangedEvent) {
        hideOrSearch(reSearch = true)
    }

    @Subscribe
    fun reSearch(event: ReSearchEvent) {
        hideOrSearch(reSearch = true)
    }

    @Subscribe
    fun skipUser(event: PriorityMessageActionEvent) {
        // Acts only when the event concerns the card currently shown.
        if(userList.isNotEmpty() && userList[0].usrId == event.userId){
            skip(userList[0])
        }
    }

    override fun onDestroyView() {
        // Detaches this listener from locationManager when the view goes away.
        locationManager.remove(this)
        super.onDestroyView()
    }

    /**
     * Hands navigation to the parent; the cast fails if the parent isn't a SupportFragment.
     */
    override fun start(toFragment: ISupportFragment?) {
        (parentFragment as SupportFragment).start(toFragment)
    }

    /**
     * Swaps whatever card is showing for userList[0], which the caller guarantees is non-empty.
     * commitNow runs synchronously and would throw once state is saved, hence the early return.
     * setMaxLifecycle lets the new card reach RESUMED.
     */
    private fun replaceCard() {
        if (isStateSaved) {
            return
        }
        val user = userList[0]
        // The card is looked up by its class-name tag, the same tag used when adding and
        // replacing.
        val currentCardUserProfile = childFragmentManager.findFragmentByTag(CardUserProfileFragment::class.java.name)
        val cardUserProfile = CardUserProfileFragment.newInstance(user)
        childFragmentManager.beginTransaction()
                .apply {
                    if (currentCardUserProfile != null) {
                        remove(currentCardUserProfile)
                    }
                    setCustomAnimations(R.anim.fragment_fade_enter, 0)
                    add(R.id.cardStack, cardUserProfile, cardUserProfile.javaClass.name)
                    setMaxLifecycle(cardUserProfile, Lifecycle.State.RESUMED)
                }
                .commitNow()
    }

    private fun skip(user: UserProfile) {
        if (userList.isNotEmpty()) {
            // Pops the current head card and keeps it in lastUser.
            lastUser = userList.removeAt(0)
            if (userList.isEmpty()) {
                // The queue is empty, so the next page is fetched with the current hstId and
                // fromIndex, not from scratch.
                searchUsers(false)
            } else {
                // With state saved, the queue has already moved on but the visible card stays
                // until the next replaceCard.
                if (isStateSaved) {
                    return
                }
                val user = userList[0]
                val cardUserProfile = CardUserProfileFragment.newInstance(user)
                childFragmentManager.beginTransaction()
                        .apply {
                            // Slide animations mark moving to the next card, unlike the fade used
                            // in replaceCard.
                            setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
                            replace(R.id.cardStack, cardUserProfile, cardUserProfile.javaClass.name)
                            setMaxLifecycle(cardUserProfile, Lifecycle.State.RESUMED)
                        }
                        .commitNow()
            }
        } else {
            // Nothing left to pop, so the next page is fetched without resetting paging.
            searchUsers(false)
        }
    }
}
