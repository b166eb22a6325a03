/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a VipFragment.
 * injectMembers fetches the factory from the stored provider on each call and passes it to the
 * static injectViewModelFactory. That method writes the field and can also be used directly with
 * an existing factory.
 */
package com.alnenia.swingers.threefun.business.vip;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFragment_MembersInjector implements MembersInjector<VipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VipFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VipFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VipFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Requires viewModelFactory on VipFragment to be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
