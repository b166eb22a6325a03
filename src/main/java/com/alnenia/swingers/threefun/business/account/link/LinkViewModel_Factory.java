/*
 * Builds LinkViewModel objects from a RepositoryManager and the Application. get() pulls both
 * dependencies from their providers at call time and passes them to newInstance, which constructs
 * a new view model every time. create() builds the factory itself, and newInstance lets a caller
 * build the view model from dependencies it already holds.
 */
package com.alnenia.swingers.threefun.business.account.link;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LinkViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinkViewModel get() {
    // The repository is fetched before the application, in the same order the constructor takes
    // them.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static LinkViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new LinkViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static LinkViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new LinkViewModel(repositoryManager, application);
  }
}
