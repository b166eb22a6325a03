/*
 * Dagger members injector for InvitePartnerFragment. injectMembers asks the provider for a
 * ViewModelProvider.Factory and assigns it through the static helper.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InvitePartnerFragment's viewModelFactory field, which stays null until injectMembers runs.
 */
public final class InvitePartnerFragment_MembersInjector implements MembersInjector<InvitePartnerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvitePartnerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvitePartnerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvitePartnerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvitePartnerFragment instance) {
    // Each call reads the provider afresh. The fragment keeps whichever factory the latest
    // injection gave it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InvitePartnerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no null check, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
