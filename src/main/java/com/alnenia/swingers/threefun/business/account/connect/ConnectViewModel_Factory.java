/*
 * Constructs ConnectViewModel instances for Dagger from a RepositoryManager and an Application.
 * get() resolves both providers and delegates to the static newInstance, which calls the
 * constructor. That keeps construction usable without providers.
 */
package com.alnenia.swingers.threefun.business.account.connect;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectViewModel_Factory implements Factory<ConnectViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ConnectViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectViewModel get() {
    // The repository provider is resolved before the application provider, and both are resolved
    // again on each call.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ConnectViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ConnectViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Both arguments go straight to the ConnectViewModel constructor without validation.
   */
  public static ConnectViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new ConnectViewModel(repositoryManager, application);
  }
}
