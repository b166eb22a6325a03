/*
 * Hands a SettingSelectViewModel to the graph as a generic ViewModel. On each get the provider
 * supplies a view model, the module's provide method receives it, and the module's return value is
 * checked for null before it is returned. The static create and provide methods cover building the
 * factory and calling the module directly.
 */
package com.alnenia.swingers.threefun.business.setting;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory implements Factory<ViewModel> {
  private final SettingSelectFragmentModule module;

  private final Provider<SettingSelectViewModel> viewModelProvider;

  public SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory(
      SettingSelectFragmentModule module, Provider<SettingSelectViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution is deferred to this call, so constructing the factory does not build a view
    // model.
    return provideSettingSelectViewModel(module, viewModelProvider.get());
  }

  public static SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory create(
      SettingSelectFragmentModule module, Provider<SettingSelectViewModel> viewModelProvider) {
    return new SettingSelectFragmentModule_ProvideSettingSelectViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideSettingSelectViewModel(SettingSelectFragmentModule module,
      SettingSelectViewModel viewModel) {
    // Throws if the module's method yields null, so callers can rely on a non-null ViewModel.
    return Preconditions.checkNotNullFromProvides(module.provideSettingSelectViewModel(viewModel));
  }
}
