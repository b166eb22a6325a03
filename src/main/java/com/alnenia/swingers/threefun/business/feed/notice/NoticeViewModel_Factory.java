/*
 * Constructs NoticeViewModel instances from a RepositoryManager and the Application. Each get()
 * resolves both providers and forwards them to newInstance, which calls the constructor. Being a
 * dagger Factory, this class also acts as the Provider<NoticeViewModel> that the module factory
 * can consume.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public NoticeViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeViewModel get() {
    // Both dependencies are fetched fresh in constructor order on every call, and the result is
    // always a new NoticeViewModel object.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static NoticeViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new NoticeViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static NoticeViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new NoticeViewModel(repositoryManager, application);
  }
}
