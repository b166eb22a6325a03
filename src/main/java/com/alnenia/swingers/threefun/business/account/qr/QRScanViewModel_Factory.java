/*
 * Produces QRScanViewModel instances. The stored RepositoryManager and Application providers are
 * resolved on each get() and passed to newInstance, which constructs the view model. create is a
 * static shortcut for the constructor.
 */
package com.alnenia.swingers.threefun.business.account.qr;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScanViewModel_Factory implements Factory<QRScanViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public QRScanViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QRScanViewModel get() {
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static QRScanViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new QRScanViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static QRScanViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    // This is static so that code already holding both dependencies can build a view model without
    // going through the providers. It always constructs a new object.
    return new QRScanViewModel(repositoryManager, application);
  }
}
