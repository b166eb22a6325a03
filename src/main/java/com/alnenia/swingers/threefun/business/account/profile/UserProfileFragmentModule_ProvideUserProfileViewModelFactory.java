/*
 * Supplies the UserProfileViewModel as a plain ViewModel by routing it through
 * UserProfileFragmentModule. get() takes a view model from the provider and passes it, with the
 * stored module instance, to provideUserProfileViewModel. That method calls the module's method
 * and rejects a null result.
 */
package com.alnenia.swingers.threefun.business.account.profile;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideUserProfileViewModelFactory implements Factory<ViewModel> {
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileViewModel> viewModelProvider;

  public UserProfileFragmentModule_ProvideUserProfileViewModelFactory(
      UserProfileFragmentModule module, Provider<UserProfileViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideUserProfileViewModel(module, viewModelProvider.get());
  }

  public static UserProfileFragmentModule_ProvideUserProfileViewModelFactory create(
      UserProfileFragmentModule module, Provider<UserProfileViewModel> viewModelProvider) {
    return new UserProfileFragmentModule_ProvideUserProfileViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideUserProfileViewModel(UserProfileFragmentModule instance,
      UserProfileViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from get().
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileViewModel(viewModel));
  }
}
