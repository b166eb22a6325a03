/*
 * Puts a ViewModelProvider.Factory into a QRScanFragment. injectMembers fetches one from the
 * stored provider and hands it to the static injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package com.alnenia.swingers.threefun.business.account.qr;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScanFragment_MembersInjector implements MembersInjector<QRScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QRScanFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QRScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QRScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QRScanFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice replaces the
    // earlier factory with whatever the provider now returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QRScanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
