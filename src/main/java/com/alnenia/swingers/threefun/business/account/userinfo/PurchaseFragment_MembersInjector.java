/*
 * Sets the viewModelFactory field of a PurchaseFragment to a ViewModelProvider.Factory taken from
 * the stored provider. injectMembers asks the provider once per call and assigns the result
 * straight to the field, so that field cannot be private. The static injectViewModelFactory
 * performs the same assignment for a factory the caller already has.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
