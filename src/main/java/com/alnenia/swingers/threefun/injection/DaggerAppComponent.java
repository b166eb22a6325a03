/*
 * Builds the app's Dagger object graph. builder() yields one root that owns the app-wide
 * singletons for networking, caching, the repository manager, billing and location, plus one
 * provider per screen that makes that screen's injector. App receives the repository manager and a
 * DispatchingAndroidInjector whose map sends 2 activity classes and 46 fragment classes to their
 * subcomponent factories. Injecting a screen builds a fresh subcomponent around a new module
 * instance. That subcomponent wires a view model from the shared repository manager and
 * application providers, and gives the screen a ViewModelProvider.Factory built over a one-entry
 * map.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alnenia.swingers.threefun.App;
import com.alnenia.swingers.threefun.App_MembersInjector;
import com.alnenia.swingers.threefun.business.account.AccountFragment;
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule;
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule_ProvideAccountViewModelFactory;
import com.alnenia.swingers.threefun.business.account.AccountFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;
import com.alnenia.swingers.threefun.business.account.AccountViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragmentModule;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragmentModule_ProvideAboutMeViewModelFactory;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeViewModel;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsViewModel;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule_ProvideConnectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule_ProvideFBManagerFactory;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel;
import com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule_ProvideDeleteViewModelFactory;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.email.EmailFragment;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule_ProvideEmailViewModelFactory;
import com.alnenia.swingers.threefun.business.account.email.EmailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.email.EmailViewModel;
import com.alnenia.swingers.threefun.business.account.email.EmailViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule_ProvideEmailViewModelFactory;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragmentModule;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragmentModule_ProvideInviteViewModelFactory;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerViewModel;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.invite.InviteViewModel;
import com.alnenia.swingers.threefun.business.account.invite.InviteViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule_ProvideLinkViewModelFactory;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule_ProvidePasswordViewModellFactory;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel;
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule_ProvidePerfectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoViewModel;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule_ProvideQRScanViewModelFactory;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.qr.QRScanViewModel;
import com.alnenia.swingers.threefun.business.account.qr.QRScanViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.report.ReportFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportFragmentModule;
import com.alnenia.swingers.threefun.business.account.report.ReportFragmentModule_ProvideReportViewModelFactory;
import com.alnenia.swingers.threefun.business.account.report.ReportFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragmentModule;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragmentModule_ProvideReportOtherViewModelFactory;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.report.ReportViewModel;
import com.alnenia.swingers.threefun.business.account.report.ReportViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragmentModule;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragmentModule_ProvidePurchaseViewModelFactory;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseViewModel;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule_ProvideUserInfoViewModelFactory;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel_Factory;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule_ProvideCardStackViewModelFactory;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel_Factory;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.ChatFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule_ProvideChatViewModelFactory;
import com.alnenia.swingers.threefun.business.chat.ChatFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.ChatListFragment;
import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment;
import com.alnenia.swingers.threefun.business.chat.ChatViewModel;
import com.alnenia.swingers.threefun.business.chat.ChatViewModel_Factory;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel;
import com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel_Factory;
import com.alnenia.swingers.threefun.business.feed.FeedFragment;
import com.alnenia.swingers.threefun.business.feed.FeedFragmentModule;
import com.alnenia.swingers.threefun.business.feed.FeedFragmentModule_ProvideFeedViewModelFactory;
import com.alnenia.swingers.threefun.business.feed.FeedFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.feed.FeedViewModel;
import com.alnenia.swingers.threefun.business.feed.FeedViewModel_Factory;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragmentModule;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailViewModel;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailViewModel_Factory;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragmentModule;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragmentModule_ProvideNoticeViewModelFactory;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeViewModel;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeViewModel_Factory;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule_ProvideFeedSettingModelFactory;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel_Factory;
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity;
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity_MembersInjector;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModel;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModel_Factory;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModule;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModule_ProvidePrivatePhotosModelFactory;
import com.alnenia.swingers.threefun.business.login.LoginFragment;
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule;
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule_ProvideFBManagerFactory;
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule_ProvideLoginViewModelFactory;
import com.alnenia.swingers.threefun.business.login.LoginFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.login.LoginViewModel;
import com.alnenia.swingers.threefun.business.login.LoginViewModel_Factory;
import com.alnenia.swingers.threefun.business.login.SplashFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel_Factory;
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity_MembersInjector;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginModule;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginModule_ProvidePhoneLoginViewModelFactory;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginViewModel;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginViewModel_Factory;
import com.alnenia.swingers.threefun.business.main.MainFragment;
import com.alnenia.swingers.threefun.business.main.MainFragmentModule;
import com.alnenia.swingers.threefun.business.main.MainFragmentModule_ProvideMainViewModelFactory;
import com.alnenia.swingers.threefun.business.main.MainFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.main.MainViewModel;
import com.alnenia.swingers.threefun.business.main.MainViewModel_Factory;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragmentModule;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailViewModel;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailViewModel_Factory;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragmentModule;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragmentModule_ProvideBlockedListViewModelFactory;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListViewModel;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListViewModel_Factory;
import com.alnenia.swingers.threefun.business.setting.SettingFragment;
import com.alnenia.swingers.threefun.business.setting.SettingFragmentModule;
import com.alnenia.swingers.threefun.business.setting.SettingFragmentModule_ProvideSettingViewModelFactory;
import com.alnenia.swingers.threefun.business.setting.SettingFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragmentModule;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel;
import com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel_Factory;
import com.alnenia.swingers.threefun.business.setting.SettingViewModel;
import com.alnenia.swingers.threefun.business.setting.SettingViewModel_Factory;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.vip.VipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule_ProvideVipViewModelFactory;
import com.alnenia.swingers.threefun.business.vip.VipFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.vip.VipViewModel;
import com.alnenia.swingers.threefun.business.vip.VipViewModel_Factory;
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager;
import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.data.repository.RepositoryManager_Factory;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindImageBrowserActivity;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindPhoneLoginActivity;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAboutMeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAccountFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockContactsTabFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockedListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCardStackFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListSearchFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindConnectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCreateGroupChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEditProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEmailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteMyPartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInvitePartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLinkFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLoginFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindMainFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindManagePhotoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindNoticeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPerfectUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindProspectsDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPurchaseFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindQRScanFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportOtherFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSaveVipFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSelectMapLocationFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSplashFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserInfoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVaccineStatusFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyEmailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyPhotoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVipFragment;
import com.alnenia.swingers.threefun.manager.billing.BillingManager;
import com.alnenia.swingers.threefun.manager.billing.BillingManager_Factory;
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager_Factory;
import com.quavimex.base.cache.Cache;
import com.quavimex.base.http.GlobalHttpHandler;
import com.quavimex.base.http.log.FormatPrinter;
import com.quavimex.base.http.log.RequestInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root injection component that implements AppComponent. Its constructor is private, so builder()
 * is the only way to get one. Each instance holds its own set of providers, and nothing here is
 * static apart from builder().
 *
 * Root component for the app. For each listed activity and fragment it holds a provider of the
 * subcomponent factory that injects that screen's members, and it wires the repository manager
 * behind IRepositoryManager.
 *
 * Root graph behind AppComponent. Every provider field is filled exactly once, by initialize. A
 * field read before that call has returned is still null, so nothing can be resolved through this
 * component until initialize finishes.
 *
 * The raw casts to Provider when the single-entry ViewModel maps are built are unchecked, so these
 * warnings are silenced for the whole component.
 *
 * Root of the object graph. Each nested subcomponent keeps a reference to this instance to reach
 * the app-wide bindings repositoryManagerProvider, applicationProvider and appModule. Those must
 * be set before any subcomponent is created, because each subcomponent reads them in its
 * initialize.
 *
 * Root graph for the app. Each fragment type gets its own nested subcomponent class that reads
 * app-wide providers, such as the repository manager, application, billing manager, app module and
 * location manager, from this instance.
 *
 * Fragment subcomponents: each one wires its fragment's view model and injects
 * the resulting view model factory into the fragment.
 *
 * App-level component. Each nested fragment subcomponent keeps a reference to it and reads
 * repositoryManagerProvider, applicationProvider, billingManagerProvider,
 * smartLocationManagerProvider and appModule through that reference, so those fields must be ready
 * before any fragment is injected.
 *
 * Root of the injection graph. Each nested subcomponent holds a reference to this instance and
 * reads its shared providers and appModule from it.
 *
 * Root component holding one factory type per fragment. Each factory turns a single fragment
 * instance into that fragment's subcomponent, always bound to this same component instance. The
 * class is final, and each factory constructor is private, so only this class creates factories.
 *
 * Root injection component for the app. Every screen subcomponent made by the nested factories
 * gets a reference back to this instance, so all screens resolve app-wide bindings from this one
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so this class and the nested classes reach the root through a field named
   * appComponent in the same way.
   */
  // Points at this component itself; the subcomponents take it so they can reach the shared
  // providers and the app module.
  private final DaggerAppComponent appComponent = this;

  // Supplies the factory that turns an ImageBrowserActivity into its injector. The dispatch map
  // files it under ImageBrowserActivity.class, and the subcomponent it yields wires
  // PrivatePhotosModel through a new PrivatePhotosModule.
  private Provider<ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory> imageBrowserActivitySubcomponentFactoryProvider;

  // Supplies PhoneLoginActivity's injector factory. That subcomponent wires PhoneLoginViewModel
  // through a new PhoneLoginModule and sets only the activity's view model factory.
  private Provider<ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactoryProvider;

  // Supplies SplashFragment's injector factory. The subcomponent behind it takes no module and its
  // inject sets nothing, so dispatching a SplashFragment only has to find this entry.
  private Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  // Supplies LoginFragment's injector factory. That subcomponent keeps its LoginFragmentModule so
  // it can set an FB manager on the fragment as well as the view model factory.
  private Provider<FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  // Supplies PasswordFragment's injector factory; the subcomponent routes PasswordViewModel
  // through PasswordFragmentModule.
  private Provider<FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

  // Supplies ReportFragment's injector factory; ReportViewModel goes through ReportFragmentModule.
  private Provider<FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

  // Supplies PerfectUserProfileFragment's injector factory; its view model type is
  // PerfectViewModel and its module is PerfectFragmentModule.
  private Provider<FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent.Factory> perfectUserProfileFragmentSubcomponentFactoryProvider;

  // Supplies UserProfileFragment's injector factory; UserProfileViewModel goes through
  // UserProfileFragmentModule.
  private Provider<FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

  // Supplies UserInfoFragment's injector factory; UserInfoViewModel goes through
  // UserInfoFragmentModule.
  private Provider<FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;

  // Supplies FeedFragment's injector factory; FeedViewModel goes through FeedFragmentModule.
  private Provider<FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  // Supplies EditProfileFragment's injector factory; EditProfileViewModel goes through the
  // EditProfileFragmentModule imported from the profile.view package.
  private Provider<FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

  // Supplies InvitePartnerFragment's injector factory. InvitePartnerViewModel is also the view
  // model type of InviteMyPartnerFragment, but each fragment gets its own provider chain.
  private Provider<FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.Factory> invitePartnerFragmentSubcomponentFactoryProvider;

  // Supplies CardStackFragment's injector factory; besides CardStackViewModel, that subcomponent
  // sets the component-wide SmartLocationManager.
  private Provider<FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory> cardStackFragmentSubcomponentFactoryProvider;

  // Supplies ChatListFragment's injector factory; that subcomponent has no module and sets no
  // members.
  private Provider<FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory> chatListFragmentSubcomponentFactoryProvider;

  // Supplies ChatFragment's injector factory; ChatViewModel goes through ChatFragmentModule.
  private Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  // Supplies ManagePhotoFragment's injector factory; ManagePhotoViewModel goes through
  // ManagePhotoFragmentModule.
  private Provider<FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent.Factory> managePhotoFragmentSubcomponentFactoryProvider;

  // Supplies SettingFragment's injector factory; SettingViewModel takes the shared BillingManager
  // in addition to the repository manager and application.
  private Provider<FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider;

  // Supplies QRScanFragment's injector factory; QRScanViewModel goes through QRScanFragmentModule.
  private Provider<FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory> qRScanFragmentSubcomponentFactoryProvider;

  // Supplies SettingSelectFragment's injector factory; SettingSelectViewModel goes through
  // SettingSelectFragmentModule.
  private Provider<FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent.Factory> settingSelectFragmentSubcomponentFactoryProvider;

  // Supplies VaccineStatusFragment's injector factory; VaccineStatusViewModel goes through
  // VaccineStatusFragmentModule.
  private Provider<FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent.Factory> vaccineStatusFragmentSubcomponentFactoryProvider;

  // Supplies InviteMyPartnerFragment's injector factory; its subcomponent borrows
  // InvitePartnerFragmentModule and InvitePartnerViewModel rather than having types of its own.
  private Provider<FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.Factory> inviteMyPartnerFragmentSubcomponentFactoryProvider;

  // Supplies InviteFragment's injector factory; InviteViewModel goes through InviteFragmentModule.
  private Provider<FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

  // Supplies ConnectFragment's injector factory; like the login one, its subcomponent also sets an
  // FB manager taken from its module.
  private Provider<FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory> connectFragmentSubcomponentFactoryProvider;

  // Supplies EmailFragment's injector factory; EmailViewModel goes through EmailFragmentModule.
  private Provider<FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

  // Supplies MainFragment's injector factory. That subcomponent sets the shared
  // SmartLocationManager and a view model factory whose MainViewModel also takes the
  // BillingManager.
  private Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  // Supplies DeleteSelectFragment's injector factory; its subcomponent reuses DeleteFragmentModule
  // and DeleteViewModel.
  private Provider<FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Factory> deleteSelectFragmentSubcomponentFactoryProvider;

  // Supplies DeleteFragment's injector factory; DeleteViewModel goes through DeleteFragmentModule.
  private Provider<FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory> deleteFragmentSubcomponentFactoryProvider;

  // Supplies ReportOtherFragment's injector factory; ReportOtherViewModel goes through
  // ReportOtherFragmentModule.
  private Provider<FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent.Factory> reportOtherFragmentSubcomponentFactoryProvider;

  // Supplies VipFragment's injector factory; VipViewModel takes the BillingManager too.
  private Provider<FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory> vipFragmentSubcomponentFactoryProvider;

  // Supplies PurchaseFragment's injector factory; PurchaseViewModel takes the BillingManager too.
  private Provider<FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

  // Supplies SaveVipFragment's injector factory. Its subcomponent reuses VipFragmentModule and
  // VipViewModel, so both vip screens get the same view model type.
  private Provider<FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory> saveVipFragmentSubcomponentFactoryProvider;

  // Supplies FeedDetailFragment's injector factory; FeedDetailViewModel goes through
  // FeedDetailFragmentModule.
  private Provider<FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.Factory> feedDetailFragmentSubcomponentFactoryProvider;

  // Supplies FeedSettingFragment's injector factory; its view model class is FeedSettingModel.
  private Provider<FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.Factory> feedSettingFragmentSubcomponentFactoryProvider;

  // Supplies BlockedListFragment's injector factory; BlockedListViewModel goes through
  // BlockedListFragmentModule.
  private Provider<FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent.Factory> blockedListFragmentSubcomponentFactoryProvider;

  // Supplies SelectMapLocationFragment's injector factory; that subcomponent has no module or view
  // model and sets only the shared SmartLocationManager.
  private Provider<FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent.Factory> selectMapLocationFragmentSubcomponentFactoryProvider;

  // Supplies AccountFragment's injector factory; AccountViewModel goes through
  // AccountFragmentModule.
  private Provider<FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  // Supplies CreateGroupChatFragment's injector factory; its view model class is
  // GroupAddParticipantsModel.
  private Provider<FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory> createGroupChatFragmentSubcomponentFactoryProvider;

  // Supplies ChatListSearchFragment's injector factory; like the chat list one, its subcomponent
  // has no module and sets nothing.
  private Provider<FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory> chatListSearchFragmentSubcomponentFactoryProvider;

  // Supplies VerifyPhotoFragment's injector factory; VerifyPhotoViewModel reaches the map through
  // VerifyPhotoFragmentModule's providePerfectViewModel method.
  private Provider<FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent.Factory> verifyPhotoFragmentSubcomponentFactoryProvider;

  // Supplies NoticeFragment's injector factory; NoticeViewModel goes through NoticeFragmentModule.
  private Provider<FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.Factory> noticeFragmentSubcomponentFactoryProvider;

  // Supplies ForgetPasswordFragment's injector factory; ForgetPasswordFragmentModule and
  // ForgetPasswordViewModel serve this screen and the two below it.
  private Provider<FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

  // Supplies ForgetEmailPasswordFragment's injector factory, built on the same module and view
  // model types as ForgetPasswordFragment.
  private Provider<FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.Factory> forgetEmailPasswordFragmentSubcomponentFactoryProvider;

  // Supplies ForgotPasswordEnterCodeFragment's injector factory, again with
  // ForgetPasswordFragmentModule and ForgetPasswordViewModel.
  private Provider<FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.Factory> forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider;

  // Supplies ProspectsDetailFragment's injector factory; ProspectsDetailViewModel goes through
  // ProspectsDetailFragmentModule.
  private Provider<FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent.Factory> prospectsDetailFragmentSubcomponentFactoryProvider;

  // Supplies LinkFragment's injector factory; LinkViewModel goes through LinkFragmentModule.
  private Provider<FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory> linkFragmentSubcomponentFactoryProvider;

  // Supplies VerifyEmailFragment's injector factory; VerifyEmailViewModel goes through
  // VerifyEmailFragmentModule.
  private Provider<FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

  // Supplies BlockContactsTabFragment's injector factory; its module class is
  // BlockContactsFragmentModule and its view model is BlockContactsViewModel.
  private Provider<FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.Factory> blockContactsTabFragmentSubcomponentFactoryProvider;

  // Supplies AboutMeFragment's injector factory; AboutMeViewModel goes through
  // AboutMeFragmentModule.
  private Provider<FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

  // Hands out the Application given to the builder, the same object on every get(). Nearly every
  // view model factory and several network providers take it as input, which is why initialize
  // sets it before anything else.
  private Provider<Application> applicationProvider;

  // One BillingManager per component, made from the application on first get(). MainViewModel,
  // SettingViewModel, both vip screens' VipViewModel and PurchaseViewModel are all handed this
  // same instance.
  private Provider<BillingManager> billingManagerProvider;

  // Base URL from GlobalConfigModule; only the Retrofit provider reads it.
  private Provider<HttpUrl> provideBaseUrlProvider;

  // Cache.Factory from GlobalConfigModule; the extras cache and RepositoryManager are both built
  // from this one factory object.
  private Provider<Cache.Factory> provideCacheFactoryProvider;

  // Cache root directory; cacheFile() returns it, and the RxCache directory is derived from it.
  private Provider<File> provideCacheFileProvider;

  // OkHttpClient.Builder from ClientModule; the client provider is its only reader here.
  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  // The single OkHttpClient of this component, combining the application, OkHttp configuration,
  // client builder, interceptor and global HTTP handler; the Retrofit provider reads it.
  private Provider<OkHttpClient> provideClientProvider;

  // App-wide Cache<String, Object> that extras() exposes; nothing else in this class reads it.
  private Provider<Cache<String, Object>> provideExtrasProvider;

  // Log formatter handed to the interceptor provider.
  private Provider<FormatPrinter> provideFormatPrinterProvider;

  // GlobalHttpHandler read by both the interceptor and the client provider; DoubleCheck makes both
  // receive the same handler object.
  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  // Interceptor assembled from the handler, formatter and log level; only the client provider
  // reads it.
  private Provider<Interceptor> provideInterceptorProvider;

  // OkHttp configuration hook from GlobalConfigModule, read by the client provider.
  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  // Log level for the request interceptor, from GlobalConfigModule.
  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  // Retrofit.Builder from ClientModule, read by the Retrofit provider.
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  // Retrofit configuration hook from GlobalConfigModule, read by the Retrofit provider.
  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  // The single Retrofit of this component; RepositoryManager is its only reader in this class.
  private Provider<Retrofit> provideRetrofitProvider;

  // RxCache configuration hook from GlobalConfigModule.
  private Provider<ClientModule.RxCacheConfiguration> provideRxCacheConfigurationProvider;

  // RxCache directory derived from the cache root File.
  private Provider<File> provideRxCacheDirectoryProvider;

  // The single RxCache, built from the application, its configuration and its directory;
  // RepositoryManager reads it.
  private Provider<RxCache> provideRxCacheProvider;

  // The one RepositoryManager that every view model factory, SmartLocationManager and
  // iRepositoryManager() draw from; subcomponents reach it as
  // appComponent.repositoryManagerProvider.
  private Provider<RepositoryManager> repositoryManagerProvider;

  // One SmartLocationManager per component, built on the repository manager; MainFragment,
  // CardStackFragment and SelectMapLocationFragment are all given this same instance.
  private Provider<SmartLocationManager> smartLocationManagerProvider;

  // The builder's Application, which application() returns without a provider call.
  private final Application application;

  // The AppModule instance made in Builder.build(). Each subcomponent passes it with a new
  // ViewModelFactory to the module's view-model-factory method, and iRepositoryManager() passes it
  // too.
  private final AppModule appModule;

  // Reached only from Builder.build(), which has already refused an unset or null application or
  // GlobalConfigModule.
  private DaggerAppComponent(
      AppModule appModuleParam,
      ClientModule clientModuleParam,
      GlobalConfigModule globalConfigModuleParam,
      Application applicationParam) {
    // application() and the subcomponents read these two from fields rather than through
    // providers. The ClientModule is not stored, so only the providers built from it in initialize
    // can reach it.
    application = applicationParam;
    appModule = appModuleParam;
    // Runs last, so every provider field is set before the constructor returns and before any
    // caller can hold this component.
    initialize(appModuleParam, clientModuleParam, globalConfigModuleParam, applicationParam);

  }

  // Each call gives a new Builder, and each build() gives a separate graph with its own
  // singletons. Two components would hold two distinct RepositoryManager, BillingManager and
  // SmartLocationManager objects.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a fresh map on each call, from screen class to the provider of that screen's injector
  // factory. Keys are exact classes, so a subclass of a listed fragment has no entry of its own.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // 48 equals the number of puts that follow, 2 activities and 46 fragments, and sizes the map
    // up front. The raw casts let each specifically typed provider sit under the wildcard
    // AndroidInjector.Factory value type. A screen needs its own field, initialize entry and put
    // here before it can be injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider).put(ImageBrowserActivity.class, (Provider) imageBrowserActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider).put(ForgetEmailPasswordFragment.class, (Provider) forgetEmailPasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordEnterCodeFragment.class, (Provider) forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(PerfectUserProfileFragment.class, (Provider) perfectUserProfileFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(CardStackFragment.class, (Provider) cardStackFragmentSubcomponentFactoryProvider).put(ProspectsDetailFragment.class, (Provider) prospectsDetailFragmentSubcomponentFactoryProvider).put(NoticeFragment.class, (Provider) noticeFragmentSubcomponentFactoryProvider).put(FeedDetailFragment.class, (Provider) feedDetailFragmentSubcomponentFactoryProvider).put(VerifyPhotoFragment.class, (Provider) verifyPhotoFragmentSubcomponentFactoryProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider).put(BlockedListFragment.class, (Provider) blockedListFragmentSubcomponentFactoryProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentFactoryProvider).put(SettingSelectFragment.class, (Provider) settingSelectFragmentSubcomponentFactoryProvider).put(AboutMeFragment.class, (Provider) aboutMeFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(ManagePhotoFragment.class, (Provider) managePhotoFragmentSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).put(ChatListFragment.class, (Provider) chatListFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(CreateGroupChatFragment.class, (Provider) createGroupChatFragmentSubcomponentFactoryProvider).put(ChatListSearchFragment.class, (Provider) chatListSearchFragmentSubcomponentFactoryProvider).put(VipFragment.class, (Provider) vipFragmentSubcomponentFactoryProvider).put(SaveVipFragment.class, (Provider) saveVipFragmentSubcomponentFactoryProvider).put(SelectMapLocationFragment.class, (Provider) selectMapLocationFragmentSubcomponentFactoryProvider).put(DeleteSelectFragment.class, (Provider) deleteSelectFragmentSubcomponentFactoryProvider).put(DeleteFragment.class, (Provider) deleteFragmentSubcomponentFactoryProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider).put(FeedSettingFragment.class, (Provider) feedSettingFragmentSubcomponentFactoryProvider).put(BlockContactsTabFragment.class, (Provider) blockContactsTabFragmentSubcomponentFactoryProvider).put(InviteFragment.class, (Provider) inviteFragmentSubcomponentFactoryProvider).put(InvitePartnerFragment.class, (Provider) invitePartnerFragmentSubcomponentFactoryProvider).put(InviteMyPartnerFragment.class, (Provider) inviteMyPartnerFragmentSubcomponentFactoryProvider).put(QRScanFragment.class, (Provider) qRScanFragmentSubcomponentFactoryProvider).put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider).put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentFactoryProvider).put(ConnectFragment.class, (Provider) connectFragmentSubcomponentFactoryProvider).put(LinkFragment.class, (Provider) linkFragmentSubcomponentFactoryProvider).put(VaccineStatusFragment.class, (Provider) vaccineStatusFragmentSubcomponentFactoryProvider).put(ReportFragment.class, (Provider) reportFragmentSubcomponentFactoryProvider).put(ReportOtherFragment.class, (Provider) reportOtherFragmentSubcomponentFactoryProvider).build();
  }

  // Pairs the class map above with an empty name-keyed map, so screens are found only by class.
  // For a FeedFragment, its class is looked up and feedFragmentSubcomponentFactoryProvider.get()
  // returns a new FeedFragmentSubcomponentFactory. create(fragment) then builds a
  // FeedFragmentSubcomponentImpl, whose inject sets the view model factory. An instance whose
  // class has no entry makes the library's inject throw IllegalArgumentException.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // get() on the DoubleCheck provider creates the RepositoryManager on the first call and returns
  // that same object afterwards. AppModule's provideRepositoryManager turns it into the
  // IRepositoryManager that App receives.
  private IRepositoryManager iRepositoryManager() {
    return AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule, repositoryManagerProvider.get());
  }

  /**
   * The subcomponent factory providers are plain Providers with no DoubleCheck wrapper. Each get()
   * builds a fresh factory from appComponent, and no factory object is shared between lookups.
   */
  // Wires the subcomponent factories and the app-wide singleton providers.
  private void initialize(
      final AppModule appModule,
      final ClientModule clientModule,
      final GlobalConfigModule globalConfigModule,
      final Application applicationParam) {
    // Set first because the cache file, cache factory, client, Retrofit, RxCache, repository and
    // billing providers all take applicationProvider as input. A factory created before this line
    // would capture null and fail on its first get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes cacheFile() and the RxCache directory provider see one File object,
    // created on first demand.
    this.provideCacheFileProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideCacheFileFactory.create(globalConfigModule, applicationProvider));
    // Must come before the extras and repository manager providers below, which capture this field
    // when they are created.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideCacheFactoryFactory.create(globalConfigModule, applicationProvider));
    // Extras depend on the cache factory, so the first extras() call also forces the cache factory
    // into being.
    this.provideExtrasProvider =
        DoubleCheck.provider(AppModule_ProvideExtrasFactory.create(appModule, provideCacheFactoryProvider));
    // First of 48 injector-factory providers. Each anonymous provider reads the appComponent field
    // inside get(), so every factory it makes refers back to this component. None of the 48
    // depends on another, so their order here has no effect.
    this.phoneLoginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory
              get() {
            return new PhoneLoginActivitySubcomponentFactory(appComponent);
          }
        };
    this.imageBrowserActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent
            .Factory>() {
          @Override
          public ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent
                  .Factory
              get() {
            return new ImageBrowserActivitySubcomponentFactory(appComponent);
          }
        };
    // Splash's factory, like the chat list and chat list search ones, builds a subcomponent with
    // no module argument.
    this.splashFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
            return new SplashFragmentSubcomponentFactory(appComponent);
          }
        };
    // Login's factory and Connect's are the two whose subcomponent keeps its module after
    // construction.
    this.loginFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentFactory(appComponent);
          }
        };
    this.forgetPasswordFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindForgetPasswordFragment
            .ForgetPasswordFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent
                  .Factory
              get() {
            return new ForgetPasswordFragmentSubcomponentFactory(appComponent);
          }
        };
    this.forgetEmailPasswordFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindForgetEmailPasswordFragment
            .ForgetEmailPasswordFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindForgetEmailPasswordFragment
                  .ForgetEmailPasswordFragmentSubcomponent.Factory
              get() {
            return new ForgetEmailPasswordFragmentSubcomponentFactory(appComponent);
          }
        };
    this.forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindForgotPasswordEnterCodeFragment
            .ForgotPasswordEnterCodeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindForgotPasswordEnterCodeFragment
                  .ForgotPasswordEnterCodeFragmentSubcomponent.Factory
              get() {
            return new ForgotPasswordEnterCodeFragmentSubcomponentFactory(appComponent);
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory(appComponent);
          }
        };
    this.perfectUserProfileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindPerfectUserProfileFragment
            .PerfectUserProfileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindPerfectUserProfileFragment
                  .PerfectUserProfileFragmentSubcomponent.Factory
              get() {
            return new PerfectUserProfileFragmentSubcomponentFactory(appComponent);
          }
        };
    this.feedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory get() {
            return new FeedFragmentSubcomponentFactory(appComponent);
          }
        };
    this.cardStackFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory
              get() {
            return new CardStackFragmentSubcomponentFactory(appComponent);
          }
        };
    this.prospectsDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindProspectsDetailFragment
            .ProspectsDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindProspectsDetailFragment
                  .ProspectsDetailFragmentSubcomponent.Factory
              get() {
            return new ProspectsDetailFragmentSubcomponentFactory(appComponent);
          }
        };
    this.noticeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.Factory get() {
            return new NoticeFragmentSubcomponentFactory(appComponent);
          }
        };
    this.feedDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.Factory
              get() {
            return new FeedDetailFragmentSubcomponentFactory(appComponent);
          }
        };
    this.verifyPhotoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent
                  .Factory
              get() {
            return new VerifyPhotoFragmentSubcomponentFactory(appComponent);
          }
        };
    this.settingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.Factory get() {
            return new SettingFragmentSubcomponentFactory(appComponent);
          }
        };
    this.blockedListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent
                  .Factory
              get() {
            return new BlockedListFragmentSubcomponentFactory(appComponent);
          }
        };
    this.emailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory get() {
            return new EmailFragmentSubcomponentFactory(appComponent);
          }
        };
    this.settingSelectFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSettingSelectFragment
            .SettingSelectFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent
                  .Factory
              get() {
            return new SettingSelectFragmentSubcomponentFactory(appComponent);
          }
        };
    this.aboutMeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory
              get() {
            return new AboutMeFragmentSubcomponentFactory(appComponent);
          }
        };
    this.passwordFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.Factory
              get() {
            return new PasswordFragmentSubcomponentFactory(appComponent);
          }
        };
    this.userProfileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent
                  .Factory
              get() {
            return new UserProfileFragmentSubcomponentFactory(appComponent);
          }
        };
    this.accountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory
              get() {
            return new AccountFragmentSubcomponentFactory(appComponent);
          }
        };
    this.managePhotoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent
                  .Factory
              get() {
            return new ManagePhotoFragmentSubcomponentFactory(appComponent);
          }
        };
    this.editProfileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent
                  .Factory
              get() {
            return new EditProfileFragmentSubcomponentFactory(appComponent);
          }
        };
    this.chatListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory
              get() {
            return new ChatListFragmentSubcomponentFactory(appComponent);
          }
        };
    this.chatFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
            return new ChatFragmentSubcomponentFactory(appComponent);
          }
        };
    this.createGroupChatFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindCreateGroupChatFragment
            .CreateGroupChatFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindCreateGroupChatFragment
                  .CreateGroupChatFragmentSubcomponent.Factory
              get() {
            return new CreateGroupChatFragmentSubcomponentFactory(appComponent);
          }
        };
    this.chatListSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindChatListSearchFragment
            .ChatListSearchFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindChatListSearchFragment
                  .ChatListSearchFragmentSubcomponent.Factory
              get() {
            return new ChatListSearchFragmentSubcomponentFactory(appComponent);
          }
        };
    this.vipFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory get() {
            return new VipFragmentSubcomponentFactory(appComponent);
          }
        };
    this.saveVipFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory
              get() {
            return new SaveVipFragmentSubcomponentFactory(appComponent);
          }
        };
    // SelectMapLocation's subcomponent reads appComponent.smartLocationManagerProvider only when
    // it injects, which is after initialize has set that field further down.
    this.selectMapLocationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSelectMapLocationFragment
            .SelectMapLocationFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSelectMapLocationFragment
                  .SelectMapLocationFragmentSubcomponent.Factory
              get() {
            return new SelectMapLocationFragmentSubcomponentFactory(appComponent);
          }
        };
    this.deleteSelectFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent
                  .Factory
              get() {
            return new DeleteSelectFragmentSubcomponentFactory(appComponent);
          }
        };
    this.deleteFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory get() {
            return new DeleteFragmentSubcomponentFactory(appComponent);
          }
        };
    this.userInfoFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory
              get() {
            return new UserInfoFragmentSubcomponentFactory(appComponent);
          }
        };
    this.feedSettingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent
                  .Factory
              get() {
            return new FeedSettingFragmentSubcomponentFactory(appComponent);
          }
        };
    this.blockContactsTabFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindBlockContactsTabFragment
            .BlockContactsTabFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindBlockContactsTabFragment
                  .BlockContactsTabFragmentSubcomponent.Factory
              get() {
            return new BlockContactsTabFragmentSubcomponentFactory(appComponent);
          }
        };
    this.inviteFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory get() {
            return new InviteFragmentSubcomponentFactory(appComponent);
          }
        };
    this.invitePartnerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent
                  .Factory
              get() {
            return new InvitePartnerFragmentSubcomponentFactory(appComponent);
          }
        };
    this.inviteMyPartnerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindInviteMyPartnerFragment
            .InviteMyPartnerFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindInviteMyPartnerFragment
                  .InviteMyPartnerFragmentSubcomponent.Factory
              get() {
            return new InviteMyPartnerFragmentSubcomponentFactory(appComponent);
          }
        };
    this.qRScanFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory get() {
            return new QRScanFragmentSubcomponentFactory(appComponent);
          }
        };
    this.verifyEmailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent
                  .Factory
              get() {
            return new VerifyEmailFragmentSubcomponentFactory(appComponent);
          }
        };
    this.purchaseFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory
              get() {
            return new PurchaseFragmentSubcomponentFactory(appComponent);
          }
        };
    this.connectFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory
              get() {
            return new ConnectFragmentSubcomponentFactory(appComponent);
          }
        };
    this.linkFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory get() {
            return new LinkFragmentSubcomponentFactory(appComponent);
          }
        };
    this.vaccineStatusFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent
            .Factory>() {
          @Override
          public FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent
                  .Factory
              get() {
            return new VaccineStatusFragmentSubcomponentFactory(appComponent);
          }
        };
    this.reportFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.Factory get() {
            return new ReportFragmentSubcomponentFactory(appComponent);
          }
        };
    // Last injector-factory provider. The HTTP, cache and manager chain follows, ordered so each
    // provider is assigned before anything that takes it as input.
    this.reportOtherFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindReportOtherFragment
            .ReportOtherFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent
                  .Factory
              get() {
            return new ReportOtherFragmentSubcomponentFactory(appComponent);
          }
        };
    // The Retrofit configuration and builder come only from modules, so they need only precede
    // provideRetrofitProvider.
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(globalConfigModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create(clientModule));
    // The OkHttp configuration and client builder must precede provideClientProvider, which
    // captures both.
    this.provideOkhttpConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(globalConfigModule));
    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(clientModule));
    // Both the interceptor and client providers below capture the handler, so it is set ahead of
    // both.
    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModule));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModule));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(globalConfigModule));
    // Needs the handler, formatter and log level fields already set; if any were still null here,
    // the interceptor would fail on its first get().
    this.provideInterceptorProvider =
        DoubleCheck.provider(ClientModule_ProvideInterceptorFactory.create(
            clientModule,
            provideGlobalHttpHandlerProvider,
            provideFormatPrinterProvider,
            providePrintHttpLogLevelProvider));
    // Captures five providers set above; provideRetrofitProvider below captures this one, so the
    // client is wired first.
    this.provideClientProvider =
        DoubleCheck.provider(ClientModule_ProvideClientFactory.create(
            clientModule,
            applicationProvider,
            provideOkhttpConfigurationProvider,
            provideClientBuilderProvider,
            provideInterceptorProvider,
            provideGlobalHttpHandlerProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModule));
    // Captures the application, Retrofit configuration, Retrofit builder, client and base URL
    // providers, all assigned above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(
            clientModule,
            applicationProvider,
            provideRetrofitConfigurationProvider,
            provideRetrofitBuilderProvider,
            provideClientProvider,
            provideBaseUrlProvider));
    this.provideRxCacheConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRxCacheConfigurationFactory.create(globalConfigModule));
    // Derived from the shared cache File provider set near the top of initialize.
    this.provideRxCacheDirectoryProvider =
        DoubleCheck.provider(ClientModule_ProvideRxCacheDirectoryFactory.create(
            clientModule, provideCacheFileProvider));
    // Needs the RxCache configuration and directory providers set just above.
    this.provideRxCacheProvider =
        DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create(
            clientModule,
            applicationProvider,
            provideRxCacheConfigurationProvider,
            provideRxCacheDirectoryProvider));
    // Gathers Retrofit, RxCache, application and cache factory, the ends of the chains above.
    // Every subcomponent reads this field when it is built, which can only happen after this
    // constructor has returned.
    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(
            provideRetrofitProvider, provideRxCacheProvider, applicationProvider, provideCacheFactoryProvider));
    // Must follow the repository manager provider, which it captures.
    this.smartLocationManagerProvider =
        DoubleCheck.provider(SmartLocationManager_Factory.create(repositoryManagerProvider));
    // Needs only the application, so its place in the order is free; DoubleCheck keeps it single
    // per component.
    this.billingManagerProvider = DoubleCheck.provider(BillingManager_Factory.create(applicationProvider));
  }

  @Override
  public Application application() {
    // Same object that applicationProvider hands out, read from the field.
    return application;
  }

  @Override
  public File cacheFile() {
    // The first call creates the File through GlobalConfigModule; later calls return that same
    // File.
    return provideCacheFileProvider.get();
  }

  @Override
  public Cache<String, Object> extras() {
    // The first call builds the cache factory if needed and then the extras cache; later calls
    // return the same cache.
    return provideExtrasProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets App's two members: a new DispatchingAndroidInjector over a fresh 48-entry map, and the
  // repository manager. Injecting the same App again gives it a new injector object but the same
  // underlying RepositoryManager.
  private App injectApp(App instance) {
    // This is the injector that can route each listed activity and fragment class to its
    // subcomponent.
    App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // The first call in the component's life creates the RepositoryManager through its DoubleCheck
    // provider.
    App_MembersInjector.injectRepositoryManager(instance, iRepositoryManager());
    return instance;
  }

  // Injects one ReportOtherFragment. ReportOtherFragmentSubcomponentFactory builds a new instance
  // per create with a fresh ReportOtherFragmentModule. The fragment ends up with a
  // ViewModelProvider.Factory whose backing map has a single entry, ReportOtherViewModel.
  private static final class ReportOtherFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent {
    /**
     * Root reference through which the repository manager, application and app module are reached.
     */
    private final DaggerAppComponent appComponent;

    private final ReportOtherFragmentSubcomponentImpl reportOtherFragmentSubcomponentImpl = this;

    /**
     * Unscoped, so each get() constructs a new ReportOtherViewModel.
     */
    private Provider<ReportOtherViewModel> reportOtherViewModelProvider;

    /**
     * The same view model passed through the module's provide method, typed as Provider<ViewModel>
     * so it can be a map value.
     */
    private Provider<ViewModel> provideReportOtherViewModelProvider;

    private ReportOtherFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportOtherFragmentModule reportOtherFragmentModuleParam,
        ReportOtherFragment reportOtherFragmentParam) {
      // Assigned before initialize, which dereferences appComponent; in the other order initialize
      // would throw NullPointerException.
      this.appComponent = appComponent;
      initialize(reportOtherFragmentModuleParam, reportOtherFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportOtherFragmentModule reportOtherFragmentModuleParam,
        final ReportOtherFragment reportOtherFragmentParam) {
      // Captures the root's providers, not their values, so the view model receives the shared
      // RepositoryManager and Application only when get() runs.
      this.reportOtherViewModelProvider = ReportOtherViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider set on the line above, so the two lines cannot swap.
      this.provideReportOtherViewModelProvider = ReportOtherFragmentModule_ProvideReportOtherViewModelFactory.create(reportOtherFragmentModuleParam, reportOtherViewModelProvider);
    }

    @Override
    public void inject(ReportOtherFragment fragment) {
      injectReportOtherFragment(fragment);
    }

    private ReportOtherFragment injectReportOtherFragment(ReportOtherFragment instance) {
      // The view model factory is the only member this screen receives.
      ReportOtherFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by the exact ReportOtherViewModel class; a lookup for any other class finds nothing
      // in this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReportOtherViewModel.class, ((Provider) provideReportOtherViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      // Allocates a new ViewModelFactory, with a new map, on every call.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // AppModule's method receives the fresh ViewModelFactory and returns what the fragment is
      // given.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one ReportFragment with a ViewModelProvider.Factory backed by a one-entry map for
  // ReportViewModel. Each ReportFragmentSubcomponentFactory.create call makes a new instance.
  private static final class ReportFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportFragmentSubcomponentImpl reportFragmentSubcomponentImpl = this;

    /**
     * Unscoped, so each get() builds a new ReportViewModel from the shared repository manager and
     * application.
     */
    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<ViewModel> provideReportViewModelProvider;

    private ReportFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportFragmentModule reportFragmentModuleParam, ReportFragment reportFragmentParam) {
      // The root is assigned first so initialize can read its provider fields.
      this.appComponent = appComponent;
      initialize(reportFragmentModuleParam, reportFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportFragmentModule reportFragmentModuleParam,
        final ReportFragment reportFragmentParam) {
      this.reportViewModelProvider = ReportViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Module wrapper over reportViewModelProvider, giving the Provider<ViewModel> the map needs.
      this.provideReportViewModelProvider = ReportFragmentModule_ProvideReportViewModelFactory.create(reportFragmentModuleParam, reportViewModelProvider);
    }

    @Override
    public void inject(ReportFragment fragment) {
      injectReportFragment(fragment);
    }

    private ReportFragment injectReportFragment(ReportFragment instance) {
      // The only member injected.
      ReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry keyed by ReportViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReportViewModel.class, ((Provider) provideReportViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Each inject yields a new factory chain, since viewModelFactory() allocates a
      // ViewModelFactory and map on every call.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one VaccineStatusFragment; its view model map holds VaccineStatusViewModel alone.
  private static final class VaccineStatusFragmentSubcomponentImpl implements FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VaccineStatusFragmentSubcomponentImpl vaccineStatusFragmentSubcomponentImpl = this;

    /**
     * Unscoped VaccineStatusViewModel provider over the root's repository manager and application.
     */
    private Provider<VaccineStatusViewModel> vaccineStatusViewModelProvider;

    private Provider<ViewModel> provideVaccineStatusViewModelProvider;

    private VaccineStatusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VaccineStatusFragmentModule vaccineStatusFragmentModuleParam,
        VaccineStatusFragment vaccineStatusFragmentParam) {
      // Must precede initialize, which reads appComponent.
      this.appComponent = appComponent;
      initialize(vaccineStatusFragmentModuleParam, vaccineStatusFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VaccineStatusFragmentModule vaccineStatusFragmentModuleParam,
        final VaccineStatusFragment vaccineStatusFragmentParam) {
      this.vaccineStatusViewModelProvider = VaccineStatusViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Gives the view model provider its ViewModel-typed shape through
      // VaccineStatusFragmentModule.
      this.provideVaccineStatusViewModelProvider = VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory.create(vaccineStatusFragmentModuleParam, vaccineStatusViewModelProvider);
    }

    @Override
    public void inject(VaccineStatusFragment fragment) {
      injectVaccineStatusFragment(fragment);
    }

    private VaccineStatusFragment injectVaccineStatusFragment(VaccineStatusFragment instance) {
      // Sets the view model factory, the screen's only injected member.
      VaccineStatusFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by VaccineStatusViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VaccineStatusViewModel.class, ((Provider) provideVaccineStatusViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one LinkFragment; it is wired like the report screens, with LinkViewModel and
  // LinkFragmentModule.
  private static final class LinkFragmentSubcomponentImpl implements FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final LinkFragmentSubcomponentImpl linkFragmentSubcomponentImpl = this;

    /**
     * A new LinkViewModel per get().
     */
    private Provider<LinkViewModel> linkViewModelProvider;

    private Provider<ViewModel> provideLinkViewModelProvider;

    private LinkFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LinkFragmentModule linkFragmentModuleParam, LinkFragment linkFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(linkFragmentModuleParam, linkFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkFragmentModule linkFragmentModuleParam,
        final LinkFragment linkFragmentParam) {
      this.linkViewModelProvider = LinkViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Module wrapper that types the view model provider as Provider<ViewModel>.
      this.provideLinkViewModelProvider = LinkFragmentModule_ProvideLinkViewModelFactory.create(linkFragmentModuleParam, linkViewModelProvider);
    }

    @Override
    public void inject(LinkFragment fragment) {
      injectLinkFragment(fragment);
    }

    private LinkFragment injectLinkFragment(LinkFragment instance) {
      // The view model factory is the only member set.
      LinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by LinkViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LinkViewModel.class, ((Provider) provideLinkViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // appModule is read here at inject time, not when the subcomponent is built.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one ConnectFragment with two members: an FB manager from its module and a view model
  // factory for ConnectViewModel.
  private static final class ConnectFragmentSubcomponentImpl implements FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent {
    /**
     * Kept as a field, unlike most module parameters in this class, because injectConnectFragment
     * needs the module again after initialize.
     */
    private final ConnectFragmentModule connectFragmentModule;

    private final DaggerAppComponent appComponent;

    private final ConnectFragmentSubcomponentImpl connectFragmentSubcomponentImpl = this;

    private Provider<ConnectViewModel> connectViewModelProvider;

    private Provider<ViewModel> provideConnectViewModelProvider;

    private ConnectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ConnectFragmentModule connectFragmentModuleParam, ConnectFragment connectFragmentParam) {
      this.appComponent = appComponent;
      // Stored before initialize runs, so the field and the parameter refer to the same new
      // ConnectFragmentModule.
      this.connectFragmentModule = connectFragmentModuleParam;
      initialize(connectFragmentModuleParam, connectFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectFragmentModule connectFragmentModuleParam,
        final ConnectFragment connectFragmentParam) {
      // Unscoped ConnectViewModel provider over the shared repository manager and application.
      this.connectViewModelProvider = ConnectViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideConnectViewModelProvider = ConnectFragmentModule_ProvideConnectViewModelFactory.create(connectFragmentModuleParam, connectViewModelProvider);
    }

    @Override
    public void inject(ConnectFragment fragment) {
      injectConnectFragment(fragment);
    }

    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      // Asks the module for an FB manager on each inject, with no scoping, then sets the view
      // model factory; neither setter depends on the other.
      ConnectFragment_MembersInjector.injectFbManager(instance, ConnectFragmentModule_ProvideFBManagerFactory.provideFBManager(connectFragmentModule));
      ConnectFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by ConnectViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConnectViewModel.class, ((Provider) provideConnectViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one PurchaseFragment; its view model also takes the BillingManager.
  private static final class PurchaseFragmentSubcomponentImpl implements FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PurchaseFragmentSubcomponentImpl purchaseFragmentSubcomponentImpl = this;

    /**
     * Unscoped PurchaseViewModel provider; the billing manager, repository manager and application
     * go in that order.
     */
    private Provider<PurchaseViewModel> purchaseViewModelProvider;

    private Provider<ViewModel> providePurchaseViewModelProvider;

    private PurchaseFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PurchaseFragmentModule purchaseFragmentModuleParam,
        PurchaseFragment purchaseFragmentParam) {
      this.appComponent = appComponent;
      initialize(purchaseFragmentModuleParam, purchaseFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseFragmentModule purchaseFragmentModuleParam,
        final PurchaseFragment purchaseFragmentParam) {
      // All three inputs are the root's DoubleCheck or instance providers, so every
      // PurchaseViewModel shares one BillingManager and one RepositoryManager.
      this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above for the ViewModel-typed map.
      this.providePurchaseViewModelProvider = PurchaseFragmentModule_ProvidePurchaseViewModelFactory.create(purchaseFragmentModuleParam, purchaseViewModelProvider);
    }

    @Override
    public void inject(PurchaseFragment fragment) {
      injectPurchaseFragment(fragment);
    }

    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      // The view model factory is the only member set.
      PurchaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by PurchaseViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PurchaseViewModel.class, ((Provider) providePurchaseViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one VerifyEmailFragment with a factory over VerifyEmailViewModel.
  private static final class VerifyEmailFragmentSubcomponentImpl implements FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VerifyEmailFragmentSubcomponentImpl verifyEmailFragmentSubcomponentImpl = this;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * Holds the VerifyEmailViewModel wrapper; the name follows the module method
     * provideEmailViewModel.
     */
    private Provider<ViewModel> provideEmailViewModelProvider;

    private VerifyEmailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VerifyEmailFragmentModule verifyEmailFragmentModuleParam,
        VerifyEmailFragment verifyEmailFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(verifyEmailFragmentModuleParam, verifyEmailFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyEmailFragmentModule verifyEmailFragmentModuleParam,
        final VerifyEmailFragment verifyEmailFragmentParam) {
      // Unscoped, so each get() makes a new VerifyEmailViewModel.
      this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Routes the provider above through VerifyEmailFragmentModule.
      this.provideEmailViewModelProvider = VerifyEmailFragmentModule_ProvideEmailViewModelFactory.create(verifyEmailFragmentModuleParam, verifyEmailViewModelProvider);
    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);
    }

    private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
      // The only member set.
      VerifyEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by VerifyEmailViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyEmailViewModel.class, ((Provider) provideEmailViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  /**
   * Injects QRScanFragment, with the QR scan view model providers held per subcomponent instance.
   */
  // Built per QRScanFragment; its ViewModel map is keyed by QRScanViewModel.class.
  private static final class QRScanFragmentSubcomponentImpl implements FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final QRScanFragmentSubcomponentImpl qRScanFragmentSubcomponentImpl = this;

    /**
     * Unscoped, so each get() makes a new QRScanViewModel.
     */
    private Provider<QRScanViewModel> qRScanViewModelProvider;

    /**
     * ViewModel-typed wrapper that initialize fills; the map method reads it at inject time.
     */
    private Provider<ViewModel> provideQRScanViewModelProvider;

    private QRScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        QRScanFragmentModule qRScanFragmentModuleParam, QRScanFragment qRScanFragmentParam) {
      // Stored before initialize, whose first statement reads appComponent.
      this.appComponent = appComponent;
      initialize(qRScanFragmentModuleParam, qRScanFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Reads provideQRScanViewModelProvider when called, after the constructor's initialize has
      // set it.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QRScanViewModel.class, ((Provider) provideQRScanViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // appModule and a fresh ViewModelFactory go to AppModule's method on each inject.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    /**
     * Declared after the map methods but runs first, from the constructor.
     */
    private void initialize(
        final QRScanFragmentModule qRScanFragmentModuleParam, final QRScanFragment fragment) {
      this.qRScanViewModelProvider =
          QRScanViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Must follow the line above, since it wraps qRScanViewModelProvider.
      this.provideQRScanViewModelProvider =
          QRScanFragmentModule_ProvideQRScanViewModelFactory.create(
              qRScanFragmentModuleParam, qRScanViewModelProvider);
    }

    @Override
    public void inject(QRScanFragment qRScanFragment) {
      injectQRScanFragment(qRScanFragment);
    }

    private QRScanFragment injectQRScanFragment(QRScanFragment instance) {
      // The view model factory is the only member set.
      QRScanFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }
}

  // Injects one InviteMyPartnerFragment using InvitePartnerFragmentModule and
  // InvitePartnerViewModel, the same types as InvitePartnerFragment. Its provider fields are
  // separate from that screen's.
  private static final class InviteMyPartnerFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent {
    /**
     * A new InvitePartnerViewModel per get().
     */
    private Provider<InvitePartnerViewModel> invitePartnerViewModelProvider;

    private Provider<ViewModel> provideInvitePartnerViewModelProvider;

    private final InviteMyPartnerFragmentSubcomponentImpl inviteMyPartnerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private InviteMyPartnerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InvitePartnerFragmentModule invitePartnerFragmentModuleParam, InviteMyPartnerFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(invitePartnerFragmentModuleParam, fragment);
    }

    private void initialize(
        final InvitePartnerFragmentModule invitePartnerFragmentModuleParam, final InviteMyPartnerFragment fragment) {
      this.invitePartnerViewModelProvider =
          InvitePartnerViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through the borrowed InvitePartnerFragmentModule.
      this.provideInvitePartnerViewModelProvider =
          InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory.create(
              invitePartnerFragmentModuleParam, invitePartnerViewModelProvider);
    }

    @Override
    public void inject(InviteMyPartnerFragment inviteMyPartnerFragment) {
      injectInviteMyPartnerFragment(inviteMyPartnerFragment);
    }

    private InviteMyPartnerFragment injectInviteMyPartnerFragment(InviteMyPartnerFragment instance) {
      // The only member set.
      InviteMyPartnerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Keyed by InvitePartnerViewModel.class rather than by a class named after this fragment.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          InvitePartnerViewModel.class, provideInvitePartnerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one InvitePartnerFragment; it is wired like the InviteMyPartner subcomponent above,
  // with its own module instance.
  private static final class InvitePartnerFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new InvitePartnerViewModel.
     */
    private Provider<InvitePartnerViewModel> invitePartnerViewModelProvider;

    private Provider<ViewModel> provideInvitePartnerViewModelProvider;

    private final InvitePartnerFragmentSubcomponentImpl invitePartnerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private InvitePartnerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InvitePartnerFragmentModule invitePartnerFragmentModuleParam, InvitePartnerFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(invitePartnerFragmentModuleParam, fragment);
    }

    private void initialize(
        final InvitePartnerFragmentModule invitePartnerFragmentModuleParam, final InvitePartnerFragment fragment) {
      this.invitePartnerViewModelProvider =
          InvitePartnerViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above for the map.
      this.provideInvitePartnerViewModelProvider =
          InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory.create(
              invitePartnerFragmentModuleParam, invitePartnerViewModelProvider);
    }

    @Override
    public void inject(InvitePartnerFragment invitePartnerFragment) {
      injectInvitePartnerFragment(invitePartnerFragment);
    }

    private InvitePartnerFragment injectInvitePartnerFragment(InvitePartnerFragment instance) {
      // The only member set.
      InvitePartnerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by InvitePartnerViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          InvitePartnerViewModel.class, provideInvitePartnerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one InviteFragment with a factory over InviteViewModel.
  private static final class InviteFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent {
    /**
     * Unscoped InviteViewModel provider on the shared repository manager and application.
     */
    private Provider<InviteViewModel> inviteViewModelProvider;

    private Provider<ViewModel> provideInviteViewModelProvider;

    private final InviteFragmentSubcomponentImpl inviteFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private InviteFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InviteFragmentModule inviteFragmentModuleParam, InviteFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(inviteFragmentModuleParam, fragment);
    }

    private void initialize(final InviteFragmentModule inviteFragmentModuleParam, final InviteFragment fragment) {
      this.inviteViewModelProvider =
          InviteViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through InviteFragmentModule.
      this.provideInviteViewModelProvider =
          InviteFragmentModule_ProvideInviteViewModelFactory.create(
              inviteFragmentModuleParam, inviteViewModelProvider);
    }

    @Override
    public void inject(InviteFragment inviteFragment) {
      injectInviteFragment(inviteFragment);
    }

    private InviteFragment injectInviteFragment(InviteFragment instance) {
      // The only member set.
      InviteFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by InviteViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          InviteViewModel.class, provideInviteViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one BlockContactsTabFragment; its module is BlockContactsFragmentModule, whose name
  // lacks Tab.
  private static final class BlockContactsTabFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new BlockContactsViewModel.
     */
    private Provider<BlockContactsViewModel> blockContactsViewModelProvider;

    private Provider<ViewModel> provideBlockContactsViewModelProvider;

    private final BlockContactsTabFragmentSubcomponentImpl blockContactsTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BlockContactsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BlockContactsFragmentModule blockContactsFragmentModuleParam, BlockContactsTabFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(blockContactsFragmentModuleParam, fragment);
    }

    private void initialize(
        final BlockContactsFragmentModule blockContactsFragmentModuleParam,
        final BlockContactsTabFragment fragment) {
      this.blockContactsViewModelProvider =
          BlockContactsViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above for the map.
      this.provideBlockContactsViewModelProvider =
          BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory.create(
              blockContactsFragmentModuleParam, blockContactsViewModelProvider);
    }

    @Override
    public void inject(BlockContactsTabFragment blockContactsFragment) {
      injectBlockContactsTabFragment(blockContactsFragment);
    }

    private BlockContactsTabFragment injectBlockContactsTabFragment(
        BlockContactsTabFragment instance) {
      // The only member set.
      BlockContactsTabFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by BlockContactsViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BlockContactsViewModel.class, provideBlockContactsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one FeedSettingFragment; its view model class is FeedSettingModel.
  private static final class FeedSettingFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent {
    /**
     * A new FeedSettingModel per get().
     */
    private Provider<FeedSettingModel> feedSettingModelProvider;

    private Provider<ViewModel> provideFeedSettingModelProvider;

    private final FeedSettingFragmentSubcomponentImpl feedSettingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedSettingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedSettingFragmentModule feedSettingFragmentModuleParam, FeedSettingFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(feedSettingFragmentModuleParam, fragment);
    }

    private void initialize(
        final FeedSettingFragmentModule feedSettingFragmentModuleParam, final FeedSettingFragment fragment) {
      this.feedSettingModelProvider =
          FeedSettingModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through FeedSettingFragmentModule.
      this.provideFeedSettingModelProvider =
          FeedSettingFragmentModule_ProvideFeedSettingModelFactory.create(
              feedSettingFragmentModuleParam, feedSettingModelProvider);
    }

    @Override
    public void inject(FeedSettingFragment feedSettingFragment) {
      injectFeedSettingFragment(feedSettingFragment);
    }

    private FeedSettingFragment injectFeedSettingFragment(FeedSettingFragment instance) {
      // The only member set.
      FeedSettingFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by FeedSettingModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FeedSettingModel.class, provideFeedSettingModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one UserInfoFragment with a factory over UserInfoViewModel.
  private static final class UserInfoFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
    /**
     * Unscoped UserInfoViewModel provider.
     */
    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<ViewModel> provideUserInfoViewModelProvider;

    private final UserInfoFragmentSubcomponentImpl userInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UserInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UserInfoFragmentModule userInfoFragmentModuleParam, UserInfoFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(userInfoFragmentModuleParam, fragment);
    }

    private void initialize(
        final UserInfoFragmentModule userInfoFragmentModuleParam, final UserInfoFragment fragment) {
      this.userInfoViewModelProvider =
          UserInfoViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through UserInfoFragmentModule.
      this.provideUserInfoViewModelProvider =
          UserInfoFragmentModule_ProvideUserInfoViewModelFactory.create(
              userInfoFragmentModuleParam, userInfoViewModelProvider);
    }

    @Override
    public void inject(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment(userInfoFragment);
    }

    private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
      // The only member set.
      UserInfoFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by UserInfoViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          UserInfoViewModel.class, provideUserInfoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one DeleteFragment with a factory over DeleteViewModel.
  private static final class DeleteFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new DeleteViewModel.
     */
    private Provider<DeleteViewModel> deleteViewModelProvider;

    private Provider<ViewModel> provideDeleteViewModelProvider;

    private final DeleteFragmentSubcomponentImpl deleteFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeleteFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DeleteFragmentModule deleteFragmentModuleParam, DeleteFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(deleteFragmentModuleParam, fragment);
    }

    private void initialize(
        final DeleteFragmentModule deleteFragmentModuleParam, final DeleteFragment fragment) {
      this.deleteViewModelProvider =
          DeleteViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through DeleteFragmentModule.
      this.provideDeleteViewModelProvider =
          DeleteFragmentModule_ProvideDeleteViewModelFactory.create(
              deleteFragmentModuleParam, deleteViewModelProvider);
    }

    @Override
    public void inject(DeleteFragment deleteFragment) {
      injectDeleteFragment(deleteFragment);
    }

    private DeleteFragment injectDeleteFragment(DeleteFragment instance) {
      // The only member set.
      DeleteFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by DeleteViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          DeleteViewModel.class, provideDeleteViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one DeleteSelectFragment using DeleteFragmentModule and DeleteViewModel, the same
  // types as DeleteFragment, with providers of its own.
  private static final class DeleteSelectFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent {
    /**
     * Unscoped DeleteViewModel provider, separate from the one in the DeleteFragment subcomponent.
     */
    private Provider<DeleteViewModel> deleteViewModelProvider;

    private Provider<ViewModel> provideDeleteViewModelProvider;

    private final DeleteSelectFragmentSubcomponentImpl deleteSelectFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeleteSelectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DeleteFragmentModule deleteFragmentModuleParam, DeleteSelectFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(deleteFragmentModuleParam, fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Read at inject time, after initialize has filled provideDeleteViewModelProvider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          DeleteViewModel.class, provideDeleteViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    /**
     * Declared after the factory methods but runs first, from the constructor.
     */
    private void initialize(
        final DeleteFragmentModule deleteFragmentModuleParam,
        final DeleteSelectFragment deleteSelectFragmentParam) {
      this.deleteViewModelProvider = DeleteViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideDeleteViewModelProvider = DeleteFragmentModule_ProvideDeleteViewModelFactory.create(deleteFragmentModuleParam, deleteViewModelProvider);
    }

    private DeleteSelectFragment injectDeleteSelectFragment(DeleteSelectFragment instance) {
      // The only member set.
      DeleteSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(DeleteSelectFragment deleteSelectFragmentParam) {
      injectDeleteSelectFragment(deleteSelectFragmentParam);
    }
}

  // Injects one AccountFragment with a factory over AccountViewModel.
  private static final class AccountFragmentSubcomponentImpl implements FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new AccountViewModel.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ViewModel> provideAccountViewModelProvider;

    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountFragmentModule accountFragmentModuleParam, AccountFragment accountFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(accountFragmentModuleParam, accountFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // Type arguments are inferred from the return type; the one entry is keyed by
      // AccountViewModel.class.
      return Collections.singletonMap(AccountViewModel.class, provideAccountViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountFragmentModule accountFragmentModuleParam,
        final AccountFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.accountViewModelProvider = AccountViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through AccountFragmentModule.
      this.provideAccountViewModelProvider = AccountFragmentModule_ProvideAccountViewModelFactory.create(accountFragmentModuleParam, accountViewModelProvider);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      // The only member set.
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one EditProfileFragment; the map key is EditProfileViewModel.class.
  private static final class EditProfileFragmentSubcomponentImpl implements FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new EditProfileViewModel.
     */
    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    /**
     * Holds the EditProfileViewModel wrapper; the name follows the module method
     * provideUserProfileViewModel.
     */
    private Provider<ViewModel> provideUserProfileViewModelProvider;

    private final EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EditProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditProfileFragmentModule editProfileFragmentModuleParam, EditProfileFragment editProfileFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(editProfileFragmentModuleParam, editProfileFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // The field read here is filled by initialize from editProfileViewModelProvider.
      return Collections.singletonMap(EditProfileViewModel.class, provideUserProfileViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final EditProfileFragmentModule editProfileFragmentModuleParam,
        final EditProfileFragment editProfileFragmentParam) {
      // Captures the root's repository manager and application providers.
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Goes through the EditProfileFragmentModule from the profile.view package.
      this.provideUserProfileViewModelProvider = EditProfileFragmentModule_ProvideUserProfileViewModelFactory.create(editProfileFragmentModuleParam, editProfileViewModelProvider);
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      // The only member set.
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(EditProfileFragment editProfileFragmentParam) {
      injectEditProfileFragment(editProfileFragmentParam);
    }
}

  // Injects one ManagePhotoFragment with a factory over ManagePhotoViewModel.
  private static final class ManagePhotoFragmentSubcomponentImpl implements FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new ManagePhotoViewModel.
     */
    private Provider<ManagePhotoViewModel> managePhotoViewModelProvider;

    private Provider<ViewModel> provideManagePhotoViewModelProvider;

    private final ManagePhotoFragmentSubcomponentImpl managePhotoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ManagePhotoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ManagePhotoFragmentModule managePhotoFragmentModuleParam, ManagePhotoFragment managePhotoFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(managePhotoFragmentModuleParam, managePhotoFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // One entry, keyed by ManagePhotoViewModel.class.
      return Collections.singletonMap(ManagePhotoViewModel.class, provideManagePhotoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final ManagePhotoFragmentModule managePhotoFragmentModuleParam,
        final ManagePhotoFragment managePhotoFragmentParam) {
      // Captures the root's repository manager and application providers.
      this.managePhotoViewModelProvider = ManagePhotoViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideManagePhotoViewModelProvider = ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory.create(managePhotoFragmentModuleParam, managePhotoViewModelProvider);
    }

    private ManagePhotoFragment injectManagePhotoFragment(ManagePhotoFragment instance) {
      // The only member set.
      ManagePhotoFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(ManagePhotoFragment managePhotoFragmentParam) {
      injectManagePhotoFragment(managePhotoFragmentParam);
    }
}

  // Injector for ChatListFragment that needs no module and holds no providers.
  private static final class ChatListFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent {
    private final ChatListFragmentSubcomponentImpl chatListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatListFragment chatListFragmentParam) {
      // The fragment argument is accepted but not stored.
      this.appComponent = appComponent;
    }

    /**
     * Sets nothing on the fragment; dispatching still succeeds because the class has an entry in
     * the root's map.
     */
    @Override
    public void inject(ChatListFragment chatListFragmentParam) {
    }
}

  // Injects one ChatFragment with a factory over ChatViewModel.
  private static final class ChatFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new ChatViewModel.
     */
    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ViewModel> provideChatViewModelProvider;

    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatFragmentModule chatFragmentModuleParam, ChatFragment chatFragmentParam) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(chatFragmentModuleParam, chatFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // One entry, keyed by ChatViewModel.class.
      return Collections.singletonMap(ChatViewModel.class, provideChatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final ChatFragmentModule chatFragmentModuleParam,
        final ChatFragment chatFragmentParam) {
      // Captures the root's repository manager and application providers.
      this.chatViewModelProvider = ChatViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideChatViewModelProvider = ChatFragmentModule_ProvideChatViewModelFactory.create(chatFragmentModuleParam, chatViewModelProvider);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      // The only member set.
      ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(ChatFragment chatFragmentParam) {
      injectChatFragment(chatFragmentParam);
    }
}

  // Injector for ChatListSearchFragment with no module and no providers.
  private static final class ChatListSearchFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent {
    private final ChatListSearchFragmentSubcomponentImpl chatListSearchFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatListSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatListSearchFragment chatListSearchFragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * Sets nothing; the root's map entry for this class is what lets dispatching find it.
     */
    @Override
    public void inject(ChatListSearchFragment chatListSearchFragmentParam) {
    }
}

  // Injects one CreateGroupChatFragment with a factory over GroupAddParticipantsModel.
  private static final class CreateGroupChatFragmentSubcomponentImpl implements FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new GroupAddParticipantsModel.
     */
    private Provider<GroupAddParticipantsModel> groupAddParticipantsModelProvider;

    private Provider<ViewModel> provideGroupAddParticipantsModelProvider;

    private final CreateGroupChatFragmentSubcomponentImpl createGroupChatFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CreateGroupChatFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CreateGroupChatFragmentModule createGroupChatFragmentModuleParam, CreateGroupChatFragment createGroupChatFragmentParam) {
      this.appComponent = appComponent;

      initialize(createGroupChatFragmentModuleParam, createGroupChatFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // One entry, keyed by GroupAddParticipantsModel.class.
      return Collections.singletonMap(GroupAddParticipantsModel.class, provideGroupAddParticipantsModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final CreateGroupChatFragmentModule createGroupChatFragmentModuleParam,
        final CreateGroupChatFragment createGroupChatFragmentParam) {
      // Captures the root's repository manager and application providers.
      this.groupAddParticipantsModelProvider = GroupAddParticipantsModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideGroupAddParticipantsModelProvider = CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory.create(createGroupChatFragmentModuleParam, groupAddParticipantsModelProvider);
    }

    private CreateGroupChatFragment injectCreateGroupChatFragment(CreateGroupChatFragment instance) {
      // The only member set.
      CreateGroupChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(CreateGroupChatFragment createGroupChatFragmentParam) {
      injectCreateGroupChatFragment(createGroupChatFragmentParam);
    }
}

  // Injects one VipFragment with a factory over VipViewModel.
  private static final class VipFragmentSubcomponentImpl implements FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent {
    /**
     * Unscoped VipViewModel provider whose inputs include the billing manager.
     */
    private Provider<VipViewModel> vipViewModelProvider;

    private Provider<ViewModel> provideVipViewModelProvider;

    private final VipFragmentSubcomponentImpl vipFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VipFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VipFragmentModule vipFragmentModuleParam, VipFragment vipFragmentParam) {
      this.appComponent = appComponent;

      initialize(vipFragmentModuleParam, vipFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // One entry, keyed by VipViewModel.class.
      return Collections.singletonMap(VipViewModel.class, provideVipViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final VipFragmentModule vipFragmentModuleParam,
        final VipFragment vipFragmentParam) {
      // Billing manager first, then repository manager and application, all from the root, so each
      // VipViewModel shares the single BillingManager.
      this.vipViewModelProvider = VipViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideVipViewModelProvider = VipFragmentModule_ProvideVipViewModelFactory.create(vipFragmentModuleParam, vipViewModelProvider);
    }

    private VipFragment injectVipFragment(VipFragment instance) {
      // The only member set.
      VipFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(VipFragment vipFragmentParam) {
      injectVipFragment(vipFragmentParam);
    }
}

  // Injects one SaveVipFragment, reusing VipFragmentModule and VipViewModel with providers
  // separate from VipFragment's.
  private static final class SaveVipFragmentSubcomponentImpl implements FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent {
    /**
     * Unscoped VipViewModel provider for this screen alone.
     */
    private Provider<VipViewModel> vipViewModelProvider;

    private Provider<ViewModel> provideVipViewModelProvider;

    private final SaveVipFragmentSubcomponentImpl saveVipFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SaveVipFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VipFragmentModule vipFragmentModuleParam, SaveVipFragment saveVipFragmentParam) {
      this.appComponent = appComponent;

      initialize(vipFragmentModuleParam, saveVipFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      // Keyed by VipViewModel.class, the same key the VipFragment subcomponent uses.
      return Collections.singletonMap(VipViewModel.class, provideVipViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final VipFragmentModule vipFragmentModuleParam,
        final SaveVipFragment saveVipFragmentParam) {
      // Same three inputs as the VipFragment subcomponent, so both screens' view models draw the
      // same BillingManager.
      this.vipViewModelProvider = VipViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideVipViewModelProvider = VipFragmentModule_ProvideVipViewModelFactory.create(vipFragmentModuleParam, vipViewModelProvider);
    }

    private SaveVipFragment injectSaveVipFragment(SaveVipFragment instance) {
      // The only member set.
      SaveVipFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(SaveVipFragment saveVipFragmentParam) {
      injectSaveVipFragment(saveVipFragmentParam);
    }
}

  // Injects one SelectMapLocationFragment with only the component-wide SmartLocationManager; it
  // builds no view model factory.
  private static final class SelectMapLocationFragmentSubcomponentImpl implements FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent {
    private final SelectMapLocationFragmentSubcomponentImpl selectMapLocationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SelectMapLocationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SelectMapLocationFragment selectMapLocationFragmentParam) {
      // The fragment argument is accepted but not stored.
      this.appComponent = appComponent;
    }

    private SelectMapLocationFragment injectSelectMapLocationFragment(
        SelectMapLocationFragment instance) {
      // get() on the root's DoubleCheck provider returns the one SmartLocationManager, creating it
      // and the RepositoryManager on first use.
      SelectMapLocationFragment_MembersInjector.injectLocationManager(instance, appComponent.smartLocationManagerProvider.get());
      return instance;
    }

    /**
     * Sets the location manager and nothing else.
     */
    @Override
    public void inject(SelectMapLocationFragment selectMapLocationFragmentParam) {
      injectSelectMapLocationFragment(selectMapLocationFragmentParam);
    }
}

  // Injects one UserProfileFragment with a factory over UserProfileViewModel.
  private static final class UserProfileFragmentSubcomponentImpl implements FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent {
    private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new UserProfileViewModel.
     */
    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<ViewModel> provideUserProfileViewModelProvider;

    private UserProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UserProfileFragmentModule userProfileFragmentModuleParam, UserProfileFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(userProfileFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileFragmentModule userProfileFragmentModuleParam,
        final UserProfileFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideUserProfileViewModelProvider = UserProfileFragmentModule_ProvideUserProfileViewModelFactory.create(userProfileFragmentModuleParam, userProfileViewModelProvider);
    }

    @Override
    public void inject(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment(userProfileFragment);
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      // The only member set.
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by UserProfileViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserProfileViewModel.class, provideUserProfileViewModelProvider);
    }
}

  // Injects one PasswordFragment with a factory over PasswordViewModel.
  private static final class PasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent {
    private final PasswordFragmentSubcomponentImpl passwordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    /**
     * Holds the PasswordViewModel wrapper; the name follows the module method
     * providePasswordViewModell.
     */
    private Provider<ViewModel> providePasswordViewModellProvider;

    private PasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PasswordFragmentModule passwordFragmentModuleParam, PasswordFragment fragment) {
      this.appComponent = appComponent;

      initialize(passwordFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordFragmentModule passwordFragmentModuleParam,
        final PasswordFragment fragment) {
      // Unscoped provider over the root's repository manager and application.
      this.passwordViewModelProvider = PasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through PasswordFragmentModule.
      this.providePasswordViewModellProvider = PasswordFragmentModule_ProvidePasswordViewModellFactory.create(passwordFragmentModuleParam, passwordViewModelProvider);
    }

    @Override
    public void inject(PasswordFragment passwordFragment) {
      injectPasswordFragment(passwordFragment);
    }

    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      // The only member set.
      PasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by PasswordViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PasswordViewModel.class, providePasswordViewModellProvider);
    }
}

  // Injects one EmailFragment with a factory over EmailViewModel.
  private static final class EmailFragmentSubcomponentImpl implements FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent {
    private final EmailFragmentSubcomponentImpl emailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new EmailViewModel.
     */
    private Provider<EmailViewModel> emailViewModelProvider;

    private Provider<ViewModel> provideEmailViewModelProvider;

    private EmailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EmailFragmentModule emailFragmentModuleParam, EmailFragment fragment) {
      this.appComponent = appComponent;

      initialize(emailFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmailFragmentModule emailFragmentModuleParam,
        final EmailFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.emailViewModelProvider = EmailViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideEmailViewModelProvider = EmailFragmentModule_ProvideEmailViewModelFactory.create(emailFragmentModuleParam, emailViewModelProvider);
    }

    @Override
    public void inject(EmailFragment emailFragment) {
      injectEmailFragment(emailFragment);
    }

    private EmailFragment injectEmailFragment(EmailFragment instance) {
      // The only member set.
      EmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by EmailViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmailViewModel.class, provideEmailViewModelProvider);
    }
}

  // Injects one AboutMeFragment with a factory over AboutMeViewModel.
  private static final class AboutMeFragmentSubcomponentImpl implements FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent {
    private final AboutMeFragmentSubcomponentImpl aboutMeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new AboutMeViewModel.
     */
    private Provider<AboutMeViewModel> aboutMeViewModelProvider;

    private Provider<ViewModel> provideAboutMeViewModelProvider;

    private AboutMeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AboutMeFragmentModule aboutMeFragmentModuleParam, AboutMeFragment fragment) {
      this.appComponent = appComponent;

      initialize(aboutMeFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutMeFragmentModule aboutMeFragmentModuleParam,
        final AboutMeFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.aboutMeViewModelProvider = AboutMeViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideAboutMeViewModelProvider = AboutMeFragmentModule_ProvideAboutMeViewModelFactory.create(aboutMeFragmentModuleParam, aboutMeViewModelProvider);
    }

    @Override
    public void inject(AboutMeFragment aboutMeFragment) {
      injectAboutMeFragment(aboutMeFragment);
    }

    private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
      // The only member set.
      AboutMeFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by AboutMeViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AboutMeViewModel.class, provideAboutMeViewModelProvider);
    }
}

  // Injects one BlockedListFragment with a factory over BlockedListViewModel.
  private static final class BlockedListFragmentSubcomponentImpl implements FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent {
    private final BlockedListFragmentSubcomponentImpl blockedListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new BlockedListViewModel.
     */
    private Provider<BlockedListViewModel> blockedListViewModelProvider;

    private Provider<ViewModel> provideBlockedListViewModelProvider;

    private BlockedListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BlockedListFragmentModule blockedListFragmentModuleParam, BlockedListFragment fragment) {
      this.appComponent = appComponent;

      initialize(blockedListFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockedListFragmentModule blockedListFragmentModuleParam,
        final BlockedListFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.blockedListViewModelProvider = BlockedListViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideBlockedListViewModelProvider = BlockedListFragmentModule_ProvideBlockedListViewModelFactory.create(blockedListFragmentModuleParam, blockedListViewModelProvider);
    }

    @Override
    public void inject(BlockedListFragment blockedListFragment) {
      injectBlockedListFragment(blockedListFragment);
    }

    private BlockedListFragment injectBlockedListFragment(BlockedListFragment instance) {
      // The only member set.
      BlockedListFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by BlockedListViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlockedListViewModel.class, provideBlockedListViewModelProvider);
    }
}

  // Injects one SettingSelectFragment with a factory over SettingSelectViewModel.
  private static final class SettingSelectFragmentSubcomponentImpl implements FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent {
    private final SettingSelectFragmentSubcomponentImpl settingSelectFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new SettingSelectViewModel.
     */
    private Provider<SettingSelectViewModel> settingSelectViewModelProvider;

    private Provider<ViewModel> provideSettingSelectViewModelProvider;

    private SettingSelectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SettingSelectFragmentModule settingSelectFragmentModuleParam,
        SettingSelectFragment fragment) {
      this.appComponent = appComponent;

      initialize(settingSelectFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingSelectFragmentModule settingSelectFragmentModuleParam,
        final SettingSelectFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.settingSelectViewModelProvider = SettingSelectViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideSettingSelectViewModelProvider = SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory.create(settingSelectFragmentModuleParam, settingSelectViewModelProvider);
    }

    @Override
    public void inject(SettingSelectFragment settingSelectFragment) {
      injectSettingSelectFragment(settingSelectFragment);
    }

    private SettingSelectFragment injectSettingSelectFragment(SettingSelectFragment instance) {
      // The only member set.
      SettingSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by SettingSelectViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingSelectViewModel.class, provideSettingSelectViewModelProvider);
    }
}

  // Injects one SettingFragment with a factory over SettingViewModel, one of the view models that
  // also takes the BillingManager.
  private static final class SettingFragmentSubcomponentImpl implements FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent {
    private final SettingFragmentSubcomponentImpl settingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new SettingViewModel.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ViewModel> provideSettingViewModelProvider;

    private SettingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SettingFragmentModule settingFragmentModuleParam, SettingFragment fragment) {
      this.appComponent = appComponent;

      initialize(settingFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingFragmentModule settingFragmentModuleParam,
        final SettingFragment fragment) {
      // The billing manager, repository manager and application come in that order from the root's
      // shared providers.
      this.settingViewModelProvider = SettingViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideSettingViewModelProvider = SettingFragmentModule_ProvideSettingViewModelFactory.create(settingFragmentModuleParam, settingViewModelProvider);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      // The only member set.
      SettingFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by SettingViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, provideSettingViewModelProvider);
    }
}

  // Injects one VerifyPhotoFragment with a factory over VerifyPhotoViewModel.
  private static final class VerifyPhotoFragmentSubcomponentImpl implements FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent {
    private final VerifyPhotoFragmentSubcomponentImpl verifyPhotoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<VerifyPhotoViewModel> verifyPhotoViewModelProvider;

    /**
     * Holds the VerifyPhotoViewModel wrapper; the name follows the module method
     * providePerfectViewModel.
     */
    private Provider<ViewModel> providePerfectViewModelProvider;

    private VerifyPhotoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VerifyPhotoFragmentModule verifyPhotoFragmentModuleParam, VerifyPhotoFragment fragment) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;

      initialize(verifyPhotoFragmentModuleParam, fragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by VerifyPhotoViewModel.class, whatever the field name suggests.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyPhotoViewModel.class, providePerfectViewModelProvider);
    }

    private void initialize(
        final VerifyPhotoFragmentModule verifyPhotoFragmentModule, final VerifyPhotoFragment arg) {
      this.verifyPhotoViewModelProvider =
          VerifyPhotoViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps verifyPhotoViewModelProvider, so it must follow that assignment.
      this.providePerfectViewModelProvider =
          VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory.create(
              verifyPhotoFragmentModule, verifyPhotoViewModelProvider);
    }

    @Override
    public void inject(VerifyPhotoFragment arg) {
      injectVerifyPhotoFragment(arg);
    }

    private VerifyPhotoFragment injectVerifyPhotoFragment(VerifyPhotoFragment instance) {
      // The only member set.
      VerifyPhotoFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
}

  // Injects one FeedDetailFragment with a factory over FeedDetailViewModel.
  private static final class FeedDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new FeedDetailViewModel.
     */
    private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    private Provider<ViewModel> provideFeedDetailViewModelProvider;

    private final FeedDetailFragmentSubcomponentImpl feedDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedDetailFragmentModule feedDetailFragmentModule, FeedDetailFragment arg) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(feedDetailFragmentModule, arg);
    }

    private void initialize(
        final FeedDetailFragmentModule feedDetailFragmentModule, final FeedDetailFragment arg) {
      this.feedDetailViewModelProvider =
          FeedDetailViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through FeedDetailFragmentModule.
      this.provideFeedDetailViewModelProvider =
          FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory.create(
              feedDetailFragmentModule, feedDetailViewModelProvider);
    }

    @Override
    public void inject(FeedDetailFragment arg) {
      injectFeedDetailFragment(arg);
    }

    private FeedDetailFragment injectFeedDetailFragment(FeedDetailFragment instance) {
      // The only member set.
      FeedDetailFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by FeedDetailViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FeedDetailViewModel.class, provideFeedDetailViewModelProvider);
    }
}

  // Injects one NoticeFragment with a factory over NoticeViewModel.
  private static final class NoticeFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new NoticeViewModel.
     */
    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<ViewModel> provideNoticeViewModelProvider;

    private final NoticeFragmentSubcomponentImpl noticeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NoticeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NoticeFragmentModule noticeFragmentModule, NoticeFragment arg) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(noticeFragmentModule, arg);
    }

    private void initialize(
        final NoticeFragmentModule noticeFragmentModule, final NoticeFragment arg) {
      this.noticeViewModelProvider =
          NoticeViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through NoticeFragmentModule.
      this.provideNoticeViewModelProvider =
          NoticeFragmentModule_ProvideNoticeViewModelFactory.create(
              noticeFragmentModule, noticeViewModelProvider);
    }

    @Override
    public void inject(NoticeFragment arg) {
      injectNoticeFragment(arg);
    }

    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      // The only member set.
      NoticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by NoticeViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          NoticeViewModel.class, provideNoticeViewModelProvider);
    }
}

  // Injects one ProspectsDetailFragment with a factory over ProspectsDetailViewModel.
  private static final class ProspectsDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new ProspectsDetailViewModel.
     */
    private Provider<ProspectsDetailViewModel> prospectsDetailViewModelProvider;

    private Provider<ViewModel> provideProspectsDetailViewModelProvider;

    private final ProspectsDetailFragmentSubcomponentImpl prospectsDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProspectsDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProspectsDetailFragmentModule prospectsDetailFragmentModule, ProspectsDetailFragment arg) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(prospectsDetailFragmentModule, arg);
    }

    private void initialize(
        final ProspectsDetailFragmentModule prospectsDetailFragmentModule,
        final ProspectsDetailFragment arg) {
      this.prospectsDetailViewModelProvider =
          ProspectsDetailViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through ProspectsDetailFragmentModule.
      this.provideProspectsDetailViewModelProvider =
          ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory.create(
              prospectsDetailFragmentModule, prospectsDetailViewModelProvider);
    }

    @Override
    public void inject(ProspectsDetailFragment arg) {
      injectProspectsDetailFragment(arg);
    }

    private ProspectsDetailFragment injectProspectsDetailFragment(
        ProspectsDetailFragment instance) {
      // The only member set.
      ProspectsDetailFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by ProspectsDetailViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          ProspectsDetailViewModel.class, provideProspectsDetailViewModelProvider);
    }
}

  // Injects one CardStackFragment with two members: a factory over CardStackViewModel and the
  // component-wide SmartLocationManager.
  private static final class CardStackFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new CardStackViewModel.
     */
    private Provider<CardStackViewModel> cardStackViewModelProvider;

    private Provider<ViewModel> provideCardStackViewModelProvider;

    private final CardStackFragmentSubcomponentImpl cardStackFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CardStackFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CardStackFragmentModule cardStackFragmentModule, CardStackFragment arg) {
      this.appComponent = appComponent;
      initialize(cardStackFragmentModule, arg);
    }

    private void initialize(
        final CardStackFragmentModule cardStackFragmentModule, final CardStackFragment arg) {
      // Captures the root's repository manager and application providers.
      this.cardStackViewModelProvider =
          CardStackViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideCardStackViewModelProvider =
          CardStackFragmentModule_ProvideCardStackViewModelFactory.create(
              cardStackFragmentModule, cardStackViewModelProvider);
    }

    @Override
    public void inject(CardStackFragment arg) {
      injectCardStackFragment(arg);
    }

    private CardStackFragment injectCardStackFragment(CardStackFragment instance) {
      // The view model factory is set first here, the reverse of MainFragment's order; neither
      // setter depends on the other.
      CardStackFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      // Every CardStackFragment gets the same SmartLocationManager object, since the root's
      // provider is a DoubleCheck.
      CardStackFragment_MembersInjector.injectLocationManager(
          instance, (SmartLocationManager) appComponent.smartLocationManagerProvider.get());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by CardStackViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          CardStackViewModel.class, provideCardStackViewModelProvider);
    }
}

  // Injects one FeedFragment with a factory over FeedViewModel.
  private static final class FeedFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new FeedViewModel.
     */
    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<ViewModel> provideFeedViewModelProvider;

    private final FeedFragmentSubcomponentImpl feedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedFragmentModule feedFragmentModule, FeedFragment arg) {
      // The root is set before initialize reads it.
      this.appComponent = appComponent;
      initialize(feedFragmentModule, arg);
    }

    private void initialize(
        final FeedFragmentModule feedFragmentModule, final FeedFragment arg) {
      this.feedViewModelProvider =
          FeedViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through FeedFragmentModule.
      this.provideFeedViewModelProvider =
          FeedFragmentModule_ProvideFeedViewModelFactory.create(
              feedFragmentModule, feedViewModelProvider);
    }

    @Override
    public void inject(FeedFragment arg) {
      injectFeedFragment(arg);
    }

    private FeedFragment injectFeedFragment(FeedFragment instance) {
      // The only member set.
      FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by FeedViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FeedViewModel.class, provideFeedViewModelProvider);
    }
}

  // Injects one PerfectUserProfileFragment with a factory over PerfectViewModel, through
  // PerfectFragmentModule.
  private static final class PerfectUserProfileFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent {
    /**
     * Unscoped, so each get() makes a new PerfectViewModel.
     */
    private Provider<PerfectViewModel> perfectViewModelProvider;

    private Provider<ViewModel> providePerfectViewModelProvider;

    private final PerfectUserProfileFragmentSubcomponentImpl perfectUserProfileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PerfectUserProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PerfectFragmentModule perfectFragmentModule, PerfectUserProfileFragment arg) {
      this.appComponent = appComponent;
      initialize(perfectFragmentModule, arg);
    }

    private void initialize(
        final PerfectFragmentModule perfectFragmentModule, final PerfectUserProfileFragment arg) {
      this.perfectViewModelProvider =
          PerfectViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the provider above through PerfectFragmentModule.
      this.providePerfectViewModelProvider =
          PerfectFragmentModule_ProvidePerfectViewModelFactory.create(
              perfectFragmentModule, perfectViewModelProvider);
    }

    @Override
    public void inject(PerfectUserProfileFragment arg) {
      injectPerfectUserProfileFragment(arg);
    }

    private PerfectUserProfileFragment injectPerfectUserProfileFragment(
        PerfectUserProfileFragment instance) {
      // The only member set.
      PerfectUserProfileFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by PerfectViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PerfectViewModel.class, providePerfectViewModelProvider);
    }
}

  // Injects one MainFragment with the shared SmartLocationManager and a factory over
  // MainViewModel.
  private static final class MainFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent {
    /**
     * Unscoped MainViewModel provider whose inputs include the BillingManager.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ViewModel> provideMainViewModelProvider;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MainFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainFragmentModule mainFragmentModule, MainFragment arg) {
      this.appComponent = appComponent;
      initialize(mainFragmentModule, arg);
    }

    private void initialize(
        final MainFragmentModule mainFragmentModule, final MainFragment arg) {
      // The billing manager, repository manager and application, in that order, come from the
      // root's shared providers.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              appComponent.billingManagerProvider,
              appComponent.repositoryManagerProvider,
              appComponent.applicationProvider);
      this.provideMainViewModelProvider =
          MainFragmentModule_ProvideMainViewModelFactory.create(
              mainFragmentModule, mainViewModelProvider);
    }

    @Override
    public void inject(MainFragment arg) {
      injectMainFragment(arg);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // Set before the view model factory; the root's DoubleCheck hands every MainFragment the
      // same manager.
      MainFragment_MembersInjector.injectLocationManager(
          instance, (SmartLocationManager) appComponent.smartLocationManagerProvider.get());
      // appModule and a fresh ViewModelFactory produce the factory this fragment gets.
      MainFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by MainViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MainViewModel.class, provideMainViewModelProvider);
    }
}

  // Injects one ForgotPasswordEnterCodeFragment with ForgetPasswordFragmentModule and
  // ForgetPasswordViewModel, types it shares with the two forget-password screens below.
  private static final class ForgotPasswordEnterCodeFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent {
    private final ForgotPasswordEnterCodeFragmentSubcomponentImpl forgotPasswordEnterCodeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new ForgetPasswordViewModel; nothing is shared with the
     * sibling screens' subcomponents.
     */
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgotPasswordEnterCodeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgotPasswordEnterCodeFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgotPasswordEnterCodeFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgotPasswordEnterCodeFragment fragment) {
      injectForgotPasswordEnterCodeFragment(fragment);
    }

    private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(ForgotPasswordEnterCodeFragment fragment) {
      // The only member set.
      ForgotPasswordEnterCodeFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by ForgetPasswordViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one ForgetEmailPasswordFragment with the same module and view model types as
  // ForgetPasswordFragment.
  private static final class ForgetEmailPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent {
    private final ForgetEmailPasswordFragmentSubcomponentImpl forgetEmailPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped ForgetPasswordViewModel provider for this screen.
     */
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgetEmailPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgetEmailPasswordFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgetEmailPasswordFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgetEmailPasswordFragment fragment) {
      injectForgetEmailPasswordFragment(fragment);
    }

    private ForgetEmailPasswordFragment injectForgetEmailPasswordFragment(
        ForgetEmailPasswordFragment fragment) {
      // The only member set.
      ForgetEmailPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by ForgetPasswordViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one ForgetPasswordFragment with a factory over ForgetPasswordViewModel.
  private static final class ForgetPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent {
    private final ForgetPasswordFragmentSubcomponentImpl forgetPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new ForgetPasswordViewModel.
     */
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgetPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgetPasswordFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgetPasswordFragment fragment) {
      // Captures the root's repository manager and application providers.
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgetPasswordFragment fragment) {
      injectForgetPasswordFragment(fragment);
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment fragment) {
      // The only member set.
      ForgetPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by ForgetPasswordViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one LoginFragment with an FB manager from its module and a factory over
  // LoginViewModel.
  private static final class LoginFragmentSubcomponentImpl implements FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent {
    /**
     * Kept because injectLoginFragment asks the module for the FB manager after initialize has
     * finished.
     */
    private final LoginFragmentModule loginFragmentModule;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> provideLoginViewModelProvider;

    private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent, LoginFragmentModule loginFragmentModule,
        LoginFragment fragment) {
      this.appComponent = appComponent;
      // Stored before initialize, so the field and the parameter name the same new
      // LoginFragmentModule.
      this.loginFragmentModule = loginFragmentModule;
      initialize(loginFragmentModule, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentModule module, LoginFragment fragment) {
      // Unscoped LoginViewModel provider over the root's repository manager and application.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideLoginViewModelProvider = LoginFragmentModule_ProvideLoginViewModelFactory.create(module, loginViewModelProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      // Each inject asks the module for a manager anew, with no scoping here, then sets the view
      // model factory.
      LoginFragment_MembersInjector.injectFbManager(fragment, LoginFragmentModule_ProvideFBManagerFactory.provideFBManager(loginFragmentModule));
      LoginFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by LoginViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, provideLoginViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injector for SplashFragment with no module and no providers.
  private static final class SplashFragmentSubcomponentImpl implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashFragmentSubcomponentImpl(DaggerAppComponent appComponent, SplashFragment fragment) {
      // The fragment argument is accepted but not stored.
      this.appComponent = appComponent;
    }

    /**
     * Sets nothing; dispatching a SplashFragment succeeds because the root's map has an entry for
     * it.
     */
    @Override
    public void inject(SplashFragment fragment) {
    }
}

  // Injects one ImageBrowserActivity with a factory over PrivatePhotosModel, the only activity
  // here that gets a view model map.
  private static final class ImageBrowserActivitySubcomponentImpl implements ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent {
    private final ImageBrowserActivitySubcomponentImpl imageBrowserActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new PrivatePhotosModel.
     */
    private Provider<PrivatePhotosModel> privatePhotosModelProvider;

    private Provider<ViewModel> providePrivatePhotosModelProvider;

    private ImageBrowserActivitySubcomponentImpl(DaggerAppComponent appComponent, PrivatePhotosModule module,
        ImageBrowserActivity activity) {
      this.appComponent = appComponent;
      initialize(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivatePhotosModule module, ImageBrowserActivity activity) {
      // Captures the root's repository manager and application providers.
      this.privatePhotosModelProvider = PrivatePhotosModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.providePrivatePhotosModelProvider = PrivatePhotosModule_ProvidePrivatePhotosModelFactory.create(module, privatePhotosModelProvider);
    }

    @Override
    public void inject(ImageBrowserActivity activity) {
      injectImageBrowserActivity(activity);
    }

    private ImageBrowserActivity injectImageBrowserActivity(ImageBrowserActivity activity) {
      // The only member set on the activity.
      ImageBrowserActivity_MembersInjector.injectViewModelFactory(activity, viewModelProviderFactory());
      return activity;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by PrivatePhotosModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PrivatePhotosModel.class, providePrivatePhotosModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Injects one PhoneLoginActivity with a factory over PhoneLoginViewModel.
  private static final class PhoneLoginActivitySubcomponentImpl implements ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent {
    private final PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Unscoped, so each get() makes a new PhoneLoginViewModel.
     */
    private Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    private Provider<ViewModel> providePhoneLoginViewModelProvider;

    private PhoneLoginActivitySubcomponentImpl(DaggerAppComponent appComponent, PhoneLoginModule module,
        PhoneLoginActivity activity) {
      this.appComponent = appComponent;
      initialize(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneLoginModule module, PhoneLoginActivity activity) {
      // Captures the root's repository manager and application providers.
      this.phoneLoginViewModelProvider = PhoneLoginViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.providePhoneLoginViewModelProvider = PhoneLoginModule_ProvidePhoneLoginViewModelFactory.create(module, phoneLoginViewModelProvider);
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity activity) {
      // The only member set on the activity.
      PhoneLoginActivity_MembersInjector.injectViewModelFactory(activity, viewModelProviderFactory());
      return activity;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by PhoneLoginViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhoneLoginViewModel.class, providePhoneLoginViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
}

  // Turns one ReportOtherFragment into its subcomponent. Its constructor is private, so instances
  // come only from reportOtherFragmentSubcomponentFactoryProvider.get(), bound to this root.
  private static final class ReportOtherFragmentSubcomponentFactory implements FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportOtherFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent create(ReportOtherFragment fragment) {
      // Rejects a null fragment with NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      // A new ReportOtherFragmentModule per call, so no module state carries over between
      // fragments.
      return new ReportOtherFragmentSubcomponentImpl(appComponent, new ReportOtherFragmentModule(), fragment);
    }
}

  // Turns one ReportFragment into a subcomponent with a fresh ReportFragmentModule; a null
  // fragment is rejected first.
  private static final class ReportFragmentSubcomponentFactory implements FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent create(ReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportFragmentSubcomponentImpl(appComponent, new ReportFragmentModule(), fragment);
    }
}

  // Turns one VaccineStatusFragment into a subcomponent with a fresh VaccineStatusFragmentModule;
  // a null fragment is rejected first.
  private static final class VaccineStatusFragmentSubcomponentFactory implements FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VaccineStatusFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent create(VaccineStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VaccineStatusFragmentSubcomponentImpl(appComponent, new VaccineStatusFragmentModule(), fragment);
    }
}

  // Turns one LinkFragment into a subcomponent with a fresh LinkFragmentModule; a null fragment is
  // rejected first.
  private static final class LinkFragmentSubcomponentFactory implements FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LinkFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent create(LinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LinkFragmentSubcomponentImpl(appComponent, new LinkFragmentModule(), fragment);
    }
}

  // Turns one ConnectFragment into a subcomponent. The new ConnectFragmentModule made here is the
  // one that later supplies the FB manager.
  private static final class ConnectFragmentSubcomponentFactory implements FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ConnectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

        @Override
        public FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent create(ConnectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConnectFragmentSubcomponentImpl(appComponent, new ConnectFragmentModule(), fragment);
        }
}

    // Turns one PurchaseFragment into a subcomponent with a fresh PurchaseFragmentModule; a null
    // fragment is rejected first.
    private static final class PurchaseFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PurchaseFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent create(
                PurchaseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PurchaseFragmentSubcomponentImpl(appComponent, new PurchaseFragmentModule(), fragment);
        }
}

    // Turns one VerifyEmailFragment into a subcomponent with a fresh VerifyEmailFragmentModule; a
    // null fragment is rejected first.
    private static final class VerifyEmailFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private VerifyEmailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent create(
                VerifyEmailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VerifyEmailFragmentSubcomponentImpl(appComponent, new VerifyEmailFragmentModule(), fragment);
        }
}

    // Turns one QRScanFragment into a subcomponent with a fresh QRScanFragmentModule; a null
    // fragment is rejected first.
    private static final class QRScanFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private QRScanFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent create(QRScanFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QRScanFragmentSubcomponentImpl(appComponent, new QRScanFragmentModule(), fragment);
        }
}

    // Turns one InviteMyPartnerFragment into a subcomponent, passing a new
    // InvitePartnerFragmentModule, the module type its subcomponent takes.
    private static final class InviteMyPartnerFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InviteMyPartnerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent create(
                InviteMyPartnerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InviteMyPartnerFragmentSubcomponentImpl(appComponent, new InvitePartnerFragmentModule(), fragment);
        }
}

    // Turns one InvitePartnerFragment into a subcomponent with a fresh
    // InvitePartnerFragmentModule; a null fragment is rejected first.
    private static final class InvitePartnerFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InvitePartnerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent create(
                InvitePartnerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InvitePartnerFragmentSubcomponentImpl(appComponent, new InvitePartnerFragmentModule(), fragment);
        }
}

    // Turns one InviteFragment into a subcomponent with a fresh InviteFragmentModule; a null
    // fragment is rejected first.
    private static final class InviteFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InviteFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent create(InviteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InviteFragmentSubcomponentImpl(appComponent, new InviteFragmentModule(), fragment);
        }
}

    // Turns one BlockContactsTabFragment into a subcomponent with a new
    // BlockContactsFragmentModule.
    private static final class BlockContactsTabFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private BlockContactsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent create(
                BlockContactsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BlockContactsTabFragmentSubcomponentImpl(appComponent, new BlockContactsFragmentModule(), fragment);
        }
}

    // Turns one FeedSettingFragment into a subcomponent with a fresh FeedSettingFragmentModule; a
    // null fragment is rejected first.
    private static final class FeedSettingFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FeedSettingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent create(
                FeedSettingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedSettingFragmentSubcomponentImpl(appComponent, new FeedSettingFragmentModule(), fragment);
        }
}

    // Turns one UserInfoFragment into a subcomponent with a fresh UserInfoFragmentModule; a null
    // fragment is rejected first.
    private static final class UserInfoFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private UserInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(UserInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserInfoFragmentSubcomponentImpl(appComponent, new UserInfoFragmentModule(), fragment);
        }
}

    // Turns one DeleteFragment into a subcomponent with a fresh DeleteFragmentModule; a null
    // fragment is rejected first.
    private static final class DeleteFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private DeleteFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent create(DeleteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeleteFragmentSubcomponentImpl(appComponent, new DeleteFragmentModule(), fragment);
        }
}

    // Turns one DeleteSelectFragment into a subcomponent, passing a new DeleteFragmentModule, the
    // module type it shares with DeleteFragment.
    private static final class DeleteSelectFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private DeleteSelectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent create(
                DeleteSelectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeleteSelectFragmentSubcomponentImpl(appComponent, new DeleteFragmentModule(), fragment);
        }
}

    // Turns one SelectMapLocationFragment into its subcomponent; no module is needed because it
    // only reads the root's location provider.
    private static final class SelectMapLocationFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SelectMapLocationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent create(
                SelectMapLocationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectMapLocationFragmentSubcomponentImpl(appComponent, fragment);
        }
}

    // Turns one SaveVipFragment into a subcomponent with a new VipFragmentModule, the module type
    // it shares with VipFragment.
    private static final class SaveVipFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SaveVipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent create(SaveVipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SaveVipFragmentSubcomponentImpl(appComponent, new VipFragmentModule(), fragment);
        }
}

    // Turns one VipFragment into a subcomponent with a fresh VipFragmentModule; a null fragment is
    // rejected first.
    private static final class VipFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private VipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent create(VipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VipFragmentSubcomponentImpl(appComponent, new VipFragmentModule(), fragment);
        }
}

    // Turns one ChatListSearchFragment into its subcomponent without a module; the null check is
    // still made.
    private static final class ChatListSearchFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatListSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent create(
                ChatListSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatListSearchFragmentSubcomponentImpl(appComponent, fragment);
        }
}

    // Turns one CreateGroupChatFragment into a subcomponent with a fresh
    // CreateGroupChatFragmentModule; a null fragment is rejected first.
    private static final class CreateGroupChatFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreateGroupChatFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent create(
                CreateGroupChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CreateGroupChatFragmentSubcomponentImpl(appComponent, new CreateGroupChatFragmentModule(), fragment);
        }
}

    // Turns one ChatFragment into a subcomponent with a fresh ChatFragmentModule; a null fragment
    // is rejected first.
    private static final class ChatFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatFragmentSubcomponentImpl(appComponent, new ChatFragmentModule(), fragment);
        }
}

    // Turns one ChatListFragment into its subcomponent without a module; the null check is still
    // made.
    private static final class ChatListFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent create(ChatListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatListFragmentSubcomponentImpl(appComponent, fragment);
        }
}

    // Turns one EditProfileFragment into a subcomponent with a fresh EditProfileFragmentModule
    // from the profile.view package.
    private static final class EditProfileFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent create(
                EditProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditProfileFragmentSubcomponentImpl(appComponent, new EditProfileFragmentModule(), fragment);
        }
}

    // Turns one ManagePhotoFragment into a subcomponent with a fresh ManagePhotoFragmentModule; a
    // null fragment is rejected first.
    private static final class ManagePhotoFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ManagePhotoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent create(
                ManagePhotoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManagePhotoFragmentSubcomponentImpl(appComponent, new ManagePhotoFragmentModule(), fragment);
        }
}

    // Turns one AccountFragment into a subcomponent with a fresh AccountFragmentModule; a null
    // fragment is rejected first.
    private static final class AccountFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private AccountFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountFragmentSubcomponentImpl(appComponent, new AccountFragmentModule(), fragment);
        }
}

    // Turns one UserProfileFragment into a subcomponent with a fresh UserProfileFragmentModule; a
    // null fragment is rejected first.
    private static final class UserProfileFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private UserProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent create(
                UserProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserProfileFragmentSubcomponentImpl(appComponent, new UserProfileFragmentModule(), fragment);
        }
}

  // Turns one PasswordFragment into a subcomponent with a fresh PasswordFragmentModule; a null
  // fragment is rejected first.
  private static final class PasswordFragmentSubcomponentFactory implements FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent create(
        PasswordFragment fragment) {
      Preconditions.<PasswordFragment>checkNotNull(fragment);
      return new PasswordFragmentSubcomponentImpl(appComponent, new PasswordFragmentModule(), fragment);
    }
}

  // Turns one AboutMeFragment into a subcomponent with a fresh AboutMeFragmentModule; a null
  // fragment is rejected first.
  private static final class AboutMeFragmentSubcomponentFactory implements FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AboutMeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent create(
        AboutMeFragment fragment) {
      Preconditions.<AboutMeFragment>checkNotNull(fragment);
      return new AboutMeFragmentSubcomponentImpl(appComponent, new AboutMeFragmentModule(), fragment);
    }
}

  // Turns one SettingSelectFragment into a subcomponent with a fresh SettingSelectFragmentModule;
  // a null fragment is rejected first.
  private static final class SettingSelectFragmentSubcomponentFactory implements FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingSelectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent create(
        SettingSelectFragment fragment) {
      Preconditions.<SettingSelectFragment>checkNotNull(fragment);
      return new SettingSelectFragmentSubcomponentImpl(appComponent, new SettingSelectFragmentModule(), fragment);
    }
}

  // Turns one EmailFragment into a subcomponent with a fresh EmailFragmentModule; a null fragment
  // is rejected first.
  private static final class EmailFragmentSubcomponentFactory implements FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent create(
        EmailFragment fragment) {
      Preconditions.<EmailFragment>checkNotNull(fragment);
      return new EmailFragmentSubcomponentImpl(appComponent, new EmailFragmentModule(), fragment);
    }
}

  // Turns one BlockedListFragment into a subcomponent with a fresh BlockedListFragmentModule; a
  // null fragment is rejected first.
  private static final class BlockedListFragmentSubcomponentFactory implements FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BlockedListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent create(
        BlockedListFragment fragment) {
      Preconditions.<BlockedListFragment>checkNotNull(fragment);
      return new BlockedListFragmentSubcomponentImpl(appComponent, new BlockedListFragmentModule(), fragment);
    }
}

  // Turns one SettingFragment into a subcomponent with a fresh SettingFragmentModule; a null
  // fragment is rejected first.
  private static final class SettingFragmentSubcomponentFactory implements FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent create(
        SettingFragment fragment) {
      Preconditions.<SettingFragment>checkNotNull(fragment);
      return new SettingFragmentSubcomponentImpl(appComponent, new SettingFragmentModule(), fragment);
    }
}

  // Turns one VerifyPhotoFragment into a subcomponent with a fresh VerifyPhotoFragmentModule; a
  // null fragment is rejected first.
  private static final class VerifyPhotoFragmentSubcomponentFactory implements FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerifyPhotoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent create(
        VerifyPhotoFragment fragment) {
      Preconditions.<VerifyPhotoFragment>checkNotNull(fragment);
      return new VerifyPhotoFragmentSubcomponentImpl(appComponent, new VerifyPhotoFragmentModule(), fragment);
    }
}

  // Turns one FeedDetailFragment into a subcomponent with a fresh FeedDetailFragmentModule; a null
  // fragment is rejected first.
  private static final class FeedDetailFragmentSubcomponentFactory implements FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeedDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent create(
        FeedDetailFragment fragment) {
      Preconditions.<FeedDetailFragment>checkNotNull(fragment);
      return new FeedDetailFragmentSubcomponentImpl(appComponent, new FeedDetailFragmentModule(), fragment);
    }
}

  // Turns one NoticeFragment into a subcomponent with a fresh NoticeFragmentModule; a null
  // fragment is rejected first.
  private static final class NoticeFragmentSubcomponentFactory implements FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NoticeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent create(
        NoticeFragment fragment) {
      Preconditions.<NoticeFragment>checkNotNull(fragment);
      return new NoticeFragmentSubcomponentImpl(appComponent, new NoticeFragmentModule(), fragment);
    }
}

  // Turns one ProspectsDetailFragment into a subcomponent with a fresh
  // ProspectsDetailFragmentModule; a null fragment is rejected first.
  private static final class ProspectsDetailFragmentSubcomponentFactory implements FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProspectsDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent create(
        ProspectsDetailFragment fragment) {
      Preconditions.<ProspectsDetailFragment>checkNotNull(fragment);
      return new ProspectsDetailFragmentSubcomponentImpl(appComponent, new ProspectsDetailFragmentModule(), fragment);
    }
}

  // Turns one CardStackFragment into a subcomponent with a fresh CardStackFragmentModule; a null
  // fragment is rejected first.
  private static final class CardStackFragmentSubcomponentFactory implements FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CardStackFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent create(
        CardStackFragment fragment) {
      Preconditions.<CardStackFragment>checkNotNull(fragment);
      return new CardStackFragmentSubcomponentImpl(appComponent, new CardStackFragmentModule(), fragment);
    }
}

  // Turns one FeedFragment into a subcomponent with a fresh FeedFragmentModule; a null fragment is
  // rejected first.
  private static final class FeedFragmentSubcomponentFactory implements FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeedFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent create(
        FeedFragment fragment) {
      Preconditions.<FeedFragment>checkNotNull(fragment);
      return new FeedFragmentSubcomponentImpl(appComponent, new FeedFragmentModule(), fragment);
    }
}

  // Turns one PerfectUserProfileFragment into a subcomponent with a new PerfectFragmentModule.
  private static final class PerfectUserProfileFragmentSubcomponentFactory implements FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PerfectUserProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent create(
        PerfectUserProfileFragment fragment) {
      Preconditions.<PerfectUserProfileFragment>checkNotNull(fragment);
      return new PerfectUserProfileFragmentSubcomponentImpl(appComponent, new PerfectFragmentModule(), fragment);
    }
}

  // Turns one MainFragment into a subcomponent with a fresh MainFragmentModule; a null fragment is
  // rejected first.
  private static final class MainFragmentSubcomponentFactory implements FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent create(
        MainFragment fragment) {
      Preconditions.<MainFragment>checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponent, new MainFragmentModule(), fragment);
    }
}

  // Turns one ForgotPasswordEnterCodeFragment into a subcomponent with a new
  // ForgetPasswordFragmentModule.
  private static final class ForgotPasswordEnterCodeFragmentSubcomponentFactory implements FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgotPasswordEnterCodeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent create(
        ForgotPasswordEnterCodeFragment fragment) {
      Preconditions.<ForgotPasswordEnterCodeFragment>checkNotNull(fragment);
      return new ForgotPasswordEnterCodeFragmentSubcomponentImpl(appComponent, new ForgetPasswordFragmentModule(), fragment);
    }
}

  // Turns one ForgetEmailPasswordFragment into a subcomponent with a new
  // ForgetPasswordFragmentModule.
  private static final class ForgetEmailPasswordFragmentSubcomponentFactory implements FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgetEmailPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent create(
        ForgetEmailPasswordFragment fragment) {
      Preconditions.<ForgetEmailPasswordFragment>checkNotNull(fragment);
      return new ForgetEmailPasswordFragmentSubcomponentImpl(appComponent, new ForgetPasswordFragmentModule(), fragment);
    }
}

  // Turns one ForgetPasswordFragment into a subcomponent with a new ForgetPasswordFragmentModule.
  private static final class ForgetPasswordFragmentSubcomponentFactory implements FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgetPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent create(
        ForgetPasswordFragment fragment) {
      Preconditions.<ForgetPasswordFragment>checkNotNull(fragment);
      return new ForgetPasswordFragmentSubcomponentImpl(appComponent, new ForgetPasswordFragmentModule(), fragment);
    }
}

  // Turns one LoginFragment into a subcomponent. The new LoginFragmentModule made here is the one
  // that later supplies the FB manager.
  private static final class LoginFragmentSubcomponentFactory implements FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      Preconditions.<LoginFragment>checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(appComponent, new LoginFragmentModule(), fragment);
    }
}

  // Turns one SplashFragment into its subcomponent without a module; the null check is still made.
  private static final class SplashFragmentSubcomponentFactory implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      Preconditions.<SplashFragment>checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(appComponent, fragment);
    }
}

  // Turns one ImageBrowserActivity into a subcomponent with a fresh PrivatePhotosModule; a null
  // activity is rejected first.
  private static final class ImageBrowserActivitySubcomponentFactory implements ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImageBrowserActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent create(
        ImageBrowserActivity activity) {
      Preconditions.<ImageBrowserActivity>checkNotNull(activity);
      return new ImageBrowserActivitySubcomponentImpl(appComponent, new PrivatePhotosModule(), activity);
    }
}

  // Turns one PhoneLoginActivity into a subcomponent with a fresh PhoneLoginModule; a null
  // activity is rejected first.
  private static final class PhoneLoginActivitySubcomponentFactory implements ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PhoneLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity activity) {
      Preconditions.<PhoneLoginActivity>checkNotNull(activity);
      return new PhoneLoginActivitySubcomponentImpl(appComponent, new PhoneLoginModule(), activity);
    }
}

  // Collects the two caller-supplied inputs. AppModule and ClientModule cannot be set here and are
  // always made with their no-argument constructors in build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() refuses to run while it is null.
     */
    private Application application;

    /**
     * Stays null until globalConfigModule() is called; build() refuses to run while it is null.
     */
    private GlobalConfigModule globalConfigModule;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument throws NullPointerException at once. A second call replaces the earlier
      // value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      // A null argument throws NullPointerException at once. A second call replaces the earlier
      // value.
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // An unset value makes checkBuilderRequirement throw IllegalStateException naming the class,
      // here for Application and on the next line for GlobalConfigModule.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      // Each call builds a fresh component with new AppModule and ClientModule instances. Calling
      // build() twice on one Builder gives two graphs that share only the Application and
      // GlobalConfigModule objects.
      return new DaggerAppComponent(new AppModule(), new ClientModule(), globalConfigModule, application);
    }
}
}
