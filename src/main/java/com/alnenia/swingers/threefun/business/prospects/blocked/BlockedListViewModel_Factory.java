/*
 * Creates BlockedListViewModel objects from a RepositoryManager and the Application. get pulls
 * both values from their providers and passes them to newInstance, which runs the constructor.
 * Nothing here caches the result, so each get produces a separate view model. create only wraps
 * the providers, and none is queried until get.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedListViewModel_Factory implements Factory<BlockedListViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BlockedListViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlockedListViewModel get() {
    // Repository is resolved before application, matching the constructor's parameter order.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static BlockedListViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new BlockedListViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static BlockedListViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new BlockedListViewModel(repositoryManager, application);
  }
}
