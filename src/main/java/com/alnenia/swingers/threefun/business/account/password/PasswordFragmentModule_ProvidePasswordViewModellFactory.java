/*
 * Supplies the password screen's view model typed as a plain ViewModel. get() obtains a
 * PasswordViewModel from the stored provider and routes it through the module's
 * providePasswordViewModell, whose return value is what callers receive, so the module's choice
 * decides what comes out.
 */
package com.alnenia.swingers.threefun.business.account.password;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordFragmentModule_ProvidePasswordViewModellFactory implements Factory<ViewModel> {
  private final PasswordFragmentModule module;

  private final Provider<PasswordViewModel> viewModelProvider;

  public PasswordFragmentModule_ProvidePasswordViewModellFactory(PasswordFragmentModule module,
      Provider<PasswordViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried on each call, so repeated calls may return different view model
    // objects.
    return providePasswordViewModell(module, viewModelProvider.get());
  }

  public static PasswordFragmentModule_ProvidePasswordViewModellFactory create(
      PasswordFragmentModule module, Provider<PasswordViewModel> viewModelProvider) {
    return new PasswordFragmentModule_ProvidePasswordViewModellFactory(module, viewModelProvider);
  }

  public static ViewModel providePasswordViewModell(PasswordFragmentModule instance,
      PasswordViewModel viewModel) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordViewModell(viewModel));
  }
}
