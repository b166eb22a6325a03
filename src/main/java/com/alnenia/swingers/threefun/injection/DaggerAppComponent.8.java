package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule_ProvidePerfectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel_Factory;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule_ProvideCardStackViewModelFactory;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel_Factory;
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
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCardStackFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindMainFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindNoticeFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPerfectUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindProspectsDetailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyPhotoFragment;
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-level component. Each nested fragment subcomponent keeps a reference to it and reads
 * repositoryManagerProvider, applicationProvider, billingManagerProvider,
 * smartLocationManagerProvider and appModule through that reference, so those fields must be ready
 * before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private static final class VerifyPhotoFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent {
    private Provider<ViewModel> providePerfectViewModelProvider;

    private Provider<VerifyPhotoViewModel> verifyPhotoViewModelProvider;

    private final DaggerAppComponent appComponent;

    private void initialize(
        final VerifyPhotoFragmentModule verifyPhotoFragmentModule, final VerifyPhotoFragment arg) {
      // The concrete view model provider is built first because the next statement passes it into
      // the module wrapper. Reversing the order would hand the wrapper a null provider.
      this.verifyPhotoViewModelProvider =
          VerifyPhotoViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // This field wraps a VerifyPhotoViewModel provider, not a PerfectViewModel one, even though
      // the field and module factory names say "Perfect".
      this.providePerfectViewModelProvider =
          VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory.create(
              verifyPhotoFragmentModule, verifyPhotoViewModelProvider);
    }

    @Override
    public void inject(VerifyPhotoFragment arg) {
      injectVerifyPhotoFragment(arg);
    }

    private VerifyPhotoFragment injectVerifyPhotoFragment(VerifyPhotoFragment instance) {
      // The factory is built at injection time from providers set in initialize, so inject must
      // not run before the constructor finishes.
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

  /**
   * Subcomponent for one FeedDetailFragment. It builds its view model from the shared repository
   * and application providers and injects only the view model factory.
   */
  private static final class FeedDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent {
    private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    private Provider<ViewModel> provideFeedDetailViewModelProvider;

    private final FeedDetailFragmentSubcomponentImpl feedDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * appComponent is assigned before initialize runs because initialize dereferences it to reach
     * the shared providers. Swapping these two lines would throw a NullPointerException on
     * construction.
     */
    private FeedDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedDetailFragmentModule feedDetailFragmentModule, FeedDetailFragment arg) {
      this.appComponent = appComponent;
      initialize(feedDetailFragmentModule, arg);
    }

    private void initialize(
        final FeedDetailFragmentModule feedDetailFragmentModule, final FeedDetailFragment arg) {
      this.feedDetailViewModelProvider =
          FeedDetailViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      // The module turns Provider<FeedDetailViewModel> into Provider<ViewModel>. Java generics are
      // invariant, so only the widened provider fits the map value type below.
      this.provideFeedDetailViewModelProvider =
          FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory.create(
              feedDetailFragmentModule, feedDetailViewModelProvider);
    }

    @Override
    public void inject(FeedDetailFragment arg) {
      injectFeedDetailFragment(arg);
    }

    private FeedDetailFragment injectFeedDetailFragment(FeedDetailFragment instance) {
      FeedDetailFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * A new ViewModelFactory is built on every call, so each injected fragment gets its own
     * factory object. The providers behind it are created once in initialize and shared for the
     * lifetime of this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * appModule adapts the app's ViewModelFactory to the lifecycle library's
     * ViewModelProvider.Factory, which is the type the fragment's injector accepts.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
          appComponent.appModule, viewModelFactory());
    }

    /**
     * The map holds exactly one entry, so the factory built from it can resolve
     * FeedDetailViewModel and no other view model class. Collections.singletonMap is immutable,
     * and any put or remove on it throws UnsupportedOperationException.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FeedDetailViewModel.class, provideFeedDetailViewModelProvider);
    }
  }

  /**
   * Subcomponent for NoticeFragment. Its wiring matches the feed detail one: a single-entry map
   * keyed by NoticeViewModel, and only the view model factory is injected.
   */
  private static final class NoticeFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent {
    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<ViewModel> provideNoticeViewModelProvider;

    private final NoticeFragmentSubcomponentImpl noticeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NoticeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NoticeFragmentModule noticeFragmentModule, NoticeFragment arg) {
      this.appComponent = appComponent;
      initialize(noticeFragmentModule, arg);
    }

    private void initialize(
        final NoticeFragmentModule noticeFragmentModule, final NoticeFragment arg) {
      this.noticeViewModelProvider =
          NoticeViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideNoticeViewModelProvider =
          NoticeFragmentModule_ProvideNoticeViewModelFactory.create(
              noticeFragmentModule, noticeViewModelProvider);
    }

    @Override
    public void inject(NoticeFragment arg) {
      injectNoticeFragment(arg);
    }

    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          NoticeViewModel.class, provideNoticeViewModelProvider);
    }
  }

  /**
   * Subcomponent for ProspectsDetailFragment. Its factory resolves only ProspectsDetailViewModel.
   */
  private static final class ProspectsDetailFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent {
    private Provider<ProspectsDetailViewModel> prospectsDetailViewModelProvider;

    private Provider<ViewModel> provideProspectsDetailViewModelProvider;

    private final ProspectsDetailFragmentSubcomponentImpl prospectsDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ProspectsDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProspectsDetailFragmentModule prospectsDetailFragmentModule, ProspectsDetailFragment arg) {
      this.appComponent = appComponent;
      initialize(prospectsDetailFragmentModule, arg);
    }

    private void initialize(
        final ProspectsDetailFragmentModule prospectsDetailFragmentModule,
        final ProspectsDetailFragment arg) {
      this.prospectsDetailViewModelProvider =
          ProspectsDetailViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          ProspectsDetailViewModel.class, provideProspectsDetailViewModelProvider);
    }
  }

  /**
   * Subcomponent for CardStackFragment. Besides the view model factory, it also injects the
   * app-level location manager.
   */
  private static final class CardStackFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent {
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
      CardStackFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactory());
      // get() is called on every injection, and its result is cast to SmartLocationManager. If the
      // app-level binding ever supplies another type, this line fails at runtime with
      // ClassCastException instead of at compile time.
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          CardStackViewModel.class, provideCardStackViewModelProvider);
    }
  }

  /**
   * Subcomponent for FeedFragment. Its factory resolves only FeedViewModel.
   */
  private static final class FeedFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent {
    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<ViewModel> provideFeedViewModelProvider;

    private final FeedFragmentSubcomponentImpl feedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FeedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FeedFragmentModule feedFragmentModule, FeedFragment arg) {
      this.appComponent = appComponent;
      initialize(feedFragmentModule, arg);
    }

    private void initialize(
        final FeedFragmentModule feedFragmentModule, final FeedFragment arg) {
      this.feedViewModelProvider =
          FeedViewModel_Factory.create(
              appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideFeedViewModelProvider =
          FeedFragmentModule_ProvideFeedViewModelFactory.create(
              feedFragmentModule, feedViewModelProvider);
    }

    @Override
    public void inject(FeedFragment arg) {
      injectFeedFragment(arg);
    }

    private FeedFragment injectFeedFragment(FeedFragment instance) {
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FeedViewModel.class, provideFeedViewModelProvider);
    }
  }

  /**
   * Subcomponent for PerfectUserProfileFragment. It is keyed by PerfectViewModel and wired through
   * PerfectFragmentModule.
   */
  private static final class PerfectUserProfileFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent {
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PerfectViewModel.class, providePerfectViewModelProvider);
    }
  }

  /**
   * Subcomponent for MainFragment. It is the only one whose view model also depends on the billing
   * manager, and it injects the location manager as well.
   */
  private static final class MainFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent {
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
      // The arguments are positional and must follow the order MainViewModel_Factory.create
      // declares: billing, repository, application. Swapping two providers of the same type would
      // compile but wire the wrong dependency.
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
      // The location manager is injected here before the view model factory, the reverse of the
      // card stack injector. The same cast rule applies: a differently typed binding throws
      // ClassCastException at this line.
      MainFragment_MembersInjector.injectLocationManager(
          instance, (SmartLocationManager) appComponent.smartLocationManagerProvider.get());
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
      // Only MainViewModel is registered, so requesting any other view model class through this
      // fragment's factory cannot be satisfied from this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MainViewModel.class, provideMainViewModelProvider);
    }
  }
}
