package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import com.quavimex.base.cache.Cache;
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
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Root graph behind AppComponent. Every provider field is filled exactly once, by initialize. A
 * field read before that call has returned is still null, so nothing can be resolved through this
 * component until initialize finishes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to initialize. Most singletons below take this provider, so they
   * all see that same Application object.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so the base URL is computed on the first get() and reused from then
   * on. Retrofit reads it through this provider, which means a value computed later by
   * GlobalConfigModule would not reach it.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Shared by the extras provider and RepositoryManager, so both work against the one
   * Cache.Factory instance this provider creates.
   */
  private Provider<Cache.Factory> provideCacheFactoryProvider;

  /**
   * Component-scoped: the first get() builds the BillingManager, and every later call returns that
   * same object.
   */
  private Provider<BillingManager> billingManagerProvider;

  /**
   * The subcomponent factory providers are plain Providers with no DoubleCheck wrapper. Each get()
   * builds a fresh factory from appComponent, and no factory object is shared between lookups.
   */
  private Provider<ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent
          .Factory>
      imageBrowserActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>
      loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetPasswordFragment
          .ForgetPasswordFragmentSubcomponent.Factory>
      forgetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetEmailPasswordFragment
          .ForgetEmailPasswordFragmentSubcomponent.Factory>
      forgetEmailPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgotPasswordEnterCodeFragment
          .ForgotPasswordEnterCodeFragmentSubcomponent.Factory>
      forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory>
      feedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent
          .Factory>
      cardStackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent
          .Factory>
      feedDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent
          .Factory>
      blockedListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory>
      emailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory>
      aboutMeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent
          .Factory>
      editProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory>
      chatListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCreateGroupChatFragment
          .CreateGroupChatFragmentSubcomponent.Factory>
      createGroupChatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListSearchFragment
          .ChatListSearchFragmentSubcomponent.Factory>
      chatListSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent
          .Factory>
      deleteSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory>
      deleteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent
          .Factory>
      feedSettingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockContactsTabFragment
          .BlockContactsTabFragmentSubcomponent.Factory>
      blockContactsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory>
      inviteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInvitePartnerFragment
          .InvitePartnerFragmentSubcomponent.Factory>
      invitePartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteMyPartnerFragment
          .InviteMyPartnerFragmentSubcomponent.Factory>
      inviteMyPartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory>
      connectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory>
      linkFragmentSubcomponentFactoryProvider;

  // Wires the subcomponent factories and the app-wide singleton providers.
  private void initialize(
      final AppModule appModule,
      final ClientModule clientModule,
      final GlobalConfigModule globalConfigModule,
      final Application applicationParam) {
    // InstanceFactory.create rejects null. A missing Application therefore fails here, while the
    // graph is being built, and not later when some singleton first asks for it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck uses double-checked locking. Even if two threads call get() at the same moment,
    // only one cache file is produced. This provider is consumed again further down, when the
    // RxCache directory is derived.
    this.provideCacheFileProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideCacheFileFactory.create(globalConfigModule, applicationProvider));
    // This must be assigned before the extras provider and RepositoryManager are created. Each
    // create() call captures the Provider reference it is handed at that moment. If this field
    // were still null, those factories would hold null and fail on their first get().
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideCacheFactoryFactory.create(globalConfigModule, applicationProvider));
    // The extras depend only on the cache factory. Neither object is built until something first
    // asks for the extras.
    this.provideExtrasProvider =
        DoubleCheck.provider(AppModule_ProvideExtrasFactory.create(appModule, provideCacheFactoryProvider));
    // The anonymous provider bodies run only when get() is called. They read no other provider
    // field at assignment time, so their order relative to each other and to the singletons below
    // does not matter.
    this.phoneLoginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory
              get() {
            // Returns a new factory on every call. Nothing is cached here, unlike the
            // DoubleCheck-wrapped providers.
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
    this.splashFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
            return new SplashFragmentSubcomponentFactory(appComponent);
          }
        };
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
    // From here on the order matters. Each create() receives the current values of the provider
    // fields it depends on, so every dependency must be assigned above the line that consumes it.
    // For example, moving the client provider below the Retrofit provider would hand Retrofit a
    // null Provider.
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(globalConfigModule));
    // The Retrofit builder depends on nothing but the module. It is memoized, so every build
    // through this component starts from the same builder object.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create(clientModule));
    // The OkHttp configuration depends only on the global config module. It must be set before the
    // client provider, which takes it.
    this.provideOkhttpConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(globalConfigModule));
    // The client builder is memoized like the Retrofit builder. The client provider receives this
    // one shared builder.
    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(clientModule));
    // The global HTTP handler is passed both to the interceptor and directly to the client.
    // Because it is memoized, both receive the identical handler object.
    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModule));
    // The format printer is consumed only by the interceptor below, so it has to be assigned
    // before that line.
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModule));
    // The log level is consumed only by the interceptor below. It is read when the interceptor is
    // first built, so a value computed later by the module is not seen.
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(globalConfigModule));
    // Needs the handler, the format printer and the log level. All three must already be set, and
    // all three are memoized, so the interceptor shares their instances with any other consumer.
    this.provideInterceptorProvider =
        DoubleCheck.provider(ClientModule_ProvideInterceptorFactory.create(
            clientModule,
            provideGlobalHttpHandlerProvider,
            provideFormatPrinterProvider,
            providePrintHttpLogLevelProvider));
    // Built from the Application, the OkHttp configuration, the builder, the interceptor and the
    // handler, so all five must already be assigned. Being memoized, one OkHttp client backs every
    // Retrofit call made through this component.
    this.provideClientProvider =
        DoubleCheck.provider(ClientModule_ProvideClientFactory.create(
            clientModule,
            applicationProvider,
            provideOkhttpConfigurationProvider,
            provideClientBuilderProvider,
            provideInterceptorProvider,
            provideGlobalHttpHandlerProvider));
    // Assigned after the client and before Retrofit. In this method Retrofit is its only consumer.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModule));
    // Retrofit combines the Application, its configuration, its builder, the shared client and the
    // base URL. Since all six arguments are fields assigned above, moving any of those lines below
    // this one would pass a null Provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(
            clientModule,
            applicationProvider,
            provideRetrofitConfigurationProvider,
            provideRetrofitBuilderProvider,
            provideClientProvider,
            provideBaseUrlProvider));
    // The RxCache configuration depends only on the module. It is read once, when the RxCache
    // provider first builds its cache.
    this.provideRxCacheConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRxCacheConfigurationFactory.create(globalConfigModule));
    // Reuses the cache file provider set at the top of the method. Because that provider is
    // memoized, the RxCache directory is derived from the same file object every other consumer
    // receives.
    this.provideRxCacheDirectoryProvider =
        DoubleCheck.provider(ClientModule_ProvideRxCacheDirectoryFactory.create(
            clientModule, provideCacheFileProvider));
    // Needs the Application, the RxCache configuration and the directory. All three are above, and
    // the result is a single RxCache per component.
    this.provideRxCacheProvider =
        DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create(
            clientModule,
            applicationProvider,
            provideRxCacheConfigurationProvider,
            provideRxCacheDirectoryProvider));
    // RepositoryManager is where the network and cache paths meet. It takes Retrofit, RxCache, the
    // Application and the Cache.Factory, so it must come after all four are assigned. Every caller
    // gets the same repository instance.
    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(
            provideRetrofitProvider, provideRxCacheProvider, applicationProvider, provideCacheFactoryProvider));
    // SmartLocationManager reaches the network only through the shared RepositoryManager. It must
    // follow that assignment, and it is built lazily on its first get().
    this.smartLocationManagerProvider =
        DoubleCheck.provider(SmartLocationManager_Factory.create(repositoryManagerProvider));
    // BillingManager depends only on the Application, so nothing here forces it to be last. No
    // other provider in this method consumes it.
    this.billingManagerProvider = DoubleCheck.provider(BillingManager_Factory.create(applicationProvider));
  }
}
