/*
 * Produces VaccineStatusViewModel instances from a RepositoryManager and the Application.
 * Construction only records the two providers; get resolves them, repository manager before
 * application, and forwards both to newInstance. Because newInstance is the sole caller of the
 * VaccineStatusViewModel constructor, the argument order there and in get must follow that
 * constructor's parameters.
 */
package com.alnenia.swingers.threefun.business.account.vaccine;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineStatusViewModel_Factory implements Factory<VaccineStatusViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public VaccineStatusViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VaccineStatusViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static VaccineStatusViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new VaccineStatusViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static VaccineStatusViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new VaccineStatusViewModel(repositoryManager, application);
  }
}
