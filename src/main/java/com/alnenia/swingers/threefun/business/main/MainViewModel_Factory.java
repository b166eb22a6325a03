/*
 * Creates MainViewModel instances from a BillingManager, a RepositoryManager and the Application.
 * get() reads all three providers and passes the results to newInstance, which calls the
 * constructor; create wraps the providers in a new factory. Each get() builds a new view model,
 * while whether its dependencies are shared depends on how their providers are scoped.
 */
package com.alnenia.swingers.threefun.business.main;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public MainViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are fetched in constructor order: billing manager, then repository manager, then
    // application. A provider that throws therefore stops the later ones from being read.
    return newInstance(billingManagerProvider.get(), repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static MainViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new MainViewModel_Factory(billingManagerProvider, repositoryManagerProvider, applicationProvider);
  }

  public static MainViewModel newInstance(BillingManager billingManager,
      RepositoryManager repositoryManager, Application application) {
    return new MainViewModel(billingManager, repositoryManager, application);
  }
}
