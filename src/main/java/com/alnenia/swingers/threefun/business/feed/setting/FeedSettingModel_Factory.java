/*
 * Produces FeedSettingModel instances from a RepositoryManager and the Application. get() resolves
 * both providers per call and hands them to newInstance, which runs the constructor. Since a
 * dagger Factory is a Provider, this class can serve as the Provider<FeedSettingModel> used by the
 * settings module factory.
 */
package com.alnenia.swingers.threefun.business.feed.setting;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSettingModel_Factory implements Factory<FeedSettingModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public FeedSettingModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedSettingModel get() {
    // The repository is resolved first and the application second, matching the constructor's
    // parameters. A new FeedSettingModel is built every time.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static FeedSettingModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new FeedSettingModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static FeedSettingModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new FeedSettingModel(repositoryManager, application);
  }
}
