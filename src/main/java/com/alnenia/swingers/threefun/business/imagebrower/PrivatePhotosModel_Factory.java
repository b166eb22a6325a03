/*
 * Builds PrivatePhotosModel instances from a RepositoryManager and an Application, each drawn from
 * its own Provider. The constructor and create only store the providers. get pulls both values and
 * hands them to newInstance, which calls the PrivatePhotosModel constructor.
 */
package com.alnenia.swingers.threefun.business.imagebrower;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivatePhotosModel_Factory implements Factory<PrivatePhotosModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public PrivatePhotosModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivatePhotosModel get() {
    // Both providers are queried on every get call, repository first, so each call yields a new
    // PrivatePhotosModel and nothing is cached here.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static PrivatePhotosModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new PrivatePhotosModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static PrivatePhotosModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new PrivatePhotosModel(repositoryManager, application);
  }
}
