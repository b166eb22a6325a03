/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a SettingSelectFragment.
 * injectMembers resolves the factory from its provider when injection runs and writes it through
 * the static setter. The fragment must be injected before first reading the field, which must be
 * reachable from this package.
 */
package com.alnenia.swingers.threefun.business.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSelectFragment_MembersInjector implements MembersInjector<SettingSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingSelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingSelectFragment instance) {
    // Each injected fragment triggers its own provider lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
