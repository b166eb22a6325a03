/*
 * Builds LoginViewModel instances from a RepositoryManager and an Application, each drawn from its
 * own Provider. The constructor and create only keep the providers. get fetches both values and
 * passes them to newInstance, which calls the LoginViewModel constructor.
 */
package com.alnenia.swingers.threefun.business.login;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * newInstance bypasses the providers, so it serves when both dependencies are already held. Its
   * argument order matches the constructor, with the repository first.
   */
  public static LoginViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new LoginViewModel(repositoryManager, application);
  }
}
