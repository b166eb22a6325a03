/*
 * Dagger factory for InviteViewModel. get() reads the RepositoryManager and Application providers
 * and builds the view model from them through the static newInstance.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InviteViewModel on every get(). Any sharing must come from whatever scope holds the
 * result.
 */
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public InviteViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteViewModel get() {
    // Each call reads both providers in constructor-argument order and returns a view model that
    // no earlier call has returned.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static InviteViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new InviteViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly with the given arguments and adds no null check or caching of
   * its own.
   */
  public static InviteViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new InviteViewModel(repositoryManager, application);
  }
}
