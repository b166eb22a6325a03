/*
 * Builds every screen change and outbound intent the app makes. Each method either creates a
 * fragment with an arguments Bundle, or an Intent with extras, and starts it from the caller it is
 * given. Fragment screens go through BaseFragment.start, startWithPop or startForResult, with the
 * numeric constants below as request codes and the string constants as argument keys. The three
 * email methods build a mailto intent and hand it to sendSupportEmail, which picks a mail app or
 * shows a dialog. The share, invite and browser methods end in startActivityExternal, and the
 * map-to-Bundle extension at the end fills the extras of the phone login launch.
 */
package com.alnenia.swingers.threefun.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment
import com.alnenia.swingers.threefun.business.account.block.BlockContactsAddFragment
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment
import com.alnenia.swingers.threefun.business.account.connect.UpdatePhoneFragment
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment
import com.alnenia.swingers.threefun.business.account.report.ReportFragment
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment
import com.alnenia.swingers.threefun.business.cardstack.filter.FilterFragment
import com.alnenia.swingers.threefun.business.cardstack.filter.SelectFragment
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment
import com.alnenia.swingers.threefun.business.chat.ChatEditGroupNameFragment
import com.alnenia.swingers.threefun.business.feed.model.FeedNoticeModel
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment
import com.alnenia.swingers.threefun.business.imagebrower.ChatImageBrowserActivity
import com.alnenia.swingers.threefun.business.login.LoginFragment
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.passcode.PassCodeActivity
import com.alnenia.swingers.threefun.business.permission.PermissionActivity
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment
import com.alnenia.swingers.threefun.business.setting.AboutFragment
import com.alnenia.swingers.threefun.business.setting.SettingFragment
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.alnenia.swingers.threefun.business.vip.VipIntroductionFragment
import com.alnenia.swingers.threefun.business.web.FaqOfflineFragment
import com.alnenia.swingers.threefun.business.web.WebActivity
import com.alnenia.swingers.threefun.common.appexts.hasTargetProfile
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.AppManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserStore
import com.facebook.AccessToken
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.util.AndroidUtils
import com.quavimex.base.util.PermissionPageUtils
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * Holds only constants and no mutable fields, so any method can be called from any screen without
 * setup; the state it reads or clears lives in LoginCacheStore, ChatManager and AppManager.
 */
object Navigator {
    const val ACCOUNT_KIT_REQUEST_CODE = 1

    /**
     * Request code sent with BlockContactsTabFragment by openBlockContact.
     */
    const val FRAGMENT_SELECT_CONTACTS = 2
    /**
     * Request codes for LinkFragment. This one is used for a partner link by
     * openResolveLinkPartner; the next is used for a shared profile link by
     * openResolveLinkProfile.
     */
    const val FRAGMENT_RESOLVE_LINK = 5
    const val FRAGMENT_SHARE_PROFILE_LINK = 6

    /**
     * Request codes for the filter value picker (selectFilterData), the map location picker
     * (selectMapLocation) and the discounted VIP page (subscriptionSaveVip).
     */
    const val FRAGMENT_RESULT_SELECT_FILTER_DATA = 5
    const val FRAGMENT_RESULT_SELECT_LOCATION = 6
    const val FRAGMENT_RESULT_VIP_PAGE = 18

    /**
     * Request code used by openEditGroupName when it starts ChatEditGroupNameFragment for a
     * result.
     */
    const val FRAGMENT_EDIT_GROUP_NAME = 16
    /**
     * Bundle keys under which openFeedNotice, openReport and openReportOther store their
     * arguments; the report key holds the IntArray passed as values.
     */
    const val FRAGMENT_ARGS_NOTICE = "args_notice"
    const val FRAGMENT_ARGS_REPORT = "args_report"
    const val FRAGMENT_ARGS_REPORT_USERID = "args_report_userid"
    const val FRAGMENT_ARGS_REPORT_USERNAME = "args_report_username"


    /**
     * Argument keys put into Bundles and Intents by this object; a value here only reaches its
     * screen if that screen reads back the same string.
     */
    const val FRAGMENT_ARG_PRIVATE_DETAILS = "private_details"
    const val FRAGMENT_ARG_PROFILE_ID = "profileId"
    const val FRAGMENT_ARG_PROFILE = "profile"
    const val FRAGMENT_ARG_PROFILE_KEY = "profileKey"
    const val FRAGMENT_ARG_IS_LOGIN = "loginFlag"
    const val FRAGMENT_ARG_FACEBOOK_LOGIN = "facebook_login"
    const val FRAGMENT_ARG_DELETE = "delete"
    const val FRAGMENT_ARG_KEY = "SELECT_KEY"
    const val FRAGMENT_ARG_VALUE = "SELECT_VALUE"
    const val FRAGMENT_ARG_TYPE = "SELECT_TYPE"
    const val FRAGMENT_ARG_GROUP_ID = "groupId"
    /**
     * Used as an Intent extra for WebActivity, not as a fragment argument, by both openWebUrl
     * overloads.
     */
    const val FRAGMENT_ARG_WEBURL = "webUrl"
    const val FRAGMENT_ARG_FORCE = "mandatoryVerification"
    const val FRAGMENT_ARG_IS_FILL = "IS_FILL_PROFILE"
    const val FRAGMENT_ARG_VIP_STARTPAGE = "startPage"


    const val ACTIVITY_ARGS_CLASS = "args_class"
    /**
     * Boolean extra that openPassCode passes to PassCodeActivity as its create flag.
     */
    const val ACTIVITY_ARG_CREATE_PASSWORD = "CREATE_PASSCODE"

    /**
     * Result codes for inviting a partner, email and photo verification, profile completion and
     * the permission screen. FRAGMENT_RESULT_PERMISSION goes through the platform
     * startActivityForResult rather than the fragment stack.
     */
    const val FRAGMENT_RESULT_INVITE_PARTNER = 16
    const val FRAGMENT_RESULT_VERIFY_EMAIL = 3
    const val FRAGMENT_RESULT_VERIFY_PHOTO = 4
    const val FRAGMENT_RESULT_PERFECT = 17
    const val FRAGMENT_RESULT_PERMISSION = 16
    /**
     * Request code for the system location settings screen, launched by openLocationSetting
     * through Activity.startActivityForResult.
     */
    const val ACTIVITY_RESULT_LOCATION_SETTING = 8
    /**
     * Request code used by addBlockContact for BlockContactsAddFragment.
     */
    const val FRAGMENT_ADD_CONTACT = 1

    /**
     * AccountKit 账号登录
     */
    fun accountKitLogin(
        fragment: BaseFragment,
        update: Boolean = false,
        facebookParams: Map<String, Any>? = null
    ) {
        // Launches PhoneLoginActivity rather than a fragment. update is sent as flag_update_phone.
        // facebookParams, when given, is converted with toBundle, which throws for any value type
        // it does not map.
        val intent = Intent(fragment.requireActivity(), PhoneLoginActivity::class.java)
        intent.putExtra("flag_update_phone", update)
        facebookParams?.let {
            intent.putExtra("flag_facebook_params", it.toBundle())
        }
        fragment.startActivity(intent)
    }

    /**
     * 用户登出
     */
    fun accountLogout(context: Context) {
        // Ends the chat session, drops the Facebook access token and clears the cached login state
        // before the splash screen is launched.
        ChatManager.logout()
        AccessToken.setCurrentAccessToken(null)
        LoginCacheStore.clear()
        // The context must be an Activity; the cast below throws ClassCastException for any other
        // Context.
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards every activity in the current task, so
        // SplashActivity is the only one left and Back cannot return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        (context as Activity).startActivity(intent)
    }

    fun viewPhone(fragment: BaseFragment) {
        fragment.start(UpdatePhoneFragment())
    }

    fun forgetPassword(fragment: BaseFragment) {
        fragment.start(ForgetPasswordFragment())
    }

    fun forgetEmailPassword(fragment: BaseFragment) {
        fragment.start(ForgetEmailPasswordFragment())
    }

    fun openFaqOffline(fragment: BaseFragment) {
        // Starts through the hosting activity (mActivity) instead of the fragment itself, unlike
        // the neighbouring methods.
        fragment.mActivity.start(FaqOfflineFragment())
    }

    /**
     * Both overloads open WebActivity with url under FRAGMENT_ARG_WEBURL. This one requires the
     * fragment to be attached, since requireContext throws otherwise.
     */
    fun openWebUrl(fragment: Fragment, url: String) {
        val intent = Intent(fragment.requireContext(), WebActivity::class.java)
        intent.putExtra(FRAGMENT_ARG_WEBURL, url)
        fragment.requireContext().startActivity(intent)
    }

    fun openWebUrl(context: Context, url: String) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(FRAGMENT_ARG_WEBURL, url)
        context.startActivity(intent)
    }

    fun toPermissionActivity(fragment: Fragment) {
        // Starts PermissionActivity only when AppManager tracks no instance of it, so repeated
        // calls do not stack permission screens. The result comes back to this fragment's
        // onActivityResult under FRAGMENT_RESULT_PERMISSION.
        if (AppManager.getAppManager().findActivity(PermissionActivity::class.java) == null) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), PermissionActivity::class.java),
                FRAGMENT_RESULT_PERMISSION
            )
        }
    }

    fun openHomePage(act: Activity) {
        // MainActivity is started first, and AppManager.killAll is then called with its class.
        act.startActivity(Intent(act, MainActivity::class.java))
        AppManager.getAppManager().killAll(MainActivity::class.java)
    }

    fun openLoginFragment(fragment: BaseFragment, login: Boolean) {
        fragment.start(LoginFragment.newInstance(login))
    }

    fun verifyPhotoFragment(fragment: BaseFragment, force: Boolean) {
        // The findFragment check turns the call into a no-op while a VerifyPhotoFragment already
        // exists in the activity, so at most one is pushed. force is passed through newInstance.
        if (fragment.mActivity.findFragment(VerifyPhotoFragment::class.java) == null)
            fragment.startForResult(
                VerifyPhotoFragment.newInstance(force),
                FRAGMENT_RESULT_VERIFY_PHOTO
            )
    }

    fun openPerfectFragment(fragment: BaseFragment) {
        // Same single-instance guard as verifyPhotoFragment; the result returns under
        // FRAGMENT_RESULT_PERFECT.
        if (fragment.mActivity.findFragment(PerfectUserProfileFragment::class.java) == null)
            fragment.startForResult(
                PerfectUserProfileFragment(),
                FRAGMENT_RESULT_PERFECT
            )
    }

    fun verifyEmail(fragment: BaseFragment) {
        // Same single-instance guard; the result returns under FRAGMENT_RESULT_VERIFY_EMAIL.
        // changeEmail opens the same screen without the guard or a result code.
        if (fragment.mActivity.findFragment(VerifyEmailFragment::class.java) == null)
            fragment.startForResult(
                VerifyEmailFragment(),
                FRAGMENT_RESULT_VERIFY_EMAIL
            )
    }

    /**
     * Opens a user's profile screen, or leaves the current screen when that profile is already
     * open. profileId defaults to user's usrId, or to an empty string when user is null, so
     * callers may pass a full UserProfile or only an id.
     */
    fun openUserProfile(
        fragment: BaseFragment,
        user: UserProfile? = null,
        profileId: String = user?.usrId ?: "",
        gid: String? = null,
        profKey: String? = null,
        pop: Boolean = false
    ) {
        // When hasTargetProfile returns true for profileId on the parent fragment manager, the
        // current fragment is finished instead of a new UserProfileFragment being started.
        if (fragment.parentFragmentManager.hasTargetProfile(profileId)) {
            fragment.finish()
        } else {
            val userFragment = UserProfileFragment()
            val args = Bundle()
            // user may be null; the Bundle then stores null under FRAGMENT_ARG_PROFILE, leaving
            // only the id for the screen.
            args.putParcelable(FRAGMENT_ARG_PROFILE, user)
            args.putString(FRAGMENT_ARG_PROFILE_ID, profileId)
            // Group id and profile key are added only when non-empty, so both null and "" leave
            // the key absent from the Bundle.
            if (!gid.isNullOrEmpty())
                args.putString(FRAGMENT_ARG_GROUP_ID, gid)
            if (!profKey.isNullOrEmpty())
                args.putString(FRAGMENT_ARG_PROFILE_KEY, profKey)
            userFragment.arguments = args
            // With pop, startWithPop replaces the current fragment instead of pushing on top of
            // it.
            if (pop)
                fragment.startWithPop(userFragment)
            else
                fragment.start(userFragment)
        }
    }

    fun viewUserProfile(fragment: BaseFragment) {
        // Starts UserProfileFragment with no arguments at all, unlike openUserProfile, which
        // always sets FRAGMENT_ARG_PROFILE_ID.
        fragment.start(UserProfileFragment())
    }

    fun vipIntroduction(fragment: BaseFragment) {
        fragment.start(VipIntroductionFragment())
    }

    fun openInvitePartner(fragment: BaseFragment) {
        // Started for a result under FRAGMENT_RESULT_INVITE_PARTNER; openInvitePartnerTab below
        // starts InvitePartnerFragment without expecting one.
        fragment.startForResult(InviteMyPartnerFragment(), FRAGMENT_RESULT_INVITE_PARTNER)
    }

    fun openInvitePartnerTab(fragment: BaseFragment) {
        fragment.start(InvitePartnerFragment())
    }


    /**
     * 打开link解析
     */
    fun openResolveLinkPartner(fragment: BaseFragment, user: PartnerModel) {
        // Both LinkFragment entry points open the same fragment with different request codes. The
        // caller tells a partner link (FRAGMENT_RESOLVE_LINK) from a shared profile link
        // (FRAGMENT_SHARE_PROFILE_LINK) by the code alone.
        fragment.startForResult(
            LinkFragment.newInstance(partner = user),
            FRAGMENT_RESOLVE_LINK
        )
    }

    fun openResolveLinkProfile(
        fragment: BaseFragment,
        user: UserProfile,
        key: String
    ) {
        fragment.startForResult(
            LinkFragment.newInstance(user = user, key = key),
            FRAGMENT_SHARE_PROFILE_LINK
        )
    }

    fun openPreferences(fragment: BaseFragment) {
        fragment.start(FilterFragment())
    }

    fun openUserInfo(fragment: BaseFragment) {
        fragment.start(UserInfoFragment())
    }

    fun openEditGroupName(fragment: BaseFragment, bundle: Bundle) {
        // The caller's bundle becomes the fragment arguments as it is; no keys are added here.
        val edit = ChatEditGroupNameFragment()
        edit.arguments = bundle
        fragment.startForResult(
            edit,
            FRAGMENT_EDIT_GROUP_NAME
        )
    }

    fun openSetting(fragment: BaseFragment) {
        fragment.start(SettingFragment())
    }

    fun openSettingSelect(fragment: BaseFragment, type: String) {
        fragment.start(SettingSelectFragment.newInstance(type))
    }

    fun openConnectedAccounts(fragment: BaseFragment) {
        fragment.start(ConnectFragment())
    }

    fun changeEmail(fragment: BaseFragment) {
        fragment.start(VerifyEmailFragment())
    }

    fun changePassword(fragment: BaseFragment) {
        fragment.start(PasswordFragment())
    }

    fun openAboutApp(fragment: BaseFragment) {
        fragment.start(AboutFragment())
    }

    /**
     * 打开 活动 设置
     */
    fun openActivitySetting(fragment: BaseFragment) {
        fragment.start(FeedSettingFragment())
    }

    /**
     * 打开 封锁联系人
     */
    fun openBlockedList(fragment: BaseFragment) {
        fragment.start(BlockedListFragment())
    }

    /**
     * 打开 提醒列表
     */
    fun openNotice(fragment: BaseFragment) {
        fragment.start(NoticeFragment())
    }

    /**
     * 邀请朋友 分享
     */
    fun inviteFriends(fragment: BaseFragment) {
        fragment.start(InviteFragment())
    }

    fun openReport(
        fragment: BaseFragment,
        userName: String,
        userId: String,
        values: IntArray = ReportFragment.normalReportList
    ) {
        val reportFragment = ReportFragment()
        // values defaults to ReportFragment.normalReportList. bundleOf stores that IntArray under
        // FRAGMENT_ARGS_REPORT beside the user id and name.
        reportFragment.arguments = bundleOf(
            FRAGMENT_ARGS_REPORT_USERID to userId,
            FRAGMENT_ARGS_REPORT_USERNAME to userName,
            Pair(FRAGMENT_ARGS_REPORT, values)
        )
        fragment.start(reportFragment)
    }


    fun openReportOther(fragment: BaseFragment, userName: String, userId: String) {
        val reportFragment = ReportOtherFragment()
        // Same keys as openReport but without a report list.
        reportFragment.arguments = bundleOf(
            FRAGMENT_ARGS_REPORT_USERID to userId,
            FRAGMENT_ARGS_REPORT_USERNAME to userName
        )
        fragment.start(reportFragment)
    }

    fun openFeedNotice(fragment: BaseFragment, model: FeedNoticeModel) {
        val feedDetailFragment = FeedDetailFragment()
        // bundleOf chooses the put call from the runtime type of model and throws
        // IllegalArgumentException unless FeedNoticeModel is a type it supports, such as
        // Parcelable or Serializable.
        feedDetailFragment.arguments = bundleOf(FRAGMENT_ARGS_NOTICE to model)
        fragment.start(feedDetailFragment)
    }


    fun selectFilterData(fragment: BaseFragment, type: String, value: String) {
        val selectFragment = SelectFragment()
        val args = Bundle()
        // type and value go in as SELECT_TYPE and SELECT_VALUE; the choice comes back under
        // FRAGMENT_RESULT_SELECT_FILTER_DATA.
        args.putString(FRAGMENT_ARG_TYPE, type)
        args.putString(FRAGMENT_ARG_VALUE, value)
        selectFragment.arguments = args
        fragment.startForResult(selectFragment, FRAGMENT_RESULT_SELECT_FILTER_DATA)
    }

    fun selectMapLocation(fragment: BaseFragment) {
        fragment.startForResult(
            SelectMapLocationFragment(),
            FRAGMENT_RESULT_SELECT_LOCATION
        )
    }


    fun subscriptionVip(fragment: BaseFragment, startPage: Int) {
        // LoginCacheStore.discountPrivileges picks the screen: true gives SaveVipFragment, false
        // gives VipFragment. Both get startPage under FRAGMENT_ARG_VIP_STARTPAGE and are started
        // without a result code.
        val vipFragment = if (LoginCacheStore.discountPrivileges)
            SaveVipFragment()
        else
            VipFragment()
        val args = Bundle()
        args.putInt(FRAGMENT_ARG_VIP_STARTPAGE, startPage)
        vipFragment.arguments = args
        fragment.start(vipFragment)
    }


    fun subscriptionSaveVip(fragment: BaseFragment, startPage: Int) {
        // Always opens the discounted screen and, unlike subscriptionVip, starts it for a result
        // under FRAGMENT_RESULT_VIP_PAGE.
        val vipFragment = SaveVipFragment()
        val args = Bundle()
        args.putInt(FRAGMENT_ARG_VIP_STARTPAGE, startPage)
        vipFragment.arguments = args
        fragment.startForResult(vipFragment, FRAGMENT_RESULT_VIP_PAGE)
    }

    fun changeAboutme(fragment: BaseFragment, privateDetails: Boolean) {
        val aboutMe = AboutMeFragment()
        // privateDetails is stored as a Boolean under private_details.
        aboutMe.arguments = bundleOf(FRAGMENT_ARG_PRIVATE_DETAILS to privateDetails)
        fragment.start(aboutMe)
    }

    fun editProfile(fragment: BaseFragment) {
        fragment.start(EditProfileFragment())
    }

    fun changeVaccineStatus(fragment: BaseFragment) {
        fragment.start(VaccineStatusFragment())
    }

    fun managePhoto(fragment: BaseFragment) {
        fragment.start(ManagePhotoFragment())
    }

    fun addBlockContact(fragment: BaseFragment) {
        fragment.startForResult(BlockContactsAddFragment(), FRAGMENT_ADD_CONTACT)
    }

    fun openBlockContact(fragment: BaseFragment, isFill: Boolean = false) {
        val contact = BlockContactsTabFragment()
        // isFill defaults to false and is stored under IS_FILL_PROFILE; the result returns with
        // FRAGMENT_SELECT_CONTACTS.
        contact.arguments = bundleOf(
            FRAGMENT_ARG_IS_FILL to isFill
        )
        fragment.startForResult(contact, FRAGMENT_SELECT_CONTACTS)
    }

    fun openPassCode(context: Context, create: Boolean) {
        val intent = Intent(context, PassCodeActivity::class.java)
        intent.putExtra(ACTIVITY_ARG_CREATE_PASSWORD, create)
        // REORDER_TO_FRONT brings an existing PassCodeActivity in the task to the top instead of
        // creating another. The assignment replaces all other flags, so NEW_TASK is not set and
        // the context is expected to be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun openChatImages(context: Context, photo: Uri) {
        ChatImageBrowserActivity.intentTo(context, photo)
    }

    fun openLocationSetting(act: Activity) {
        // The caller's onActivityResult receives ACTIVITY_RESULT_LOCATION_SETTING when the user
        // returns from system settings.
        act.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            ACTIVITY_RESULT_LOCATION_SETTING
        )
    }

    fun openDeleteFragment(fragment: BaseFragment, delete: Boolean) {
        val deleteFragment = DeleteFragment()
        val args = Bundle()
        // The delete flag reaches DeleteFragment under FRAGMENT_ARG_DELETE.
        args.putBoolean(FRAGMENT_ARG_DELETE, delete)
        deleteFragment.arguments = args
        fragment.start(deleteFragment)
    }

    fun openDeleteSelectFragment(fragment: BaseFragment) {
        fragment.start(DeleteSelectFragment())
    }

    fun rateUs(context: Context, failureFunc: () -> Unit) {
        // Runs the Play in-app review in two async steps: requestReviewFlow obtains a ReviewInfo,
        // then launchReviewFlow shows the review card. failureFunc runs when either step fails.
        val manager = ReviewManagerFactory.create(context)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { it ->
            if (it.isSuccessful) {
                val reviewInfo: ReviewInfo = request.result
                // launchReviewFlow needs an Activity. With any other context, a successful request
                // ends here without showing anything and without calling failureFunc.
                if (context is Activity) {
                    manager.launchReviewFlow(context, reviewInfo)
                        .addOnFailureListener {
                            failureFunc()
                        }
                }
            } else
                failureFunc()
        }

    }

    fun gotoMarket(context: Context, url: String? = null) {
        try {
            // The default target is this app's store page, built from packageName. A non-empty url
            // replaces it, so both null and "" fall back to the store page.
            var uri: Uri =
                Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
            if (!url.isNullOrEmpty())
                uri = Uri.parse(url)
            // Goes through the private startActivity, which adds NEW_TASK so a non-Activity
            // context can launch it. ActivityNotFoundException is caught and only logged.
            startActivity(context, Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openBrowser(context: Context, url: String) {
        try {
            // Builds a VIEW intent for url and hands it to startActivityExternal, which falls back
            // to a chooser when no app resolves it.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val data = Uri.parse(url)
            intent.data = data
            startActivityExternal(context, intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun feedbackWithUserId(context: Context, userId: String?) {
        // A null userId appears as the literal text null in both the subject and the body.
        val subject: String = "Feedback from ${userId ?: "null"}"
        val body: String = "We highly appreciate it if you could upload some screenshots " +
                "about the problems or questions.\n" +
                "\n" +
                "\n" +
                "os: Android" + "\n" +
                "app version: " + AndroidUtils.getVersionName(context) + "\n" +
                "system version: " + AndroidUtils.getSystemVersion() + "\n" +
                "android board:" + Build.BOARD + "\n" +
                "android model:" + Build.MODEL + "\n" +
                "user id:" + (userId ?: "null") + "\n"
        // ACTION_SENDTO with a mailto URI limits resolution to apps that handle mailto, which is
        // the set sendSupportEmail then searches.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:support@app.example?subject=${subject}&body=${body}")
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@app.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        sendSupportEmail(context, emailIntent)
    }

    /**
     * When body is omitted, the default is built at call time from the app version, system
     * version, board, model and userStore.usrId.
     */
    fun feedback(
        context: Context,
        userStore: UserStore,
        body: String = ("We highly appreciate it if you could upload some screenshots " +
                "about the problems or questions.\n" +
                "\n" +
                "\n" +
                "os: Android" + "\n" +
                "app version: " + AndroidUtils.getVersionName(context) + "\n" +
                "system version: " + AndroidUtils.getSystemVersion() + "\n" +
                "android board:" + Build.BOARD + "\n" +
                "android model:" + Build.MODEL + "\n" +
                "user id:" + userStore.usrId + "\n"
                )
    ) {
        // gender.mustache is loaded as key/value entries, and the entry whose key equals the
        // string form of userStore.gender supplies the label. When no key matches, that slot reads
        // null, giving a subject such as name/null/email.
        val genders = MustacheUtil.getDataList(context, "gender.mustache")
        val subject: String =
            "Feedback from ${userStore.username}/${genders.find { it.key == userStore.gender.toString() }?.value}/${userStore.email}"
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:support@app.example?subject=${subject}&body=${body}")
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@app.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        sendSupportEmail(context, emailIntent)
    }

    fun sendStory(
        context: Context,
        userStore: UserStore
    ) {
        // Uses a different recipient from the feedback methods. The same fixed text is sent as
        // both the mailto body and EXTRA_TEXT, and the subject carries username and email.
        val subject: String =
            "Share dating tips to earn free VIP membership ${userStore.username}/${userStore.email}"
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(
            "mailto:press@app.example?subject=${subject}&body=" +
                    "Share dating tips to earn free VIP membership. In order to help other users, we collect useful alnenia dating tips to post on our website. We will offer 5-10 days free membership for the adopted dating tips."
        )
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("press@app.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Share dating tips to earn free VIP membership. In order to help other users, we collect useful alnenia dating tips to post on our website. We will offer 5-10 days free membership for the adopted dating tips."
        )
        sendSupportEmail(context, emailIntent)
    }

    /**
     * Shared sender for the email methods: it accepts any prepared intent, pins a specific mail
     * app when one matches, and starts it.
     */
    fun sendSupportEmail(context: Context, emailIntent: Intent) {
        try {
            // Lists every activity that can handle the intent; 0 means no query flags.
            val resInfos = context.packageManager.queryIntentActivities(emailIntent, 0)
            // Prefer the Gmail app when one is installed
            var pkgName: ResolveInfo? = null
            for (info in resInfos) {
                // The first match wins: a package name ending in .gm, or an activity name
                // containing gmail in any case. Lowercasing with Locale.US keeps the test
                // independent of the device locale, as with the Turkish dotted i.
                if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.lowercase(Locale.US).contains("gmail")
                ) {
                    pkgName = info
                    break
                }
            }
            // With no match the intent stays implicit, so the system picks the handler or shows
            // its own chooser.
            if (pkgName != null) {
                emailIntent.setClassName(
                    pkgName.activityInfo.packageName,
                    pkgName.activityInfo.name
                )
            }
            context.startActivity(emailIntent)
        } catch (e: Exception) {
            // Any exception, including ActivityNotFoundException when no mail app can take the
            // intent, is logged here. It then shows a message dialog whose single OK action closes
            // it.
            e.printStackTrace()
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(R.string.no_mail_accounts)
                .setMessage(R.string.enable_send_email)
                .addAutoDismissAction(context.getString(R.string.button_ok))
                .showDialog()
        }
    }

    /**
     * code is formatted into try_out_app_with_code and sent as plain text.
     */
    fun inviteWithCode(context: Context, code: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.try_out_app_with_code, code)
            )
        // A chooser intent always resolves to the system picker, so startActivityExternal starts
        // it directly and the user chooses each time.
        val chooser = Intent.createChooser(shareIntent, null)
        startActivityExternal(context, chooser)
    }

    fun invite(context: Context) {
        // Same as inviteWithCode, but formats a fixed invitation link into try_out_app.
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.try_out_app, "https://www.app.example/invitation")
            )
        val chooser = Intent.createChooser(shareIntent, null)
        startActivityExternal(context, chooser)
    }

    fun shareLink(context: Context, url: String, title: String? = null) {
        // With a title, the text is the title, a newline, then url, and the title also heads the
        // chooser; for example, title "Hi" with url u gives "Hi\nu". A null or empty title sends
        // url alone.
        val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
        val chooser = Intent.createChooser(
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                if (title.isNullOrEmpty())
                    url
                else
                    "$title\n$url"
            ),
            title
        )
        startActivityExternal(context, chooser)
    }

    fun sharePic(context: Context, shareFile: File, title: String? = null) {
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0+
            val contentUri: Uri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName.toString() + ".fileprovider",
                shareFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Below API 24 the raw file URI is sent unchanged.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
        }
        val chooser = Intent.createChooser(
            intent,
            title
        )
        startActivityExternal(context, chooser)
    }

    private fun startActivity(context: Context, intent: Intent) {
        // NEW_TASK lets gotoMarket start from an application or service context. The flag is added
        // to the caller's intent itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startActivityExternal(context: Context, intent: Intent) {
        // Starts the intent directly when an activity resolves it, and otherwise wraps it in a
        // chooser, which shows the system picker even when it lists no apps. On Android 11 and
        // later, package visibility rules can make resolveActivity return null for installed apps,
        // which also leads to the chooser path.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    fun jumpPermissionSettings(context: Context) {
        // Delegates to PermissionPageUtils, which decides which settings page is opened.
        PermissionPageUtils.jumpPermissionPage(context)
    }
}

/**
 * Copies each entry into bundle by its runtime type, and the first matching branch wins. bundle is
 * a new Bundle by default, or the one passed in, and is also returned. A String matches
 * CharSequence, while boxed Int, Long, Boolean and Double are Serializable, so mapOf("n" to 3) is
 * stored with putSerializable. A null value or any unlisted type throws IllegalArgumentException,
 * and entries copied before it stay in the bundle.
 */
fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle {
    forEach { (key, value) ->
        when (value) {
            is IBinder -> bundle.putBinder(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Byte -> bundle.putByte(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is Char -> bundle.putChar(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Float -> bundle.putFloat(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            // Parcelable has to be checked before Serializable
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Short -> bundle.putShort(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
        }
    }
    return bundle
}
