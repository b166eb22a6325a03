/*
 * Creates PasswordViewModel objects from a RepositoryManager and the Application. get() resolves
 * both providers at the moment it is called and forwards the results to newInstance, which always
 * calls the constructor, so each get() yields a fresh object. create() is a static way to build
 * this factory from the two providers.
 */
package com.alnenia.swingers.threefun.business.account.password;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public PasswordViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Both providers are resolved at call time rather than in the constructor, so their current
    // values are used.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static PasswordViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new PasswordViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static PasswordViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new PasswordViewModel(repositoryManager, application);
  }
}
