/*
 * Builds a PhoneLoginViewModel from a RepositoryManager and the Application, each taken from its
 * own provider. get() reads both providers on each call and delegates to newInstance, which calls
 * the constructor. Each get() therefore yields a new view model, while the dependencies it
 * receives depend on how the providers are scoped.
 */
package com.alnenia.swingers.threefun.business.login.phone;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public PhoneLoginViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneLoginViewModel get() {
    // Providers are read in constructor argument order: the repository manager first, then the
    // application.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static PhoneLoginViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new PhoneLoginViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static PhoneLoginViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new PhoneLoginViewModel(repositoryManager, application);
  }
}
