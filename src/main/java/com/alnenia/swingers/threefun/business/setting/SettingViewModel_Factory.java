/*
 * Constructs SettingViewModel instances from three dependencies: a BillingManager, a
 * RepositoryManager and the Application. get resolves them from their providers in that order and
 * passes them to newInstance, which calls the constructor. create only stores the three providers,
 * so none is queried until the first get. Nothing caches the result, so each get returns a
 * separate view model unless something outside this class reuses one.
 */
package com.alnenia.swingers.threefun.business.setting;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // The providers are queried left to right: billing manager, repository, application. Each call
    // repeats all three lookups.
    return newInstance(billingManagerProvider.get(), repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // Argument order must match the constructor; swapping the billing manager and repository
    // providers would not compile because their types differ.
    return new SettingViewModel_Factory(billingManagerProvider, repositoryManagerProvider, applicationProvider);
  }

  public static SettingViewModel newInstance(BillingManager billingManager,
      RepositoryManager repositoryManager, Application application) {
    // Creates the view model directly from already resolved dependencies, with no provider
    // involved.
    return new SettingViewModel(billingManager, repositoryManager, application);
  }
}
