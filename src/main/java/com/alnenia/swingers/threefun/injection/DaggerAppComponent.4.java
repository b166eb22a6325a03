package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavimex.base.cache.Cache;
import com.alnenia.swingers.threefun.App;
import com.alnenia.swingers.threefun.App_MembersInjector;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule_ProvideConnectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule_ProvideFBManagerFactory;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel;
import com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule_ProvideEmailViewModelFactory;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule_ProvideLinkViewModelFactory;
import com.alnenia.swingers.threefun.business.account.link.LinkFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule;
import com.alnenia.swingers.threefun.business.account.qr.QRScanViewModel;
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
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel_Factory;
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindConnectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindLinkFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPurchaseFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindQRScanFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindReportOtherFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVaccineStatusFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyEmailFragment;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts to Provider when the single-entry ViewModel maps are built are unchecked, so these
 * warnings are silenced for the whole component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Read on every cacheFile() call rather than stored once, so whether callers share one File
  // depends on how this provider is scoped.
  private Provider<File> provideCacheFileProvider;

  // Same as the cache file: extras() calls get() each time and keeps no copy of the Cache here.
  private Provider<Cache<String, Object>> provideExtrasProvider;

  // Points at this component itself; the subcomponents take it so they can reach the shared
  // providers and the app module.
  private final DaggerAppComponent appComponent = this;

  // Final and returned as-is by application(), so every caller sees the instance given when this
  // component was built.
  private final Application application;

  @Override
  public Application application() {
    return application;
  }

  @Override
  public File cacheFile() {
    return provideCacheFileProvider.get();
  }

  @Override
  public Cache<String, Object> extras() {
    return provideExtrasProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Fills the App's injected members in place and returns the same instance, so a caller can use
  // the result or ignore it.
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectRepositoryManager(instance, iRepositoryManager());
    return instance;
  }

  // Built once per ReportOtherFragment injection; it keeps a reference to the parent component
  // only to borrow its repository, application and app module bindings.
  private static final class ReportOtherFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportOtherFragmentSubcomponentImpl reportOtherFragmentSubcomponentImpl = this;

    private Provider<ReportOtherViewModel> reportOtherViewModelProvider;

    private Provider<ViewModel> provideReportOtherViewModelProvider;

    private ReportOtherFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportOtherFragmentModule reportOtherFragmentModuleParam,
        ReportOtherFragment reportOtherFragmentParam) {
      this.appComponent = appComponent;
      // This must run in the constructor, before inject(), because viewModelProviderFactory()
      // reads provideReportOtherViewModelProvider; if it has not run, that field is null and a
      // null provider goes into the map.
      initialize(reportOtherFragmentModuleParam, reportOtherFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportOtherFragmentModule reportOtherFragmentModuleParam,
        final ReportOtherFragment reportOtherFragmentParam) {
      // Assigned first because the next line captures this field's current value; swapping the two
      // lines would hand the module factory a null provider.
      this.reportOtherViewModelProvider = ReportOtherViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideReportOtherViewModelProvider = ReportOtherFragmentModule_ProvideReportOtherViewModelFactory.create(reportOtherFragmentModuleParam, reportOtherViewModelProvider);
    }

    @Override
    public void inject(ReportOtherFragment fragment) {
      injectReportOtherFragment(fragment);
    }

    private ReportOtherFragment injectReportOtherFragment(ReportOtherFragment instance) {
      // Each injection builds a fresh ViewModelFactory and map through viewModelProviderFactory();
      // nothing is cached on the subcomponent between calls.
      ReportOtherFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // An immutable one-entry map, so the ViewModelFactory built from it is keyed only by
      // ReportOtherViewModel.class; any other ViewModel class has no entry here.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReportOtherViewModel.class, ((Provider) provideReportOtherViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // The parent's appModule does the final wrapping, so every fragment subcomponent goes
      // through the same AppModule step with its own single-entry map.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Same layout as the ReportOtherFragment subcomponent, keyed by ReportViewModel instead.
  private static final class ReportFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportFragmentSubcomponentImpl reportFragmentSubcomponentImpl = this;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<ViewModel> provideReportViewModelProvider;

    private ReportFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportFragmentModule reportFragmentModuleParam, ReportFragment reportFragmentParam) {
      this.appComponent = appComponent;
      initialize(reportFragmentModuleParam, reportFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportFragmentModule reportFragmentModuleParam,
        final ReportFragment reportFragmentParam) {
      // Must be set before the next line reads it; the module factory keeps whatever provider it
      // receives here.
      this.reportViewModelProvider = ReportViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideReportViewModelProvider = ReportFragmentModule_ProvideReportViewModelFactory.create(reportFragmentModuleParam, reportViewModelProvider);
    }

    @Override
    public void inject(ReportFragment fragment) {
      injectReportFragment(fragment);
    }

    private ReportFragment injectReportFragment(ReportFragment instance) {
      ReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one key, ReportViewModel.class, and cannot be added to later.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReportViewModel.class, ((Provider) provideReportViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Built per VaccineStatusFragment injection; uses the same repository and application providers
  // as the report subcomponents.
  private static final class VaccineStatusFragmentSubcomponentImpl implements FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VaccineStatusFragmentSubcomponentImpl vaccineStatusFragmentSubcomponentImpl = this;

    private Provider<VaccineStatusViewModel> vaccineStatusViewModelProvider;

    private Provider<ViewModel> provideVaccineStatusViewModelProvider;

    private VaccineStatusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VaccineStatusFragmentModule vaccineStatusFragmentModuleParam,
        VaccineStatusFragment vaccineStatusFragmentParam) {
      this.appComponent = appComponent;
      initialize(vaccineStatusFragmentModuleParam, vaccineStatusFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VaccineStatusFragmentModule vaccineStatusFragmentModuleParam,
        final VaccineStatusFragment vaccineStatusFragmentParam) {
      // Set before the module factory below captures it, for the same ordering reason as the other
      // subcomponents.
      this.vaccineStatusViewModelProvider = VaccineStatusViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideVaccineStatusViewModelProvider = VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory.create(vaccineStatusFragmentModuleParam, vaccineStatusViewModelProvider);
    }

    @Override
    public void inject(VaccineStatusFragment fragment) {
      injectVaccineStatusFragment(fragment);
    }

    private VaccineStatusFragment injectVaccineStatusFragment(VaccineStatusFragment instance) {
      VaccineStatusFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VaccineStatusViewModel.class, ((Provider) provideVaccineStatusViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Built per LinkFragment injection; only LinkViewModel.class can be resolved by the factory it
  // injects.
  private static final class LinkFragmentSubcomponentImpl implements FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final LinkFragmentSubcomponentImpl linkFragmentSubcomponentImpl = this;

    private Provider<LinkViewModel> linkViewModelProvider;

    private Provider<ViewModel> provideLinkViewModelProvider;

    private LinkFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LinkFragmentModule linkFragmentModuleParam, LinkFragment linkFragmentParam) {
      this.appComponent = appComponent;
      initialize(linkFragmentModuleParam, linkFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkFragmentModule linkFragmentModuleParam,
        final LinkFragment linkFragmentParam) {
      // The order matters: the module factory on the next line receives this provider, so it has
      // to exist first.
      this.linkViewModelProvider = LinkViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideLinkViewModelProvider = LinkFragmentModule_ProvideLinkViewModelFactory.create(linkFragmentModuleParam, linkViewModelProvider);
    }

    @Override
    public void inject(LinkFragment fragment) {
      injectLinkFragment(fragment);
    }

    private LinkFragment injectLinkFragment(LinkFragment instance) {
      LinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LinkViewModel.class, ((Provider) provideLinkViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Unlike its siblings, this subcomponent keeps its module in a field, because the module is
  // needed again at injection time and not only during initialize().
  private static final class ConnectFragmentSubcomponentImpl implements FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent {
    private final ConnectFragmentModule connectFragmentModule;

    private final DaggerAppComponent appComponent;

    private final ConnectFragmentSubcomponentImpl connectFragmentSubcomponentImpl = this;

    private Provider<ConnectViewModel> connectViewModelProvider;

    private Provider<ViewModel> provideConnectViewModelProvider;

    private ConnectFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ConnectFragmentModule connectFragmentModuleParam, ConnectFragment connectFragmentParam) {
      this.appComponent = appComponent;
      // Stored before initialize() so the module is available to injectConnectFragment();
      // initialize() itself uses the parameter directly.
      this.connectFragmentModule = connectFragmentModuleParam;
      initialize(connectFragmentModuleParam, connectFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectFragmentModule connectFragmentModuleParam,
        final ConnectFragment connectFragmentParam) {
      this.connectViewModelProvider = ConnectViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideConnectViewModelProvider = ConnectFragmentModule_ProvideConnectViewModelFactory.create(connectFragmentModuleParam, connectViewModelProvider);
    }

    @Override
    public void inject(ConnectFragment fragment) {
      injectConnectFragment(fragment);
    }

    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      // The FB manager is asked from the module on every inject call, and it is set on the
      // fragment before the ViewModel factory.
      ConnectFragment_MembersInjector.injectFbManager(instance, ConnectFragmentModule_ProvideFBManagerFactory.provideFBManager(connectFragmentModule));
      ConnectFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only ConnectViewModel.class is mapped; the FB manager is injected on its own and is not
      // part of this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConnectViewModel.class, ((Provider) provideConnectViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Built per PurchaseFragment injection; it is the only subcomponent here that also pulls the
  // parent's billing manager provider.
  private static final class PurchaseFragmentSubcomponentImpl implements FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PurchaseFragmentSubcomponentImpl purchaseFragmentSubcomponentImpl = this;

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
      // The argument order is billing manager, repository manager, application; it must match the
      // parameter order of PurchaseViewModel_Factory.create, because a mismatch between providers
      // of different types will not compile, but the order still has to follow the factory.
      this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // Reads the provider assigned on the line above, so these two assignments cannot be swapped.
      this.providePurchaseViewModelProvider = PurchaseFragmentModule_ProvidePurchaseViewModelFactory.create(purchaseFragmentModuleParam, purchaseViewModelProvider);
    }

    @Override
    public void inject(PurchaseFragment fragment) {
      injectPurchaseFragment(fragment);
    }

    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      PurchaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PurchaseViewModel.class, ((Provider) providePurchaseViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Built per VerifyEmailFragment injection.
  private static final class VerifyEmailFragmentSubcomponentImpl implements FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final VerifyEmailFragmentSubcomponentImpl verifyEmailFragmentSubcomponentImpl = this;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * Although named for "email", this holds the VerifyEmailViewModel provider that the map below
     * registers under VerifyEmailViewModel.class.
     */
    private Provider<ViewModel> provideEmailViewModelProvider;

    private VerifyEmailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VerifyEmailFragmentModule verifyEmailFragmentModuleParam,
        VerifyEmailFragment verifyEmailFragmentParam) {
      this.appComponent = appComponent;
      initialize(verifyEmailFragmentModuleParam, verifyEmailFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyEmailFragmentModule verifyEmailFragmentModuleParam,
        final VerifyEmailFragment verifyEmailFragmentParam) {
      // Set before the module factory below is created, because that factory keeps the provider it
      // is handed.
      this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideEmailViewModelProvider = VerifyEmailFragmentModule_ProvideEmailViewModelFactory.create(verifyEmailFragmentModuleParam, verifyEmailViewModelProvider);
    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);
    }

    private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
      VerifyEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The key is VerifyEmailViewModel.class, whatever the field name suggests; the factory
      // resolves only that class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyEmailViewModel.class, ((Provider) provideEmailViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }

  // Built per QRScanFragment; its ViewModel map is keyed by QRScanViewModel.class.
  private static final class QRScanFragmentSubcomponentImpl implements FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final QRScanFragmentSubcomponentImpl qRScanFragmentSubcomponentImpl = this;

    private Provider<QRScanViewModel> qRScanViewModelProvider;

    private Provider<ViewModel> provideQRScanViewModelProvider;

    private QRScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        QRScanFragmentModule qRScanFragmentModuleParam, QRScanFragment qRScanFragmentParam) {
      this.appComponent = appComponent;
      // Runs in the constructor so that provideQRScanViewModelProvider is set before the map below
      // reads it.
      initialize(qRScanFragmentModuleParam, qRScanFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One immutable entry; the raw Provider cast is one of the reasons for the unchecked and
      // rawtypes suppression on the class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QRScanViewModel.class, ((Provider) provideQRScanViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Each call builds a new ViewModelFactory around a new one-entry map and passes it through
      // the parent's appModule.
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }
  }
}
