/*
 * Produces SettingSelectViewModel objects from a RepositoryManager and the Application. get
 * resolves the repository and then the application from their providers and passes both to
 * newInstance, which invokes the constructor. Nothing is cached here, so repeated get calls return
 * separate view models. create stores the providers without querying them.
 */
package com.alnenia.swingers.threefun.business.setting;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingSelectViewModel_Factory implements Factory<SettingSelectViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingSelectViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingSelectViewModel get() {
    // Both dependencies are resolved fresh on every call.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static SettingSelectViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingSelectViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static SettingSelectViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    // Parameter order must match the constructor: repository before application.
    return new SettingSelectViewModel(repositoryManager, application);
  }
}
