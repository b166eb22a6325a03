/*
 * Builds PurchaseViewModel instances from three dependencies: the billing manager, the repository
 * manager and the Application. The constructor only stores the three providers, and nothing is
 * resolved until get. get pulls one value from each provider in constructor order and hands them
 * to newInstance. newInstance is the single place that calls the PurchaseViewModel constructor, so
 * a change to that constructor's parameters must be mirrored there and in get.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // The providers are asked on every call, so whether the managers are shared between view
    // models depends on how each provider is scoped, not on this factory.
    return newInstance(billingManagerProvider.get(), repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static PurchaseViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseViewModel_Factory(billingManagerProvider, repositoryManagerProvider, applicationProvider);
  }

  public static PurchaseViewModel newInstance(BillingManager billingManager,
      RepositoryManager repositoryManager, Application application) {
    return new PurchaseViewModel(billingManager, repositoryManager, application);
  }
}
