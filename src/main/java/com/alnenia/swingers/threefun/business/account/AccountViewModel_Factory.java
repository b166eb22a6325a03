/*
 * Dagger factory that builds a new AccountViewModel on each get(). It fetches a RepositoryManager
 * and the Application from its two providers and passes them to the constructor in that order. The
 * static newInstance builds one from values the caller already holds.
 */
package com.alnenia.swingers.threefun.business.account;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public AccountViewModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, 
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every call constructs a distinct AccountViewModel, so any reuse of one instance has to come
    // from the caller.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, 
      Provider<Application> applicationProvider) {
    return new AccountViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static AccountViewModel newInstance(RepositoryManager repositoryManager, Application application) {
    return new AccountViewModel(repositoryManager, application);
  }
}
