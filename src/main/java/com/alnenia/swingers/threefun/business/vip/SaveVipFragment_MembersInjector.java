/*
 * Fills the viewModelFactory field of a SaveVipFragment from a Provider of
 * ViewModelProvider.Factory. The injector keeps the provider. Each injectMembers call asks it for
 * a factory and passes that to the static injectViewModelFactory, which assigns the field
 * directly. That static method can also be called alone with a factory already in hand.
 */
package com.alnenia.swingers.threefun.business.vip;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveVipFragment_MembersInjector implements MembersInjector<SaveVipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SaveVipFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaveVipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SaveVipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaveVipFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaveVipFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment means viewModelFactory on SaveVipFragment cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
