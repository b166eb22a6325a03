package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule;
import com.alnenia.swingers.threefun.business.account.report.ReportFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportFragmentModule;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragmentModule;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule;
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
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindImageBrowserActivity;
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule_BindPhoneLoginActivity;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindConnectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgetPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLinkFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLoginFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportOtherFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSplashFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVaccineStatusFragment;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each nested subcomponent holds a reference to this instance and
 * reads its shared providers and appModule from it.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the injection graph for one ForgotPasswordEnterCodeFragment. It supplies only a
   * ViewModel factory backed by ForgetPasswordViewModel.
   */
  private static final class ForgotPasswordEnterCodeFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent {
    private final ForgotPasswordEnterCodeFragmentSubcomponentImpl forgotPasswordEnterCodeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgotPasswordEnterCodeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgotPasswordEnterCodeFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    /**
     * The outer component's repositoryManagerProvider and applicationProvider are read here, at
     * construction. The outer component must therefore finish its own setup before it creates any
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgotPasswordEnterCodeFragment fragment) {
      // This provider must be assigned before the next line, which reads it. Swapping the two
      // lines would hand the module factory a null provider, and no ViewModel could be produced.
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // The module wraps the concrete provider as a Provider<ViewModel>, which is the value type
      // the class-keyed map requires.
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgotPasswordEnterCodeFragment fragment) {
      injectForgotPasswordEnterCodeFragment(fragment);
    }

    /**
     * This sets only the viewModelFactory member, and does so each time inject runs.
     */
    private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(ForgotPasswordEnterCodeFragment fragment) {
      ForgotPasswordEnterCodeFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one key. The factory built from it knows only
      // ForgetPasswordViewModel, and any other ViewModel class requested through it has no entry
      // here. Collections.singletonMap is immutable, so entries cannot be added later.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    /**
     * ViewModelFactory receives the single-entry map. Which ViewModel classes it can create is
     * decided entirely by that map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This is called on every inject, so each injection gets a new ViewModelFactory and a new
     * ViewModelProvider.Factory. The underlying providers are built once per subcomponent and
     * shared between those calls.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Builds the injection graph for one ForgetEmailPasswordFragment. Its wiring matches the
   * enter-code subcomponent and uses the same ForgetPasswordFragmentModule type. Each instance
   * still builds its own provider chain.
   */
  private static final class ForgetEmailPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent {
    private final ForgetEmailPasswordFragmentSubcomponentImpl forgetEmailPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgetEmailPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgetEmailPasswordFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgetEmailPasswordFragment fragment) {
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgetEmailPasswordFragment fragment) {
      injectForgetEmailPasswordFragment(fragment);
    }

    private ForgetEmailPasswordFragment injectForgetEmailPasswordFragment(
        ForgetEmailPasswordFragment fragment) {
      ForgetEmailPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Builds the injection graph for one ForgetPasswordFragment. The three forget-password
   * subcomponents resolve the same ViewModel class, but nothing in this class ties their providers
   * together.
   */
  private static final class ForgetPasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent {
    private final ForgetPasswordFragmentSubcomponentImpl forgetPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<ViewModel> provideForgetPasswordViewModelProvider;

    private ForgetPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPasswordFragmentModule module, ForgetPasswordFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPasswordFragmentModule module, ForgetPasswordFragment fragment) {
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideForgetPasswordViewModelProvider = ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory.create(module, forgetPasswordViewModelProvider);
    }

    @Override
    public void inject(ForgetPasswordFragment fragment) {
      injectForgetPasswordFragment(fragment);
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment fragment) {
      ForgetPasswordFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, provideForgetPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Builds the injection graph for one LoginFragment. Unlike the others, it injects two members:
   * an FB manager taken straight from the module, and the ViewModel factory.
   */
  private static final class LoginFragmentSubcomponentImpl implements FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentModule loginFragmentModule;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> provideLoginViewModelProvider;

    private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent, LoginFragmentModule loginFragmentModule,
        LoginFragment fragment) {
      this.appComponent = appComponent;
      // The module is kept in a field only in this subcomponent, because injectLoginFragment still
      // needs it after initialize returns. The other subcomponents use their module only inside
      // initialize and do not store it.
      this.loginFragmentModule = loginFragmentModule;
      initialize(loginFragmentModule, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentModule module, LoginFragment fragment) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideLoginViewModelProvider = LoginFragmentModule_ProvideLoginViewModelFactory.create(module, loginViewModelProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      // provideFBManager is called on every inject, and nothing in this class caches its result.
      LoginFragment_MembersInjector.injectFbManager(fragment, LoginFragmentModule_ProvideFBManagerFactory.provideFBManager(loginFragmentModule));
      LoginFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, provideLoginViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * This subcomponent builds no providers. Its inject leaves the fragment untouched.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashFragmentSubcomponentImpl(DaggerAppComponent appComponent, SplashFragment fragment) {
      this.appComponent = appComponent;
    }

    /**
     * Calling this has no effect, so SplashFragment receives nothing from this graph.
     */
    @Override
    public void inject(SplashFragment fragment) {
    }
  }

  /**
   * Builds the injection graph for one ImageBrowserActivity. Its ViewModel factory can supply only
   * PrivatePhotosModel.
   */
  private static final class ImageBrowserActivitySubcomponentImpl implements ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent {
    private final ImageBrowserActivitySubcomponentImpl imageBrowserActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PrivatePhotosModel> privatePhotosModelProvider;

    private Provider<ViewModel> providePrivatePhotosModelProvider;

    private ImageBrowserActivitySubcomponentImpl(DaggerAppComponent appComponent, PrivatePhotosModule module,
        ImageBrowserActivity activity) {
      this.appComponent = appComponent;
      initialize(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivatePhotosModule module, ImageBrowserActivity activity) {
      this.privatePhotosModelProvider = PrivatePhotosModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.providePrivatePhotosModelProvider = PrivatePhotosModule_ProvidePrivatePhotosModelFactory.create(module, privatePhotosModelProvider);
    }

    @Override
    public void inject(ImageBrowserActivity activity) {
      injectImageBrowserActivity(activity);
    }

    private ImageBrowserActivity injectImageBrowserActivity(ImageBrowserActivity activity) {
      ImageBrowserActivity_MembersInjector.injectViewModelFactory(activity, viewModelProviderFactory());
      return activity;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PrivatePhotosModel.class, providePrivatePhotosModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Builds the injection graph for one PhoneLoginActivity. Its ViewModel factory can supply only
   * PhoneLoginViewModel.
   */
  private static final class PhoneLoginActivitySubcomponentImpl implements ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent {
    private final PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    private Provider<ViewModel> providePhoneLoginViewModelProvider;

    private PhoneLoginActivitySubcomponentImpl(DaggerAppComponent appComponent, PhoneLoginModule module,
        PhoneLoginActivity activity) {
      this.appComponent = appComponent;
      initialize(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneLoginModule module, PhoneLoginActivity activity) {
      this.phoneLoginViewModelProvider = PhoneLoginViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.providePhoneLoginViewModelProvider = PhoneLoginModule_ProvidePhoneLoginViewModelFactory.create(module, phoneLoginViewModelProvider);
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity activity) {
      PhoneLoginActivity_MembersInjector.injectViewModelFactory(activity, viewModelProviderFactory());
      return activity;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhoneLoginViewModel.class, providePhoneLoginViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Creates report-other subcomponents. The factory holds only the outer component and keeps no
   * per-fragment state, so one factory can serve many fragments.
   */
  private static final class ReportOtherFragmentSubcomponentFactory implements FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportOtherFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent create(ReportOtherFragment fragment) {
      // A null fragment throws NullPointerException here, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      // Each create call gets a new module instance, so no module state is shared between
      // fragments.
      return new ReportOtherFragmentSubcomponentImpl(appComponent, new ReportOtherFragmentModule(), fragment);
    }
  }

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

  private static final class ConnectFragmentSubcomponentFactory implements FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ConnectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
