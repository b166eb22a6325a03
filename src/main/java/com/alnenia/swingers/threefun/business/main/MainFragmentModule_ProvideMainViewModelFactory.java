/*
 * Supplies a ViewModel for the main screen by taking a MainViewModel from its provider and passing
 * it through the module's provideMainViewModel. get() does this on each call. The static helpers
 * let callers build the factory, or call the module method, directly.
 */
package com.alnenia.swingers.threefun.business.main;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideMainViewModelFactory implements Factory<ViewModel> {
  private final MainFragmentModule module;

  private final Provider<MainViewModel> viewModelProvider;

  public MainFragmentModule_ProvideMainViewModelFactory(MainFragmentModule module,
      Provider<MainViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideMainViewModel(module, viewModelProvider.get());
  }

  public static MainFragmentModule_ProvideMainViewModelFactory create(MainFragmentModule module,
      Provider<MainViewModel> viewModelProvider) {
    return new MainFragmentModule_ProvideMainViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideMainViewModel(MainFragmentModule instance,
      MainViewModel viewModel) {
    // A null from the module method throws here rather than being handed on as a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(viewModel));
  }
}
