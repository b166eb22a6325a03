/*
 * Builds ManagePhotoViewModel objects from a RepositoryManager and the Application. get() reads
 * both providers when it is called and passes the values to newInstance, which calls the
 * constructor, so every get() returns a new view model. create() wraps the two providers in a new
 * factory.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePhotoViewModel_Factory implements Factory<ManagePhotoViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ManagePhotoViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagePhotoViewModel get() {
    // Dependencies come from the providers at call time, repository first and application second,
    // as the constructor expects.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ManagePhotoViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ManagePhotoViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static ManagePhotoViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new ManagePhotoViewModel(repositoryManager, application);
  }
}
