/*
 * Creates FeedDetailViewModel objects from a RepositoryManager and the Application. get() resolves
 * both providers on each call and hands the values to newInstance, which invokes the constructor.
 * As a dagger Factory this class is itself a Provider<FeedDetailViewModel>, so it fits the module
 * factory's viewModelProvider slot.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDetailViewModel_Factory implements Factory<FeedDetailViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public FeedDetailViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedDetailViewModel get() {
    // The repository is resolved before the application, matching the constructor's parameter
    // order. Each call yields a newly constructed view model.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static FeedDetailViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new FeedDetailViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static FeedDetailViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new FeedDetailViewModel(repositoryManager, application);
  }
}
