/*
 * Builds ForgetPasswordViewModel instances from a RepositoryManager and an Application, each taken
 * from its own Provider. The constructor and create just keep the two providers. get asks both for
 * values and passes them to newInstance, which calls the ForgetPasswordViewModel constructor.
 */
package com.alnenia.swingers.threefun.business.login.forget;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Nothing is cached, so each get call produces a separate view model. The repository provider
    // is queried before the application provider.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static ForgetPasswordViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new ForgetPasswordViewModel(repositoryManager, application);
  }
}
