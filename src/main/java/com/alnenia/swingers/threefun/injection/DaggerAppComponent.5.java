package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsViewModel;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule_ProvideDeleteViewModelFactory;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel_Factory;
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
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule_ProvideQRScanViewModelFactory;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.qr.QRScanViewModel;
import com.alnenia.swingers.threefun.business.account.qr.QRScanViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule_ProvideUserInfoViewModelFactory;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel_Factory;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule_ProvideFeedSettingModelFactory;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel_Factory;
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockContactsTabFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteMyPartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInvitePartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindQRScanFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserInfoFragment;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Each nested subcomponent keeps a reference to this instance to reach
 * the app-wide bindings repositoryManagerProvider, applicationProvider and appModule. Those must
 * be set before any subcomponent is created, because each subcomponent reads them in its
 * initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so this class and the nested classes reach the root through a field named
   * appComponent in the same way.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Injects QRScanFragment, with the QR scan view model providers held per subcomponent instance.
   */
  private static final class QRScanFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent {
    private Provider<QRScanViewModel> qRScanViewModelProvider;

    private Provider<ViewModel> provideQRScanViewModelProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Same order as in the other subcomponents: qRScanViewModelProvider is built first, because
     * the module factory wraps it.
     */
    private void initialize(
        final QRScanFragmentModule qRScanFragmentModuleParam, final QRScanFragment fragment) {
      // The view model gets the root's repository manager and application providers. Whatever
      // those fields hold when this line runs is what the factory keeps.
      this.qRScanViewModelProvider =
          QRScanViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideQRScanViewModelProvider =
          QRScanFragmentModule_ProvideQRScanViewModelFactory.create(
              qRScanFragmentModuleParam, qRScanViewModelProvider);
    }

    @Override
    public void inject(QRScanFragment qRScanFragment) {
      injectQRScanFragment(qRScanFragment);
    }

    private QRScanFragment injectQRScanFragment(QRScanFragment instance) {
      QRScanFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * InviteMyPartnerFragment is wired from InvitePartnerFragmentModule and keyed to
   * InvitePartnerViewModel, the same bindings InvitePartnerFragmentSubcomponentImpl uses. Each
   * subcomponent instance still builds its own providers, so the two fragments share a view model
   * type but no provider objects. Changing that module or view model affects both screens.
   */
  private static final class InviteMyPartnerFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent {
    private Provider<InvitePartnerViewModel> invitePartnerViewModelProvider;

    private Provider<ViewModel> provideInvitePartnerViewModelProvider;

    private final InviteMyPartnerFragmentSubcomponentImpl inviteMyPartnerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The root is stored before initialize runs, because initialize reads its providers through
     * this.appComponent.
     */
    private InviteMyPartnerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InvitePartnerFragmentModule invitePartnerFragmentModuleParam, InviteMyPartnerFragment fragment) {
      this.appComponent = appComponent;
      // The providers are created once here and reused by every inject call on this subcomponent
      // instance.
      initialize(invitePartnerFragmentModuleParam, fragment);
    }

    private void initialize(
        final InvitePartnerFragmentModule invitePartnerFragmentModuleParam, final InviteMyPartnerFragment fragment) {
      // This provider must be assigned before the module provider below, because the module
      // factory takes it as an argument. Swapping the two statements would pass null into the
      // module factory.
      this.invitePartnerViewModelProvider =
          InvitePartnerViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideInvitePartnerViewModelProvider =
          InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory.create(
              invitePartnerFragmentModuleParam, invitePartnerViewModelProvider);
    }

    @Override
    public void inject(InviteMyPartnerFragment inviteMyPartnerFragment) {
      injectInviteMyPartnerFragment(inviteMyPartnerFragment);
    }

    /**
     * Only the view model factory is set on the fragment, not a view model; inject ignores the
     * returned instance.
     */
    private InviteMyPartnerFragment injectInviteMyPartnerFragment(InviteMyPartnerFragment instance) {
      InviteMyPartnerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // singletonMap gives an immutable map with exactly one entry, so the factory built from it
      // is keyed only to InvitePartnerViewModel. A second view model for this fragment needs a
      // larger map built here; it cannot be put into this one.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          InvitePartnerViewModel.class, provideInvitePartnerViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Runs on every call, so each injection gets a fresh ViewModelFactory over the same
      // providers from initialize. The final ViewModelProvider.Factory is whatever AppModule's
      // provider method returns for it.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Injects InvitePartnerFragment. Its bindings are the same as those of
   * InviteMyPartnerFragmentSubcomponentImpl, but it holds its own providers.
   */
  private static final class InvitePartnerFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent {
    private Provider<InvitePartnerViewModel> invitePartnerViewModelProvider;

    private Provider<ViewModel> provideInvitePartnerViewModelProvider;

    private final InvitePartnerFragmentSubcomponentImpl invitePartnerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private InvitePartnerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InvitePartnerFragmentModule invitePartnerFragmentModuleParam, InvitePartnerFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(invitePartnerFragmentModuleParam, fragment);
    }

    private void initialize(
        final InvitePartnerFragmentModule invitePartnerFragmentModuleParam, final InvitePartnerFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.invitePartnerViewModelProvider =
          InvitePartnerViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideInvitePartnerViewModelProvider =
          InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory.create(
              invitePartnerFragmentModuleParam, invitePartnerViewModelProvider);
    }

    @Override
    public void inject(InvitePartnerFragment invitePartnerFragment) {
      injectInvitePartnerFragment(invitePartnerFragment);
    }

    private InvitePartnerFragment injectInvitePartnerFragment(InvitePartnerFragment instance) {
      InvitePartnerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The only key is InvitePartnerViewModel.class; the factory built from this map has nothing
      // else registered.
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

  /**
   * Injects InviteFragment, keyed to InviteViewModel through InviteFragmentModule.
   */
  private static final class InviteFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent {
    private Provider<InviteViewModel> inviteViewModelProvider;

    private Provider<ViewModel> provideInviteViewModelProvider;

    private final InviteFragmentSubcomponentImpl inviteFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private InviteFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InviteFragmentModule inviteFragmentModuleParam, InviteFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(inviteFragmentModuleParam, fragment);
    }

    private void initialize(final InviteFragmentModule inviteFragmentModuleParam, final InviteFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.inviteViewModelProvider =
          InviteViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideInviteViewModelProvider =
          InviteFragmentModule_ProvideInviteViewModelFactory.create(
              inviteFragmentModuleParam, inviteViewModelProvider);
    }

    @Override
    public void inject(InviteFragment inviteFragment) {
      injectInviteFragment(inviteFragment);
    }

    private InviteFragment injectInviteFragment(InviteFragment instance) {
      InviteFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The only key is InviteViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          InviteViewModel.class, provideInviteViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A new factory is built on each injection; the providers underneath are the ones from
     * initialize.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }
  }

  /**
   * Injects BlockContactsTabFragment. The module is named BlockContactsFragmentModule and the view
   * model BlockContactsViewModel, without "Tab"; the tab fragment is the type that gets injected.
   */
  private static final class BlockContactsTabFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent {
    private Provider<BlockContactsViewModel> blockContactsViewModelProvider;

    private Provider<ViewModel> provideBlockContactsViewModelProvider;

    private final BlockContactsTabFragmentSubcomponentImpl blockContactsTabFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BlockContactsTabFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BlockContactsFragmentModule blockContactsFragmentModuleParam, BlockContactsTabFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(blockContactsFragmentModuleParam, fragment);
    }

    private void initialize(
        final BlockContactsFragmentModule blockContactsFragmentModuleParam,
        final BlockContactsTabFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.blockContactsViewModelProvider =
          BlockContactsViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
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
      BlockContactsTabFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The only key is BlockContactsViewModel.class.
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

  /**
   * Injects FeedSettingFragment. Its view model type is FeedSettingModel, which is used as the map
   * key.
   */
  private static final class FeedSettingFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent {
    private Provider<FeedSettingModel> feedSettingModelProvider;

    private Provider<ViewModel> provideFeedSettingModelProvider;

    private final FeedSettingFragmentSubcomponentImpl feedSettingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedSettingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedSettingFragmentModule feedSettingFragmentModuleParam, FeedSettingFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(feedSettingFragmentModuleParam, fragment);
    }

    private void initialize(
        final FeedSettingFragmentModule feedSettingFragmentModuleParam, final FeedSettingFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.feedSettingModelProvider =
          FeedSettingModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideFeedSettingModelProvider =
          FeedSettingFragmentModule_ProvideFeedSettingModelFactory.create(
              feedSettingFragmentModuleParam, feedSettingModelProvider);
    }

    @Override
    public void inject(FeedSettingFragment feedSettingFragment) {
      injectFeedSettingFragment(feedSettingFragment);
    }

    private FeedSettingFragment injectFeedSettingFragment(FeedSettingFragment instance) {
      FeedSettingFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The key is FeedSettingModel.class, the class the fragment has to request from the factory.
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

  /**
   * Injects UserInfoFragment, keyed to UserInfoViewModel through UserInfoFragmentModule.
   */
  private static final class UserInfoFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<ViewModel> provideUserInfoViewModelProvider;

    private final UserInfoFragmentSubcomponentImpl userInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UserInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        UserInfoFragmentModule userInfoFragmentModuleParam, UserInfoFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(userInfoFragmentModuleParam, fragment);
    }

    private void initialize(
        final UserInfoFragmentModule userInfoFragmentModuleParam, final UserInfoFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.userInfoViewModelProvider =
          UserInfoViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideUserInfoViewModelProvider =
          UserInfoFragmentModule_ProvideUserInfoViewModelFactory.create(
              userInfoFragmentModuleParam, userInfoViewModelProvider);
    }

    @Override
    public void inject(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment(userInfoFragment);
    }

    private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
      UserInfoFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The only key is UserInfoViewModel.class.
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

  /**
   * Injects DeleteFragment, keyed to DeleteViewModel through DeleteFragmentModule.
   * DeleteSelectFragmentSubcomponentImpl uses the same module and view model type.
   */
  private static final class DeleteFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent {
    private Provider<DeleteViewModel> deleteViewModelProvider;

    private Provider<ViewModel> provideDeleteViewModelProvider;

    private final DeleteFragmentSubcomponentImpl deleteFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeleteFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DeleteFragmentModule deleteFragmentModuleParam, DeleteFragment fragment) {
      // Assigned before initialize, which reads the root's providers through this field.
      this.appComponent = appComponent;
      initialize(deleteFragmentModuleParam, fragment);
    }

    private void initialize(
        final DeleteFragmentModule deleteFragmentModuleParam, final DeleteFragment fragment) {
      // Must precede the module provider below, which wraps it.
      this.deleteViewModelProvider =
          DeleteViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideDeleteViewModelProvider =
          DeleteFragmentModule_ProvideDeleteViewModelFactory.create(
              deleteFragmentModuleParam, deleteViewModelProvider);
    }

    @Override
    public void inject(DeleteFragment deleteFragment) {
      injectDeleteFragment(deleteFragment);
    }

    private DeleteFragment injectDeleteFragment(DeleteFragment instance) {
      DeleteFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The only key is DeleteViewModel.class.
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

  /**
   * DeleteSelectFragment is wired from DeleteFragmentModule and keyed to DeleteViewModel, as
   * DeleteFragmentSubcomponentImpl is. Edits to that module or view model reach both fragments.
   */
  private static final class DeleteSelectFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent {
    private Provider<DeleteViewModel> deleteViewModelProvider;

    private Provider<ViewModel> provideDeleteViewModelProvider;

    private final DeleteSelectFragmentSubcomponentImpl deleteSelectFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DeleteSelectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DeleteFragmentModule deleteFragmentModuleParam, DeleteSelectFragment fragment) {
      // Assigned before initialize so the root's bindings can be reached through this field.
      this.appComponent = appComponent;
      initialize(deleteFragmentModuleParam, fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // Keyed to DeleteViewModel.class, the same key the DeleteFragment subcomponent uses.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          DeleteViewModel.class, provideDeleteViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Each call wraps the single-entry map in a new ViewModelFactory; the provider inside it is
      // shared across calls.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
