/*
 * Builds CardStackViewModel objects from a RepositoryManager and the Application. The providers
 * are held unresolved until get, which asks the repository manager provider first and the
 * application provider second. It then passes both values to newInstance, the only place that
 * invokes the CardStackViewModel constructor, so that constructor's parameter list must match the
 * call there.
 */
package com.alnenia.swingers.threefun.business.cardstack;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardStackViewModel_Factory implements Factory<CardStackViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public CardStackViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardStackViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static CardStackViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new CardStackViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static CardStackViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new CardStackViewModel(repositoryManager, application);
  }
}
