/*
 * Builds DeleteViewModel instances for Dagger from two providers, one for the RepositoryManager
 * and one for the Application. get() resolves both on each call and passes them to newInstance,
 * which calls the constructor. create only stores the providers and builds nothing until get()
 * runs.
 */
package com.alnenia.swingers.threefun.business.account.delete;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteViewModel_Factory implements Factory<DeleteViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public DeleteViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeleteViewModel get() {
    // Java evaluates arguments left to right, so the repository manager is resolved before the
    // application.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static DeleteViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new DeleteViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static DeleteViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new DeleteViewModel(repositoryManager, application);
  }
}
