/*
 * Builds VipViewModel instances from three dependencies: a BillingManager, a RepositoryManager and
 * the Application. The factory holds one Provider per dependency. get() resolves all three and
 * passes them to newInstance, which calls the VipViewModel constructor in that order. create is
 * the static entry that wraps the providers, and newInstance can be used alone when the
 * dependencies are already in hand.
 */
package com.alnenia.swingers.threefun.business.vip;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import com.alnenia.swingers.threefun.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_Factory implements Factory<VipViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public VipViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VipViewModel get() {
    // Each get() resolves all three providers afresh and yields a new VipViewModel every time; any
    // sharing of the managers comes from their own providers.
    return newInstance(billingManagerProvider.get(), repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static VipViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new VipViewModel_Factory(billingManagerProvider, repositoryManagerProvider, applicationProvider);
  }

  /**
   * Argument order must match the VipViewModel constructor: billing, then repository, then
   * application.
   */
  public static VipViewModel newInstance(BillingManager billingManager,
      RepositoryManager repositoryManager, Application application) {
    return new VipViewModel(billingManager, repositoryManager, application);
  }
}
