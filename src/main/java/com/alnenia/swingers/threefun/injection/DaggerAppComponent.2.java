package com.alnenia.swingers.threefun.injection;
import com.alnenia.swingers.threefun.business.account.AccountFragment;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.business.account.email.EmailFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragment;
import com.alnenia.swingers.threefun.business.chat.ChatListFragment;
import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment;
import com.alnenia.swingers.threefun.business.feed.FeedFragment;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment;
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity;
import com.alnenia.swingers.threefun.business.login.LoginFragment;
import com.alnenia.swingers.threefun.business.login.SplashFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity;
import com.alnenia.swingers.threefun.business.main.MainFragment;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment;
import com.alnenia.swingers.threefun.business.setting.SettingFragment;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragment;
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager;
import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindImageBrowserActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. For each listed activity and fragment it holds a provider of the
 * subcomponent factory that injects that screen's members, and it wires the repository manager
 * behind IRepositoryManager.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each screen's subcomponent factory is held behind a Provider rather than created up front. A
   * factory is obtained only when its screen is injected. These fields must be assigned before the
   * injector map is built, because the map stores whatever reference a field holds at that moment.
   */
  private Provider<ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory> imageBrowserActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.Factory> forgetEmailPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.Factory> forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory> cardStackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.Factory> feedDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent.Factory> blockedListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory> chatListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory> createGroupChatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory> chatListSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Factory> deleteSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory> deleteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.Factory> feedSettingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.Factory> blockContactsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.Factory> invitePartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.Factory> inviteMyPartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory> connectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory> linkFragmentSubcomponentFactoryProvider;

  /**
   * The source of the concrete RepositoryManager that iRepositoryManager() hands to AppModule.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Builds the lookup table that DispatchingAndroidInjector uses to find the injector for an
   * object by its exact runtime class. A screen class that has no entry here cannot be injected
   * through this component.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size hint of 48 equals the number of put calls below. Adding or removing a screen should
    // keep the two in step, although a wrong hint only affects sizing. Each raw (Provider) cast is
    // needed because Java generics are invariant. A Provider of a specific SubcomponentFactory is
    // not a Provider<AndroidInjector.Factory<?>>, even though the factory type itself implements
    // AndroidInjector.Factory. Without the cast the map cannot hold the mixed entries. Keys are
    // exact classes, so a subclass of a listed fragment does not match its parent's entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider).put(ImageBrowserActivity.class, (Provider) imageBrowserActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider).put(ForgetEmailPasswordFragment.class, (Provider) forgetEmailPasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordEnterCodeFragment.class, (Provider) forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(PerfectUserProfileFragment.class, (Provider) perfectUserProfileFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(CardStackFragment.class, (Provider) cardStackFragmentSubcomponentFactoryProvider).put(ProspectsDetailFragment.class, (Provider) prospectsDetailFragmentSubcomponentFactoryProvider).put(NoticeFragment.class, (Provider) noticeFragmentSubcomponentFactoryProvider).put(FeedDetailFragment.class, (Provider) feedDetailFragmentSubcomponentFactoryProvider).put(VerifyPhotoFragment.class, (Provider) verifyPhotoFragmentSubcomponentFactoryProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider).put(BlockedListFragment.class, (Provider) blockedListFragmentSubcomponentFactoryProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentFactoryProvider).put(SettingSelectFragment.class, (Provider) settingSelectFragmentSubcomponentFactoryProvider).put(AboutMeFragment.class, (Provider) aboutMeFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(ManagePhotoFragment.class, (Provider) managePhotoFragmentSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).put(ChatListFragment.class, (Provider) chatListFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(CreateGroupChatFragment.class, (Provider) createGroupChatFragmentSubcomponentFactoryProvider).put(ChatListSearchFragment.class, (Provider) chatListSearchFragmentSubcomponentFactoryProvider).put(VipFragment.class, (Provider) vipFragmentSubcomponentFactoryProvider).put(SaveVipFragment.class, (Provider) saveVipFragmentSubcomponentFactoryProvider).put(SelectMapLocationFragment.class, (Provider) selectMapLocationFragmentSubcomponentFactoryProvider).put(DeleteSelectFragment.class, (Provider) deleteSelectFragmentSubcomponentFactoryProvider).put(DeleteFragment.class, (Provider) deleteFragmentSubcomponentFactoryProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider).put(FeedSettingFragment.class, (Provider) feedSettingFragmentSubcomponentFactoryProvider).put(BlockContactsTabFragment.class, (Provider) blockContactsTabFragmentSubcomponentFactoryProvider).put(InviteFragment.class, (Provider) inviteFragmentSubcomponentFactoryProvider).put(InvitePartnerFragment.class, (Provider) invitePartnerFragmentSubcomponentFactoryProvider).put(InviteMyPartnerFragment.class, (Provider) inviteMyPartnerFragmentSubcomponentFactoryProvider).put(QRScanFragment.class, (Provider) qRScanFragmentSubcomponentFactoryProvider).put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider).put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentFactoryProvider).put(ConnectFragment.class, (Provider) connectFragmentSubcomponentFactoryProvider).put(LinkFragment.class, (Provider) linkFragmentSubcomponentFactoryProvider).put(VaccineStatusFragment.class, (Provider) vaccineStatusFragmentSubcomponentFactoryProvider).put(ReportFragment.class, (Provider) reportFragmentSubcomponentFactoryProvider).put(ReportOtherFragment.class, (Provider) reportOtherFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * A new DispatchingAndroidInjector and a new map are made on every call. The providers inside
   * are the shared field values, so all returned injectors resolve to the same factories. When
   * inject is called for a class absent from the map, DispatchingAndroidInjector throws
   * IllegalArgumentException rather than skipping the object.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is keyed by class name strings and is left empty, so lookups rely only on the
    // Class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Exposes the repository as the IRepositoryManager interface, so callers depend on the interface
   * and not on RepositoryManager.
   */
  private IRepositoryManager iRepositoryManager() {
    // The concrete instance is passed through AppModule's provide method, which returns it as the
    // interface type. get() runs on every call, so whether callers share one RepositoryManager
    // depends on how repositoryManagerProvider is scoped, not on this method.
    return AppModule_ProvideRepositoryManagerFactory.provideRepositoryManager(appModule, repositoryManagerProvider.get());
  }

}
