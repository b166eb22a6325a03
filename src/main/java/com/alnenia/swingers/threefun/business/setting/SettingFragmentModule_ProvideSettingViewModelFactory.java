package com.alnenia.swingers.threefun.business.setting;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the SettingViewModel to the graph typed as ViewModel. get asks the provider for a view
 * model, passes it through the module's provide method and returns the checked result. create
 * builds the factory from a module and a provider, and the static method serves callers that
 * already hold both objects.
 */
public final class SettingFragmentModule_ProvideSettingViewModelFactory implements Factory<ViewModel> {
  private final SettingFragmentModule module;

  private final Provider<SettingViewModel> viewModelProvider;

  public SettingFragmentModule_ProvideSettingViewModelFactory(SettingFragmentModule module,
      Provider<SettingViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is fetched anew on each call; any sharing depends on the provider.
    return provideSettingViewModel(module, viewModelProvider.get());
  }

  public static SettingFragmentModule_ProvideSettingViewModelFactory create(
      SettingFragmentModule module, Provider<SettingViewModel> viewModelProvider) {
    return new SettingFragmentModule_ProvideSettingViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideSettingViewModel(SettingFragmentModule module,
      SettingViewModel viewModel) {
    // A null from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSettingViewModel(viewModel));
  }
}
