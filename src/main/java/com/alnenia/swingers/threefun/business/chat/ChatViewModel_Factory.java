/*
 * Creates ChatViewModel instances for injection. get() asks each provider for its value and passes
 * the RepositoryManager and Application to the constructor through newInstance.
 */
package com.alnenia.swingers.threefun.business.chat;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ChatViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatViewModel get() {
    // Both providers are read on every get(), and newInstance always constructs, so each call
    // yields a new ChatViewModel.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ChatViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * A static entry point that calls the constructor directly, with no providers involved.
   */
  public static ChatViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new ChatViewModel(repositoryManager, application);
  }
}
