/*
 * Builds ProspectsDetailViewModel instances from a RepositoryManager and the Application. get
 * resolves both dependencies from their providers, repository first and then application, and
 * hands them to newInstance, which calls the constructor. Nothing here caches the result, so every
 * get call yields a separate view model.
 */
package com.alnenia.swingers.threefun.business.prospects;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProspectsDetailViewModel_Factory implements Factory<ProspectsDetailViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProspectsDetailViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProspectsDetailViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ProspectsDetailViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // Only stores the two providers; neither is queried until get runs.
    return new ProspectsDetailViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static ProspectsDetailViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    // The argument order matches the view model's constructor: repository, then application.
    return new ProspectsDetailViewModel(repositoryManager, application);
  }
}
