/*
 * Exposes the module's provideUserInfoViewModel binding as a Dagger Factory of ViewModel, so a
 * UserInfoViewModel can be returned under the base ViewModel type. On each get, a
 * UserInfoViewModel is taken from the provider and run through the module method. The static
 * provideUserInfoViewModel repeats that step without needing a factory object.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoFragmentModule_ProvideUserInfoViewModelFactory implements Factory<ViewModel> {
  private final UserInfoFragmentModule module;

  private final Provider<UserInfoViewModel> viewModelProvider;

  public UserInfoFragmentModule_ProvideUserInfoViewModelFactory(UserInfoFragmentModule module,
      Provider<UserInfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideUserInfoViewModel(module, viewModelProvider.get());
  }

  public static UserInfoFragmentModule_ProvideUserInfoViewModelFactory create(
      UserInfoFragmentModule module, Provider<UserInfoViewModel> viewModelProvider) {
    return new UserInfoFragmentModule_ProvideUserInfoViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideUserInfoViewModel(UserInfoFragmentModule instance,
      UserInfoViewModel viewModel) {
    // If the module method returns null, checkNotNullFromProvides throws right away rather than
    // letting a null ViewModel reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoViewModel(viewModel));
  }
}
