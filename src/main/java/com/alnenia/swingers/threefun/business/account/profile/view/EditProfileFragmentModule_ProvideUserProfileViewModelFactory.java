/*
 * Exposes an EditProfileViewModel under the ViewModel type by way of EditProfileFragmentModule.
 * The module's method is named provideUserProfileViewModel and takes the EditProfileViewModel
 * imported from the parent profile package. get() pulls one view model from the provider and
 * passes it, with the stored module, into the static helper.
 */
package com.alnenia.swingers.threefun.business.account.profile.view;

import androidx.lifecycle.ViewModel;

import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileFragmentModule_ProvideUserProfileViewModelFactory implements Factory<ViewModel> {
  private final EditProfileFragmentModule module;

  private final Provider<EditProfileViewModel> viewModelProvider;

  public EditProfileFragmentModule_ProvideUserProfileViewModelFactory(
      EditProfileFragmentModule module, Provider<EditProfileViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks the provider again, so the module method receives a new view model unless
    // that provider is scoped.
    return provideUserProfileViewModel(module, viewModelProvider.get());
  }

  public static EditProfileFragmentModule_ProvideUserProfileViewModelFactory create(
      EditProfileFragmentModule module, Provider<EditProfileViewModel> viewModelProvider) {
    return new EditProfileFragmentModule_ProvideUserProfileViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideUserProfileViewModel(EditProfileFragmentModule instance,
      EditProfileViewModel viewModel) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileViewModel(viewModel));
  }
}
