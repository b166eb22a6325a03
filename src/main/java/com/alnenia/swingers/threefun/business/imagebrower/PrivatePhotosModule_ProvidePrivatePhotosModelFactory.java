/*
 * Supplies a PrivatePhotosModel typed as a plain ViewModel by routing it through
 * PrivatePhotosModule.providePrivatePhotosModel. get draws the model from the held provider and
 * passes it, with the module, to the static helper. It then returns whatever the module method
 * gives back.
 */
package com.alnenia.swingers.threefun.business.imagebrower;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivatePhotosModule_ProvidePrivatePhotosModelFactory implements Factory<ViewModel> {
  private final PrivatePhotosModule module;

  private final Provider<PrivatePhotosModel> viewModelProvider;

  public PrivatePhotosModule_ProvidePrivatePhotosModelFactory(PrivatePhotosModule module,
      Provider<PrivatePhotosModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providePrivatePhotosModel(module, viewModelProvider.get());
  }

  public static PrivatePhotosModule_ProvidePrivatePhotosModelFactory create(
      PrivatePhotosModule module, Provider<PrivatePhotosModel> viewModelProvider) {
    return new PrivatePhotosModule_ProvidePrivatePhotosModelFactory(module, viewModelProvider);
  }

  public static ViewModel providePrivatePhotosModel(PrivatePhotosModule instance,
      PrivatePhotosModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the caller as a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providePrivatePhotosModel(viewModel));
  }
}
