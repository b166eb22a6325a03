package com.alnenia.swingers.threefun.injection;

import android.app.Application;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragmentModule;
import com.alnenia.swingers.threefun.business.account.email.EmailFragment;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule;
import com.alnenia.swingers.threefun.business.feed.FeedFragment;
import com.alnenia.swingers.threefun.business.feed.FeedFragmentModule;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragmentModule;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragmentModule;
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModule;
import com.alnenia.swingers.threefun.business.login.LoginFragment;
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule;
import com.alnenia.swingers.threefun.business.login.SplashFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule;
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginModule;
import com.alnenia.swingers.threefun.business.main.MainFragment;
import com.alnenia.swingers.threefun.business.main.MainFragmentModule;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragmentModule;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragmentModule;
import com.alnenia.swingers.threefun.business.setting.SettingFragment;
import com.alnenia.swingers.threefun.business.setting.SettingFragmentModule;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragmentModule;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindImageBrowserActivity;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindPhoneLoginActivity;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAboutMeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockedListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCardStackFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEmailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLoginFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindMainFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindNoticeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPerfectUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindProspectsDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSplashFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyPhotoFragment;
import dagger.internal.Preconditions;

/**
 * Root injection component for the app. Every screen subcomponent made by the nested factories
 * gets a reference back to this instance, so all screens resolve app-wide bindings from this one
 * graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Alias of this that is handed to each factory. The factories are static nested classes with no
   * implicit outer reference, so the parent must be passed to them explicitly.
   */
  private final DaggerAppComponent appComponent = this;

  private final Application application;

  /**
   * Builds the subcomponent for one PasswordFragment instance. Every factory below follows the
   * same pattern: reject a null screen, then pair it with a newly constructed module. Two live
   * instances of the same screen therefore never share module state.
   */
  private static final class PasswordFragmentSubcomponentFactory implements FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent create(
        PasswordFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of failing later, deep
      // inside injection.
      Preconditions.<PasswordFragment>checkNotNull(fragment);
      return new PasswordFragmentSubcomponentImpl(appComponent, new PasswordFragmentModule(), fragment);
    }
  }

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

  private static final class PerfectUserProfileFragmentSubcomponentFactory implements FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PerfectUserProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent create(
        PerfectUserProfileFragment fragment) {
      Preconditions.<PerfectUserProfileFragment>checkNotNull(fragment);
      // The module here is PerfectFragmentModule, not one named after PerfectUserProfileFragment.
      // Renaming either class means this line must follow.
      return new PerfectUserProfileFragmentSubcomponentImpl(appComponent, new PerfectFragmentModule(), fragment);
    }
  }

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

  private static final class ForgotPasswordEnterCodeFragmentSubcomponentFactory implements FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgotPasswordEnterCodeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent create(
        ForgotPasswordEnterCodeFragment fragment) {
      Preconditions.<ForgotPasswordEnterCodeFragment>checkNotNull(fragment);
      // ForgotPasswordEnterCodeFragment, ForgetEmailPasswordFragment and ForgetPasswordFragment
      // all use ForgetPasswordFragmentModule. Any change to that module affects all three screens.
      // Each call still creates its own module instance, so the screens share bindings but never
      // one module object.
      return new ForgotPasswordEnterCodeFragmentSubcomponentImpl(appComponent, new ForgetPasswordFragmentModule(), fragment);
    }
  }

  private static final class ForgetEmailPasswordFragmentSubcomponentFactory implements FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgetEmailPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent create(
        ForgetEmailPasswordFragment fragment) {
      Preconditions.<ForgetEmailPasswordFragment>checkNotNull(fragment);
      // Same module as the enter-code and forget-password factories. Keep the three in step when
      // changing it.
      return new ForgetEmailPasswordFragmentSubcomponentImpl(appComponent, new ForgetPasswordFragmentModule(), fragment);
    }
  }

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

  private static final class SplashFragmentSubcomponentFactory implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      Preconditions.<SplashFragment>checkNotNull(fragment);
      // Splash is the only factory here that passes no module to its subcomponent. Adding one
      // means changing this call and the SplashFragmentSubcomponentImpl constructor together.
      return new SplashFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Activities use the same factory pattern as fragments. The subcomponent is created per activity
   * instance, not once for the app.
   */
  private static final class ImageBrowserActivitySubcomponentFactory implements ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImageBrowserActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent create(
        ImageBrowserActivity activity) {
      Preconditions.<ImageBrowserActivity>checkNotNull(activity);
      // The image browser is paired with PrivatePhotosModule, whose name does not follow the
      // activity's. A fresh instance is made for each activity.
      return new ImageBrowserActivitySubcomponentImpl(appComponent, new PrivatePhotosModule(), activity);
    }
  }

  private static final class PhoneLoginActivitySubcomponentFactory implements ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PhoneLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity activity) {
      Preconditions.<PhoneLoginActivity>checkNotNull(activity);
      // Each phone-login activity gets its own PhoneLoginModule instance, so state held in the
      // module ends with that activity's subcomponent.
      return new PhoneLoginActivitySubcomponentImpl(appComponent, new PhoneLoginModule(), activity);
    }
  }

  /**
   * Collects the two inputs the component cannot create by itself: the Application and the
   * GlobalConfigModule. Setters may be called in any order. A repeated call replaces the earlier
   * value, and only build() checks that both were supplied.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected at once with a NullPointerException. A missing application at build time
      // can therefore only mean this setter was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      // Same rule as the application setter: null fails here, so build() sees either a real module
      // or an unset field.
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was skipped.
      // The application is checked first, so if both are missing the error names Application. A
      // half-configured component is never returned.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      // AppModule and ClientModule have no setters on this builder, so every build() constructs
      // fresh default instances of both. Only GlobalConfigModule carries caller configuration.
      // Calling build() twice gives two independent roots that share the same Application and
      // GlobalConfigModule objects.
      return new DaggerAppComponent(new AppModule(), new ClientModule(), globalConfigModule, application);
    }
  }
}
