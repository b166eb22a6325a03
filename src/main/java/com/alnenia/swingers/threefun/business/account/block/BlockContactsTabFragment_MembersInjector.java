/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a
 * BlockContactsTabFragment. The factory comes from a provider that is resolved each time
 * injectMembers runs.
 */
package com.alnenia.swingers.threefun.business.account.block;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockContactsTabFragment_MembersInjector implements MembersInjector<BlockContactsTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BlockContactsTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlockContactsTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BlockContactsTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockContactsTabFragment instance) {
    // Each injection asks the provider again, so two fragments may receive the same or different
    // factories depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlockContactsTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly and must not be private. The assignment replaces any value
    // the fragment already held.
    instance.viewModelFactory = viewModelFactory;
  }
}
