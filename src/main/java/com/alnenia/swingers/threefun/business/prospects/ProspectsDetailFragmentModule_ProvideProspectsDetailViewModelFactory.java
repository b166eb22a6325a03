/*
 * Supplies the ProspectsDetailViewModel to the dependency graph as a plain ViewModel. Each get
 * call takes a new view model from the injected provider, runs it through the module's provide
 * method and returns the result. The static create and provide methods let the graph build this
 * factory, or call the module directly, without an existing factory instance.
 */
package com.alnenia.swingers.threefun.business.prospects;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory implements Factory<ViewModel> {
  private final ProspectsDetailFragmentModule module;

  private final Provider<ProspectsDetailViewModel> viewModelProvider;

  public ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory(
      ProspectsDetailFragmentModule module, Provider<ProspectsDetailViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is resolved on every call, so the provider's scoping decides whether
    // instances are shared.
    return provideProspectsDetailViewModel(module, viewModelProvider.get());
  }

  public static ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory create(
      ProspectsDetailFragmentModule module,
      Provider<ProspectsDetailViewModel> viewModelProvider) {
    return new ProspectsDetailFragmentModule_ProvideProspectsDetailViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideProspectsDetailViewModel(ProspectsDetailFragmentModule module,
      ProspectsDetailViewModel viewModel) {
    // checkNotNullFromProvides throws if the module returns null, so a null ViewModel never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideProspectsDetailViewModel(viewModel));
  }
}
