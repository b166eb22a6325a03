/*
 * Dagger members injector for InviteFragment. injectMembers takes one factory from the provider
 * and writes it into the fragment through the static helper.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InviteFragment's viewModelFactory field, which stays null until injectMembers runs.
 */
public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteFragment instance) {
    // The provider is read on each call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it cannot be private. A null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
