/*
 * Creates BlockContactsViewModel objects for Dagger. get() pulls a RepositoryManager and an
 * Application from their providers, and the static newInstance passes them to the view model's
 * constructor. create() is the static entry point for wiring this factory with its two providers.
 */
package com.alnenia.swingers.threefun.business.account.block;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockContactsViewModel_Factory implements Factory<BlockContactsViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BlockContactsViewModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlockContactsViewModel get() {
    // Both providers are resolved anew on each get(), in the same order as the constructor's
    // parameters.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static BlockContactsViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new BlockContactsViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * The constructor receives the arguments unchanged, with no checks or defaults applied here.
   */
  public static BlockContactsViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new BlockContactsViewModel(repositoryManager, application);
  }
}
