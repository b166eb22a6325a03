/*
 * Builds ReportViewModel instances. create and the constructor store a RepositoryManager provider
 * and an Application provider. get() resolves both, in that order, on each call, and newInstance
 * calls the view model's constructor with them.
 */
package com.alnenia.swingers.threefun.business.account.report;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ReportViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportViewModel get() {
    // get() adds no handling, so an exception from either provider propagates unchanged.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ReportViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static ReportViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    // This always returns a new object. The static form lets callers that already hold both
    // dependencies skip the providers.
    return new ReportViewModel(repositoryManager, application);
  }
}
