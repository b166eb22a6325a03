/*
 * Injects the viewModelFactory field of a BlockedListFragment. injectMembers resolves a
 * ViewModelProvider.Factory from its provider at injection time and assigns it through the static
 * setter. The fragment has to be injected before it reads that field, and the field must be
 * writable from this package.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedListFragment_MembersInjector implements MembersInjector<BlockedListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BlockedListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlockedListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BlockedListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedListFragment instance) {
    // A new call to the provider is made for each fragment instance that gets injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlockedListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
