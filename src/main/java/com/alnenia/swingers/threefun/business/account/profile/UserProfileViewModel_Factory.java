/*
 * Creates UserProfileViewModel objects. create keeps providers for the RepositoryManager and the
 * Application, and each get() resolves both and forwards them to newInstance, which calls the view
 * model's constructor directly.
 */
package com.alnenia.swingers.threefun.business.account.profile;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public UserProfileViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The repository provider is queried before the application provider, because arguments are
    // evaluated left to right. No result is kept, so two get() calls give two distinct view
    // models.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserProfileViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static UserProfileViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new UserProfileViewModel(repositoryManager, application);
  }
}
