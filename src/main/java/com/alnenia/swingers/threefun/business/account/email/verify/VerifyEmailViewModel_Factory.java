/*
 * Produces VerifyEmailViewModel instances from providers of a RepositoryManager and the
 * Application. get() resolves both providers each time and hands them to newInstance, which runs
 * the constructor. create merely wraps the providers.
 */
package com.alnenia.swingers.threefun.business.account.email.verify;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public VerifyEmailViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Arguments are evaluated left to right, so the repository manager is obtained before the
    // application; a new view model results from each call.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new VerifyEmailViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static VerifyEmailViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new VerifyEmailViewModel(repositoryManager, application);
  }
}
