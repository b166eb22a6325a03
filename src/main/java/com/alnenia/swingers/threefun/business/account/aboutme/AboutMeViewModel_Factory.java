/*
 * Builds AboutMeViewModel instances for Dagger from a RepositoryManager and an Application. get()
 * resolves both providers and hands the values to newInstance, which calls the constructor.
 * newInstance is static, so code that already has both values can build a view model without any
 * providers.
 */
package com.alnenia.swingers.threefun.business.account.aboutme;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutMeViewModel_Factory implements Factory<AboutMeViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public AboutMeViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutMeViewModel get() {
    // Both providers are resolved on every call, repository first and then application, matching
    // the constructor's parameter order.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static AboutMeViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new AboutMeViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * This does no null checks; whatever is passed goes straight to the constructor.
   */
  public static AboutMeViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new AboutMeViewModel(repositoryManager, application);
  }
}
