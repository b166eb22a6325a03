package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import com.quavimex.base.cache.Cache;
import com.quavimex.base.http.GlobalHttpHandler;
import com.quavimex.base.http.log.FormatPrinter;
import com.quavimex.base.http.log.RequestInterceptor;
import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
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
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root injection component that implements AppComponent. Its constructor is private, so builder()
 * is the only way to get one. Each instance holds its own set of providers, and nothing here is
 * static apart from builder().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A final field that refers to this same instance. It is set during field initialization, before
   * the constructor body runs, so it is already non-null when initialize is called.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Every Provider field below is assigned inside initialize rather than in the constructor body.
   * That is why none of them can be final, and why each one is null until initialize has run.
   * Reading one earlier in the constructor would throw a NullPointerException.
   */
  private Provider<ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory> imageBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactoryProvider;

  /**
   * One factory provider per fragment screen. To add a screen, declare its field here with the
   * matching FragmentBuilderModule_Bind type and assign it in initialize; a field that is declared
   * but never assigned stays null.
   */
  private Provider<FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent.Factory> perfectUserProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.Factory> invitePartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory> cardStackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory> chatListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent.Factory> managePhotoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory> qRScanFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent.Factory> settingSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent.Factory> vaccineStatusFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.Factory> inviteMyPartnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory> connectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Factory> deleteSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory> deleteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent.Factory> reportOtherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory> vipFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory> saveVipFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.Factory> feedDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.Factory> feedSettingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent.Factory> blockedListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent.Factory> selectMapLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory> createGroupChatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory> chatListSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent.Factory> verifyPhotoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.Factory> noticeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.Factory> forgetEmailPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.Factory> forgotPasswordEnterCodeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent.Factory> prospectsDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.Factory> linkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.Factory> blockContactsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

  /**
   * Provider wrapper around the Application. Unlike the application field below, it is only
   * available once initialize has run.
   */
  private Provider<Application> applicationProvider;

  private Provider<BillingManager> billingManagerProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Both this field and provideExtrasProvider involve the Cache type, but this one supplies
   * Cache.Factory while provideExtrasProvider supplies a Cache<String, Object>. Keep them
   * separate.
   */
  private Provider<Cache.Factory> provideCacheFactoryProvider;

  /**
   * This field and provideRxCacheDirectoryProvider are both Provider<File>, so the type alone does
   * not tell them apart; only the field names do. Swapping the two assignments would still
   * compile.
   */
  private Provider<File> provideCacheFileProvider;

  /**
   * The client builder and the finished client are separate providers. Code that needs the built
   * OkHttpClient should use provideClientProvider, not this builder.
   */
  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Cache<String, Object>> provideExtrasProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * The three ClientModule configuration providers (okhttp, retrofit, rxcache) are distinct types,
   * so the type system catches a mismatch between them.
   */
  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  /**
   * The same split applies here: the Retrofit.Builder has its own provider, separate from the
   * built Retrofit in provideRetrofitProvider.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ClientModule.RxCacheConfiguration> provideRxCacheConfigurationProvider;

  private Provider<File> provideRxCacheDirectoryProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<SmartLocationManager> smartLocationManagerProvider;

  /**
   * The application and appModule passed in are kept as final fields. clientModuleParam and
   * globalConfigModuleParam are not stored; they are only handed to initialize.
   */
  private final Application application;

  private final AppModule appModule;

  /**
   * Called only from the builder. All four arguments are forwarded as given, and nothing in this
   * constructor checks any of them for null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      ClientModule clientModuleParam,
      GlobalConfigModule globalConfigModuleParam,
      Application applicationParam) {
    // The two final fields are assigned before initialize is called, so they already hold their
    // values for everything initialize does. Moving initialize above these lines would let it
    // observe them as null.
    application = applicationParam;
    appModule = appModuleParam;
    // Fills in every Provider field declared above. It runs exactly once per instance because the
    // constructor is its only call site.
    initialize(appModuleParam, clientModuleParam, globalConfigModuleParam, applicationParam);

  }

  /**
   * Returns a new Builder on every call, and builders share no state. Building twice therefore
   * yields two independent components, each with its own providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
