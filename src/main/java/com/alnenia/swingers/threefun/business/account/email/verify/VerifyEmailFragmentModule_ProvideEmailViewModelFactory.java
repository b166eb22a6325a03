/*
 * Gives Dagger the email-verification view model typed as a plain ViewModel. get() pulls a
 * VerifyEmailViewModel from the provider and passes it through
 * VerifyEmailFragmentModule.provideEmailViewModel, and a null result from that method is rejected.
 */
package com.alnenia.swingers.threefun.business.account.email.verify;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailFragmentModule_ProvideEmailViewModelFactory implements Factory<ViewModel> {
  /**
   * The same module instance is used for every get(); its provideEmailViewModel chooses what is
   * returned.
   */
  private final VerifyEmailFragmentModule module;

  private final Provider<VerifyEmailViewModel> viewModelProvider;

  public VerifyEmailFragmentModule_ProvideEmailViewModelFactory(VerifyEmailFragmentModule module,
      Provider<VerifyEmailViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideEmailViewModel(module, viewModelProvider.get());
  }

  public static VerifyEmailFragmentModule_ProvideEmailViewModelFactory create(
      VerifyEmailFragmentModule module, Provider<VerifyEmailViewModel> viewModelProvider) {
    return new VerifyEmailFragmentModule_ProvideEmailViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideEmailViewModel(VerifyEmailFragmentModule instance,
      VerifyEmailViewModel viewModel) {
    // checkNotNullFromProvides throws on a null return, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailViewModel(viewModel));
  }
}
