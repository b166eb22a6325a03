/*
 * Supplies a ViewModel binding for the block-contacts screen. Each get() takes a
 * BlockContactsViewModel from its provider and routes it through the module's
 * provideBlockContactsViewModel, so the module decides what is returned as the ViewModel.
 */
package com.alnenia.swingers.threefun.business.account.block;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory implements Factory<ViewModel> {
  private final BlockContactsFragmentModule module;

  private final Provider<BlockContactsViewModel> viewModelProvider;

  public BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory(
      BlockContactsFragmentModule module, Provider<BlockContactsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The module instance is fixed at construction, but the view model is fetched from its
    // provider on every call.
    return provideBlockContactsViewModel(module, viewModelProvider.get());
  }

  public static BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory create(
      BlockContactsFragmentModule module, Provider<BlockContactsViewModel> viewModelProvider) {
    return new BlockContactsFragmentModule_ProvideBlockContactsViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideBlockContactsViewModel(BlockContactsFragmentModule instance,
      BlockContactsViewModel viewModel) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than return
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockContactsViewModel(viewModel));
  }
}
