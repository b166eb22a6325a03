package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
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
import com.alnenia.swingers.threefun.business.account.email.EmailFragment;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule_ProvideEmailViewModelFactory;
import com.alnenia.swingers.threefun.business.account.email.EmailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.email.EmailViewModel;
import com.alnenia.swingers.threefun.business.account.email.EmailViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule_ProvidePasswordViewModellFactory;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel;
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel_Factory;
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
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAboutMeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAccountFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockedListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEmailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPasswordFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSettingSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyPhotoFragment;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Fragment subcomponents: each one wires its fragment's view model and injects
 * the resulting view model factory into the fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for AccountFragment. It builds an AccountViewModel from the app component's
   * repository manager and application providers and hands the fragment a view model factory that
   * knows that one class.
   */
  private static final class AccountFragmentSubcomponentImpl implements FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent {
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ViewModel> provideAccountViewModelProvider;

    /**
     * Shared parent component. The repository manager, application and app module are all read
     * from it, so every fragment subcomponent draws on the same app-level bindings.
     */
    private final DaggerAppComponent appComponent;

    @SuppressWarnings("unchecked")
    private void initialize(final AccountFragmentModule accountFragmentModuleParam,
        final AccountFragment fragment) {
      // This must run before the next line: the module's provider wraps this one, and passing it
      // while still unassigned would hand the module null.
      this.accountViewModelProvider = AccountViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Adapts the concrete AccountViewModel provider to Provider<ViewModel> through the fragment
      // module, so it can sit in a map keyed by view model class.
      this.provideAccountViewModelProvider = AccountFragmentModule_ProvideAccountViewModelFactory.create(accountFragmentModuleParam, accountViewModelProvider);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    /**
     * Returns the same instance it was given, so calls can be chained. inject ignores the result.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      // The fragment gets a freshly built factory on every inject call. Two injections of the same
      // fragment receive two distinct factory objects over the same providers.
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The app module decides what ViewModelProvider.Factory the fragment actually receives. The
      // per-fragment ViewModelFactory is only its input.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Subcomponent for UserProfileFragment. It exposes only UserProfileViewModel to the fragment's
   * view model factory.
   */
  private static final class UserProfileFragmentSubcomponentImpl implements FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent {
    private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<ViewModel> provideUserProfileViewModelProvider;

    private UserProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UserProfileFragmentModule userProfileFragmentModuleParam, UserProfileFragment fragment) {
      // Must be assigned before initialize runs, because initialize reads the repository manager
      // and application providers through this field. Reversing the two lines would throw a
      // NullPointerException.
      this.appComponent = appComponent;

      initialize(userProfileFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileFragmentModule userProfileFragmentModuleParam,
        final UserProfileFragment fragment) {
      // Both arguments come from the parent component and must be in the order the view model
      // factory's create expects: repository manager first, then application.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Depends on the provider assigned just above, so these two lines cannot be swapped.
      this.provideUserProfileViewModelProvider = UserProfileFragmentModule_ProvideUserProfileViewModelFactory.create(userProfileFragmentModuleParam, userProfileViewModelProvider);
    }

    @Override
    public void inject(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment(userProfileFragment);
    }

    /**
     * Only the viewModelFactory member is set here. Any other injectable field on the fragment
     * stays untouched by this subcomponent.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * A new ViewModelProvider.Factory is built per call, not cached in a field.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    /**
     * Wraps a map holding exactly one entry, so this factory is built knowing only
     * UserProfileViewModel.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The key is the concrete view model class and the value is the module-adapted provider. For
     * example, a lookup for UserProfileViewModel.class yields provideUserProfileViewModelProvider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // singletonMap is immutable: adding a second view model for this fragment means replacing
      // this map, not putting into it.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserProfileViewModel.class, provideUserProfileViewModelProvider);
    }
  }

  /**
   * Subcomponent for PasswordFragment. It exposes only PasswordViewModel to the fragment's view
   * model factory.
   */
  private static final class PasswordFragmentSubcomponentImpl implements FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent {
    private final PasswordFragmentSubcomponentImpl passwordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<ViewModel> providePasswordViewModellProvider;

    private PasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PasswordFragmentModule passwordFragmentModuleParam, PasswordFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(passwordFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordFragmentModule passwordFragmentModuleParam,
        final PasswordFragment fragment) {
      this.passwordViewModelProvider = PasswordViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Takes the provider created on the line above as its input, so the order of these
      // assignments matters.
      this.providePasswordViewModellProvider = PasswordFragmentModule_ProvidePasswordViewModellFactory.create(passwordFragmentModuleParam, passwordViewModelProvider);
    }

    @Override
    public void inject(PasswordFragment passwordFragment) {
      injectPasswordFragment(passwordFragment);
    }

    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      // Builds a new factory for each injection.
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
      // One-entry immutable map: PasswordViewModel.class is the only key this fragment's factory
      // is built with.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PasswordViewModel.class, providePasswordViewModellProvider);
    }
  }

  /**
   * Subcomponent for EmailFragment. It exposes only EmailViewModel.
   */
  private static final class EmailFragmentSubcomponentImpl implements FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent {
    private final EmailFragmentSubcomponentImpl emailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<EmailViewModel> emailViewModelProvider;

    private Provider<ViewModel> provideEmailViewModelProvider;

    private EmailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EmailFragmentModule emailFragmentModuleParam, EmailFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(emailFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmailFragmentModule emailFragmentModuleParam,
        final EmailFragment fragment) {
      this.emailViewModelProvider = EmailViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the EmailViewModel provider built on the line above.
      this.provideEmailViewModelProvider = EmailFragmentModule_ProvideEmailViewModelFactory.create(emailFragmentModuleParam, emailViewModelProvider);
    }

    @Override
    public void inject(EmailFragment emailFragment) {
      injectEmailFragment(emailFragment);
    }

    private EmailFragment injectEmailFragment(EmailFragment instance) {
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
      // One-entry immutable map: EmailViewModel.class is the only key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EmailViewModel.class, provideEmailViewModelProvider);
    }
  }

  /**
   * Subcomponent for AboutMeFragment. It exposes only AboutMeViewModel.
   */
  private static final class AboutMeFragmentSubcomponentImpl implements FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent {
    private final AboutMeFragmentSubcomponentImpl aboutMeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<AboutMeViewModel> aboutMeViewModelProvider;

    private Provider<ViewModel> provideAboutMeViewModelProvider;

    private AboutMeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AboutMeFragmentModule aboutMeFragmentModuleParam, AboutMeFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(aboutMeFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutMeFragmentModule aboutMeFragmentModuleParam,
        final AboutMeFragment fragment) {
      this.aboutMeViewModelProvider = AboutMeViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the AboutMeViewModel provider built on the line above.
      this.provideAboutMeViewModelProvider = AboutMeFragmentModule_ProvideAboutMeViewModelFactory.create(aboutMeFragmentModuleParam, aboutMeViewModelProvider);
    }

    @Override
    public void inject(AboutMeFragment aboutMeFragment) {
      injectAboutMeFragment(aboutMeFragment);
    }

    private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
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
      // One-entry immutable map: AboutMeViewModel.class is the only key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AboutMeViewModel.class, provideAboutMeViewModelProvider);
    }
  }

  /**
   * Subcomponent for BlockedListFragment. It exposes only BlockedListViewModel.
   */
  private static final class BlockedListFragmentSubcomponentImpl implements FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent {
    private final BlockedListFragmentSubcomponentImpl blockedListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<BlockedListViewModel> blockedListViewModelProvider;

    private Provider<ViewModel> provideBlockedListViewModelProvider;

    private BlockedListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BlockedListFragmentModule blockedListFragmentModuleParam, BlockedListFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(blockedListFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockedListFragmentModule blockedListFragmentModuleParam,
        final BlockedListFragment fragment) {
      this.blockedListViewModelProvider = BlockedListViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the BlockedListViewModel provider built on the line above.
      this.provideBlockedListViewModelProvider = BlockedListFragmentModule_ProvideBlockedListViewModelFactory.create(blockedListFragmentModuleParam, blockedListViewModelProvider);
    }

    @Override
    public void inject(BlockedListFragment blockedListFragment) {
      injectBlockedListFragment(blockedListFragment);
    }

    private BlockedListFragment injectBlockedListFragment(BlockedListFragment instance) {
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
      // One-entry immutable map: BlockedListViewModel.class is the only key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlockedListViewModel.class, provideBlockedListViewModelProvider);
    }
  }

  /**
   * Subcomponent for SettingSelectFragment. It exposes only SettingSelectViewModel.
   */
  private static final class SettingSelectFragmentSubcomponentImpl implements FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent {
    private final SettingSelectFragmentSubcomponentImpl settingSelectFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SettingSelectViewModel> settingSelectViewModelProvider;

    private Provider<ViewModel> provideSettingSelectViewModelProvider;

    private SettingSelectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SettingSelectFragmentModule settingSelectFragmentModuleParam,
        SettingSelectFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(settingSelectFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingSelectFragmentModule settingSelectFragmentModuleParam,
        final SettingSelectFragment fragment) {
      this.settingSelectViewModelProvider = SettingSelectViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the SettingSelectViewModel provider built on the line above.
      this.provideSettingSelectViewModelProvider = SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory.create(settingSelectFragmentModuleParam, settingSelectViewModelProvider);
    }

    @Override
    public void inject(SettingSelectFragment settingSelectFragment) {
      injectSettingSelectFragment(settingSelectFragment);
    }

    private SettingSelectFragment injectSettingSelectFragment(SettingSelectFragment instance) {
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
      // One-entry immutable map: SettingSelectViewModel.class is the only key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingSelectViewModel.class, provideSettingSelectViewModelProvider);
    }
  }

  /**
   * Subcomponent for SettingFragment. Unlike the other fragments, its view model also depends on
   * the billing manager.
   */
  private static final class SettingFragmentSubcomponentImpl implements FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent {
    private final SettingFragmentSubcomponentImpl settingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ViewModel> provideSettingViewModelProvider;

    private SettingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SettingFragmentModule settingFragmentModuleParam, SettingFragment fragment) {
      // Assigned first because initialize reads the billing, repository and application providers
      // through it.
      this.appComponent = appComponent;

      initialize(settingFragmentModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingFragmentModule settingFragmentModuleParam,
        final SettingFragment fragment) {
      // Three parent providers, with billing manager first, then repository manager, then
      // application. The order must match SettingViewModel_Factory.create.
      this.settingViewModelProvider = SettingViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Wraps the SettingViewModel provider built on the line above.
      this.provideSettingViewModelProvider = SettingFragmentModule_ProvideSettingViewModelFactory.create(settingFragmentModuleParam, settingViewModelProvider);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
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
      // One-entry immutable map: SettingViewModel.class is the only key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, provideSettingViewModelProvider);
    }
  }

  /**
   * Subcomponent for VerifyPhotoFragment. Its map exposes only VerifyPhotoViewModel.
   */
  private static final class VerifyPhotoFragmentSubcomponentImpl implements FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent {
    private final VerifyPhotoFragmentSubcomponentImpl verifyPhotoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<VerifyPhotoViewModel> verifyPhotoViewModelProvider;

    private Provider<ViewModel> providePerfectViewModelProvider;

    private VerifyPhotoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VerifyPhotoFragmentModule verifyPhotoFragmentModuleParam, VerifyPhotoFragment fragment) {
      // Assigned first because initialize reads the parent's providers through it.
      this.appComponent = appComponent;

      initialize(verifyPhotoFragmentModuleParam, fragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The key is VerifyPhotoViewModel.class, while the value is the field
      // providePerfectViewModelProvider. Keep the two together if either is renamed.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyPhotoViewModel.class, providePerfectViewModelProvider);
    }
  }
}
