/*
 * Exposes a BlockedListViewModel to the graph under the general ViewModel type. get obtains a
 * fresh view model from the provider, hands it to the module's provide method and returns that
 * method's result. The static provide method performs the same step when the graph already holds
 * both the module and the view model.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedListFragmentModule_ProvideBlockedListViewModelFactory implements Factory<ViewModel> {
  private final BlockedListFragmentModule module;

  private final Provider<BlockedListViewModel> viewModelProvider;

  public BlockedListFragmentModule_ProvideBlockedListViewModelFactory(
      BlockedListFragmentModule module, Provider<BlockedListViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Dependency resolution happens here on each call, not when the factory is created.
    return provideBlockedListViewModel(module, viewModelProvider.get());
  }

  public static BlockedListFragmentModule_ProvideBlockedListViewModelFactory create(
      BlockedListFragmentModule module, Provider<BlockedListViewModel> viewModelProvider) {
    return new BlockedListFragmentModule_ProvideBlockedListViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideBlockedListViewModel(BlockedListFragmentModule module,
      BlockedListViewModel viewModel) {
    // Rejects a null return from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideBlockedListViewModel(viewModel));
  }
}
