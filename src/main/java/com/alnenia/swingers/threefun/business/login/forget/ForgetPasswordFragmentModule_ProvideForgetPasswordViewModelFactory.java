/*
 * Supplies a ForgetPasswordViewModel typed as ViewModel by way of
 * ForgetPasswordFragmentModule.provideForgetPasswordViewModel. get takes a view model from the
 * held provider and passes it, with the stored module, to the static helper. It returns the
 * module's result, and create is a shorthand for the constructor.
 */
package com.alnenia.swingers.threefun.business.login.forget;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory implements Factory<ViewModel> {
  private final ForgetPasswordFragmentModule module;

  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory(
      ForgetPasswordFragmentModule module,
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideForgetPasswordViewModel(module, viewModelProvider.get());
  }

  public static ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory create(
      ForgetPasswordFragmentModule module,
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    return new ForgetPasswordFragmentModule_ProvideForgetPasswordViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideForgetPasswordViewModel(
      ForgetPasswordFragmentModule instance, ForgetPasswordViewModel viewModel) {
    // The module's return value goes through checkNotNullFromProvides, so a null result raises a
    // NullPointerException instead of leaking out as a missing ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideForgetPasswordViewModel(viewModel));
  }
}
