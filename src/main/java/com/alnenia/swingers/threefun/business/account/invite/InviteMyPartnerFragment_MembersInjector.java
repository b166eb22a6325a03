/*
 * Dagger members injector for InviteMyPartnerFragment. injectMembers pulls a
 * ViewModelProvider.Factory from the held provider and hands it to the static setter.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InviteMyPartnerFragment's viewModelFactory field, which stays null until injectMembers runs.
 */
public final class InviteMyPartnerFragment_MembersInjector implements MembersInjector<InviteMyPartnerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteMyPartnerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteMyPartnerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteMyPartnerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteMyPartnerFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice can replace its
    // factory with a different instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteMyPartnerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check here: whatever the provider gave, null included, goes straight into
    // the fragment's field.
    instance.viewModelFactory = viewModelFactory;
  }
}
