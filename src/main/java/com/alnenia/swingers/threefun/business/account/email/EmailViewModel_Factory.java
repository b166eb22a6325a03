/*
 * Creates EmailViewModel instances from a RepositoryManager provider and an Application provider.
 * get() resolves both providers on every call and forwards them to newInstance, which invokes the
 * constructor.
 */
package com.alnenia.swingers.threefun.business.account.email;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public EmailViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmailViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved or built until get() is
   * invoked.
   */
  public static EmailViewModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new EmailViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static EmailViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    // Each call builds a new object; no instance is cached here.
    return new EmailViewModel(repositoryManager, application);
  }
}
