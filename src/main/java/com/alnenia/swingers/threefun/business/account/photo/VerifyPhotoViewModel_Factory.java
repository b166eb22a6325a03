/*
 * Creates VerifyPhotoViewModel objects from a RepositoryManager and the Application. get()
 * resolves both providers when called and forwards them to newInstance, which always calls the
 * constructor, so each call returns a distinct view model. create() is the static way to build
 * this factory from the two providers.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhotoViewModel_Factory implements Factory<VerifyPhotoViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public VerifyPhotoViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyPhotoViewModel get() {
    // Both providers are queried on each call, repository before application, matching the
    // constructor's argument order.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static VerifyPhotoViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new VerifyPhotoViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static VerifyPhotoViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new VerifyPhotoViewModel(repositoryManager, application);
  }
}
