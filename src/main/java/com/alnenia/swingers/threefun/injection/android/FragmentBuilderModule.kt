/*
 * Registers dagger.android injectors for 46 fragment types, one per abstract method. For each
 * method Dagger generates a subcomponent annotated with @FragmentScope and installs the modules
 * named in the annotation. It also binds that subcomponent's factory into the multibinding map
 * that dispatching injectors look up by fragment class. When a fragment is injected, its factory
 * builds a fresh subcomponent around that fragment instance, so the fragment itself and its
 * @FragmentScope bindings belong to that one instance only. These are child subcomponents, so they
 * also see every binding of whichever component includes this module.
 */
package com.alnenia.swingers.threefun.injection.android

import com.alnenia.swingers.threefun.business.account.AccountFragment
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragmentModule
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment
import com.alnenia.swingers.threefun.business.account.email.EmailFragment
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment
import com.alnenia.swingers.threefun.business.account.invite.InviteFragmentModule
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule
import com.alnenia.swingers.threefun.business.account.report.ReportFragment
import com.alnenia.swingers.threefun.business.account.report.ReportFragmentModule
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragmentModule
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragmentModule
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment
import com.alnenia.swingers.threefun.business.chat.ChatFragment
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule
import com.alnenia.swingers.threefun.business.chat.ChatListFragment
import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule
import com.alnenia.swingers.threefun.business.feed.FeedFragment
import com.alnenia.swingers.threefun.business.feed.FeedFragmentModule
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragmentModule
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragmentModule
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule
import com.alnenia.swingers.threefun.business.login.LoginFragment
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule
import com.alnenia.swingers.threefun.business.login.SplashFragment
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.business.main.MainFragmentModule
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragmentModule
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragmentModule
import com.alnenia.swingers.threefun.business.setting.SettingFragment
import com.alnenia.swingers.threefun.business.setting.SettingFragmentModule
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragmentModule
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule
import com.alnenia.swingers.threefun.injection.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads the annotated methods at compile time and never instantiates this class. Each
 * fragment class may appear as a return type only once, because two methods returning the same
 * type would put two entries under one map key and fail the build. A fragment with no method here
 * has no injector registered for its class, so injecting it fails at runtime.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * The return type is the lookup key: injection finds AboutMeFragment by its class, not by the
     * method name, so renaming the method changes nothing at runtime. Bindings in
     * AboutMeFragmentModule may depend on AboutMeFragment itself, since the generated factory
     * binds the instance being injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AboutMeFragmentModule::class])
    abstract fun bindAboutMeFragment(): AboutMeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountFragmentModule::class])
    abstract fun bindAccountFragment(): AccountFragment

    /**
     * The module name lacks the word Tab that the fragment name has. The pairing comes solely from
     * this annotation, not from naming.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BlockContactsFragmentModule::class])
    abstract fun bindBlockContactsTabFragment(): BlockContactsTabFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BlockedListFragmentModule::class])
    abstract fun bindBlockedListFragment(): BlockedListFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CardStackFragmentModule::class])
    abstract fun bindCardStackFragment(): CardStackFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    /**
     * No modules are listed, so ChatListFragment can receive only bindings already present in the
     * enclosing component. A requested dependency with no such binding fails at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChatListFragment(): ChatListFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindChatListSearchFragment(): ChatListSearchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ConnectFragmentModule::class])
    abstract fun bindConnectFragment(): ConnectFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CreateGroupChatFragmentModule::class])
    abstract fun bindCreateGroupChatFragment(): CreateGroupChatFragment

    /**
     * DeleteFragmentModule is installed here and again for DeleteSelectFragment below. The two
     * fragments get separate subcomponents, so scoped objects from that module are built once per
     * subcomponent rather than shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeleteFragmentModule::class])
    abstract fun bindDeleteFragment(): DeleteFragment

    /**
     * Suppose DeleteSelectFragment requests a binding from DeleteFragmentModule that requires a
     * DeleteFragment. The build then fails, because this subcomponent binds only the
     * DeleteSelectFragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeleteFragmentModule::class])
    abstract fun bindDeleteSelectFragment(): DeleteSelectFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EditProfileFragmentModule::class])
    abstract fun bindEditProfileFragment(): EditProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EmailFragmentModule::class])
    abstract fun bindEmailFragment(): EmailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FeedDetailFragmentModule::class])
    abstract fun bindFeedDetailFragment(): FeedDetailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FeedFragmentModule::class])
    abstract fun bindFeedFragment(): FeedFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FeedSettingFragmentModule::class])
    abstract fun bindFeedSettingFragment(): FeedSettingFragment

    /**
     * ForgetPasswordFragmentModule is installed for this fragment and the next two, each in its
     * own subcomponent. Objects scoped in that module are therefore not carried from one of these
     * screens to another through injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ForgetPasswordFragmentModule::class])
    abstract fun bindForgetEmailPasswordFragment(): ForgetEmailPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ForgetPasswordFragmentModule::class])
    abstract fun bindForgetPasswordFragment(): ForgetPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ForgetPasswordFragmentModule::class])
    abstract fun bindForgotPasswordEnterCodeFragment(): ForgotPasswordEnterCodeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InviteFragmentModule::class])
    abstract fun bindInviteFragment(): InviteFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InvitePartnerFragmentModule::class])
    abstract fun bindInviteMyPartnerFragment(): InviteMyPartnerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InvitePartnerFragmentModule::class])
    abstract fun bindInvitePartnerFragment(): InvitePartnerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LinkFragmentModule::class])
    abstract fun bindLinkFragment(): LinkFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun bindLoginFragment(): LoginFragment

    /**
     * MainFragment's subcomponent is a sibling of the others declared here, not their parent.
     * Fragments shown inside MainFragment therefore do not see MainFragmentModule bindings through
     * injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ManagePhotoFragmentModule::class])
    abstract fun bindManagePhotoFragment(): ManagePhotoFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NoticeFragmentModule::class])
    abstract fun bindNoticeFragment(): NoticeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PasswordFragmentModule::class])
    abstract fun bindPasswordFragment(): PasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PerfectFragmentModule::class])
    abstract fun bindPerfectUserProfileFragment(): PerfectUserProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ProspectsDetailFragmentModule::class])
    abstract fun bindProspectsDetailFragment(): ProspectsDetailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PurchaseFragmentModule::class])
    abstract fun bindPurchaseFragment(): PurchaseFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [QRScanFragmentModule::class])
    abstract fun bindQRScanFragment(): QRScanFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ReportFragmentModule::class])
    abstract fun bindReportFragment(): ReportFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ReportOtherFragmentModule::class])
    abstract fun bindReportOtherFragment(): ReportOtherFragment

    /**
     * SaveVipFragment reuses VipFragmentModule, which VipFragment also installs at the end of this
     * class. As with the other shared modules, the two fragments get separate scoped instances.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VipFragmentModule::class])
    abstract fun bindSaveVipFragment(): SaveVipFragment

    /**
     * Listed without modules, like the splash and chat list fragments, so this fragment relies
     * entirely on bindings from the enclosing component.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindSelectMapLocationFragment(): SelectMapLocationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SettingFragmentModule::class])
    abstract fun bindSettingFragment(): SettingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SettingSelectFragmentModule::class])
    abstract fun bindSettingSelectFragment(): SettingSelectFragment

    /**
     * SplashFragment's subcomponent has no modules of its own. Apart from parent bindings, the
     * only thing it can inject is the SplashFragment instance bound by the generated factory.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindSplashFragment(): SplashFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserInfoFragmentModule::class])
    abstract fun bindUserInfoFragment(): UserInfoFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [UserProfileFragmentModule::class])
    abstract fun bindUserProfileFragment(): UserProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [VaccineStatusFragmentModule::class])
    abstract fun bindVaccineStatusFragment(): VaccineStatusFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [VerifyEmailFragmentModule::class])
    abstract fun bindVerifyEmailFragment(): VerifyEmailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [VerifyPhotoFragmentModule::class])
    abstract fun bindVerifyPhotoFragment(): VerifyPhotoFragment

    /**
     * The methods run in alphabetical order of fragment name. Placing a new one in that order puts
     * any duplicate return type right next to its twin.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VipFragmentModule::class])
    abstract fun bindVipFragment(): VipFragment

}
