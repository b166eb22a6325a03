/*
 * Supplies the photo management screen's view model typed as a plain ViewModel. get() obtains a
 * ManagePhotoViewModel from the stored provider and returns whatever the module's
 * provideManagePhotoViewModel makes of it, after a null check; the static helpers allow the same
 * steps without an instance.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory implements Factory<ViewModel> {
  private final ManagePhotoFragmentModule module;

  private final Provider<ManagePhotoViewModel> viewModelProvider;

  public ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory(
      ManagePhotoFragmentModule module, Provider<ManagePhotoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Asking the provider on every call means no view model is held between calls.
    return provideManagePhotoViewModel(module, viewModelProvider.get());
  }

  public static ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory create(
      ManagePhotoFragmentModule module, Provider<ManagePhotoViewModel> viewModelProvider) {
    return new ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideManagePhotoViewModel(ManagePhotoFragmentModule instance,
      ManagePhotoViewModel viewModel) {
    // A null return from the module causes checkNotNullFromProvides to throw rather than let a
    // null ViewModel through.
    return Preconditions.checkNotNullFromProvides(instance.provideManagePhotoViewModel(viewModel));
  }
}
