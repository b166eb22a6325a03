/*
 * Creates PerfectViewModel objects from a RepositoryManager and the Application. get() fetches
 * both values from their providers each time and passes them to newInstance, which calls the
 * constructor directly, so two get() calls give two separate view models. The static create()
 * builds the factory from the providers.
 */
package com.alnenia.swingers.threefun.business.account.perfect;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectViewModel_Factory implements Factory<PerfectViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public PerfectViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PerfectViewModel get() {
    // The repository and application are fetched in that order, matching the constructor's
    // parameter order.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static PerfectViewModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new PerfectViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static PerfectViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new PerfectViewModel(repositoryManager, application);
  }
}
