/*
 * Supplies the photo verification screen's view model typed as a plain ViewModel. get() takes a
 * VerifyPhotoViewModel from the stored provider and passes it to the module's
 * providePerfectViewModel, which despite its name takes a VerifyPhotoViewModel here; the module's
 * result is checked for null before it is returned.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory implements Factory<ViewModel> {
  private final VerifyPhotoFragmentModule module;

  private final Provider<VerifyPhotoViewModel> viewModelProvider;

  public VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory(VerifyPhotoFragmentModule module,
      Provider<VerifyPhotoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked for a new VerifyPhotoViewModel on every call.
    return providePerfectViewModel(module, viewModelProvider.get());
  }

  public static VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory create(
      VerifyPhotoFragmentModule module, Provider<VerifyPhotoViewModel> viewModelProvider) {
    return new VerifyPhotoFragmentModule_ProvidePerfectViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providePerfectViewModel(VerifyPhotoFragmentModule instance,
      VerifyPhotoViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method yields null, so the caller never
    // receives a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providePerfectViewModel(viewModel));
  }
}
