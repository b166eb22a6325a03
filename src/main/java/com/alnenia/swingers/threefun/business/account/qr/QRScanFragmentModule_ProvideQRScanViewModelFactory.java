/*
 * Turns a QRScanViewModel into a ViewModel binding through QRScanFragmentModule. The constructor
 * stores the module and a view-model provider. get() combines them by calling
 * provideQRScanViewModel with the module and a freshly fetched view model.
 */
package com.alnenia.swingers.threefun.business.account.qr;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRScanFragmentModule_ProvideQRScanViewModelFactory implements Factory<ViewModel> {
  private final QRScanFragmentModule module;

  private final Provider<QRScanViewModel> viewModelProvider;

  public QRScanFragmentModule_ProvideQRScanViewModelFactory(QRScanFragmentModule module,
      Provider<QRScanViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideQRScanViewModel(module, viewModelProvider.get());
  }

  public static QRScanFragmentModule_ProvideQRScanViewModelFactory create(
      QRScanFragmentModule module, Provider<QRScanViewModel> viewModelProvider) {
    return new QRScanFragmentModule_ProvideQRScanViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideQRScanViewModel(QRScanFragmentModule instance,
      QRScanViewModel viewModel) {
    // The module's return value is checked for null, and a null makes this throw a
    // NullPointerException rather than being passed on. Otherwise the same object comes back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideQRScanViewModel(viewModel));
  }
}
