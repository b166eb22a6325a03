/*
 * Exposes a LoginViewModel as a ViewModel by passing it through
 * LoginFragmentModule.provideLoginViewModel. get pulls a LoginViewModel from its provider and
 * hands it, with the stored module, to the static helper. It returns the module's result.
 */
package com.alnenia.swingers.threefun.business.login;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginViewModelFactory implements Factory<ViewModel> {
  private final LoginFragmentModule module;

  private final Provider<LoginViewModel> viewModelProvider;

  public LoginFragmentModule_ProvideLoginViewModelFactory(LoginFragmentModule module,
      Provider<LoginViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is fetched on each call, so how many instances exist depends on the provider
    // passed in, not on this class.
    return provideLoginViewModel(module, viewModelProvider.get());
  }

  public static LoginFragmentModule_ProvideLoginViewModelFactory create(LoginFragmentModule module,
      Provider<LoginViewModel> viewModelProvider) {
    return new LoginFragmentModule_ProvideLoginViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideLoginViewModel(LoginFragmentModule instance,
      LoginViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(viewModel));
  }
}
