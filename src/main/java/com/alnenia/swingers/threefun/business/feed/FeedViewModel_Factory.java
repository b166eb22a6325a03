/*
 * Builds FeedViewModel instances from a RepositoryManager and the Application. get() pulls both
 * from their providers on each call and forwards them to newInstance, which calls the constructor.
 * Because a dagger Factory is also a Provider, this class can serve as the Provider<FeedViewModel>
 * that the module factory widens to ViewModel.
 */
package com.alnenia.swingers.threefun.business.feed;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public FeedViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedViewModel get() {
    // The dependencies are fetched in constructor argument order. Every call builds a new
    // FeedViewModel, even when the providers hand back the same objects.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static FeedViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new FeedViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static FeedViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new FeedViewModel(repositoryManager, application);
  }
}
