/*
 * Creates UserInfoViewModel objects from a RepositoryManager and the Application. The providers
 * are kept as given and are only resolved inside get, repository manager first and then
 * application. Both values are then passed to newInstance, the one spot that calls the
 * UserInfoViewModel constructor, which must be kept in step with that constructor's parameter
 * list.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static UserInfoViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new UserInfoViewModel(repositoryManager, application);
  }
}
