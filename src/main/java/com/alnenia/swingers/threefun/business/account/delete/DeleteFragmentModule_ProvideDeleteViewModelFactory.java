/*
 * Hands the account-deletion view model to Dagger as a plain ViewModel. Each get() takes a fresh
 * DeleteViewModel from the injected provider and passes it to the module's provideDeleteViewModel,
 * whose result is checked for null before it is returned.
 */
package com.alnenia.swingers.threefun.business.account.delete;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteFragmentModule_ProvideDeleteViewModelFactory implements Factory<ViewModel> {
  private final DeleteFragmentModule module;

  private final Provider<DeleteViewModel> viewModelProvider;

  public DeleteFragmentModule_ProvideDeleteViewModelFactory(DeleteFragmentModule module,
      Provider<DeleteViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every call, so whether callers share one DeleteViewModel
    // depends on how that provider is scoped.
    return provideDeleteViewModel(module, viewModelProvider.get());
  }

  public static DeleteFragmentModule_ProvideDeleteViewModelFactory create(
      DeleteFragmentModule module, Provider<DeleteViewModel> viewModelProvider) {
    return new DeleteFragmentModule_ProvideDeleteViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDeleteViewModel(DeleteFragmentModule instance,
      DeleteViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteViewModel(viewModel));
  }
}
