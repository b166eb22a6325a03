/*
 * Creates ReportOtherViewModel objects from a RepositoryManager and the Application. The providers
 * kept by the constructor are resolved on every get(), and newInstance passes the two results to
 * the view model's constructor.
 */
package com.alnenia.swingers.threefun.business.account.report;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportOtherViewModel_Factory implements Factory<ReportOtherViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ReportOtherViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportOtherViewModel get() {
    // No instance is cached, so a second get() yields a second view model. Any sharing has to come
    // from how this factory is bound.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ReportOtherViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ReportOtherViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static ReportOtherViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new ReportOtherViewModel(repositoryManager, application);
  }
}
