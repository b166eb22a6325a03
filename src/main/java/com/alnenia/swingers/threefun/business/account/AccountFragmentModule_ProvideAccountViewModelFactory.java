/*
 * Dagger factory that turns an AccountViewModel into a plain ViewModel through the module's
 * provideAccountViewModel method. Each get() asks the provider for a view model and hands it to
 * the module, then rejects a null result.
 */
package com.alnenia.swingers.threefun.business.account;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideAccountViewModelFactory implements Factory<ViewModel> {
  private final AccountFragmentModule module;

  private final Provider<AccountViewModel> viewModelProvider;

  public AccountFragmentModule_ProvideAccountViewModelFactory(AccountFragmentModule module, Provider<AccountViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideAccountViewModel(module, viewModelProvider.get());
  }

  public static AccountFragmentModule_ProvideAccountViewModelFactory create(AccountFragmentModule module, Provider<AccountViewModel> viewModelProvider) {
    return new AccountFragmentModule_ProvideAccountViewModelFactory(module, viewModelProvider);
  }

  /** Proxies {@link AccountFragmentModule#provideAccountViewModel(AccountViewModel)}. */
  public static ViewModel provideAccountViewModel(AccountFragmentModule instance, AccountViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // provides method that yields null fails at this point rather than later in a screen.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountViewModel(viewModel));
  }
}
