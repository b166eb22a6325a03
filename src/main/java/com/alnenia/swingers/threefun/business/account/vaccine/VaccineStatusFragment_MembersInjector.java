/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a VaccineStatusFragment.
 * Every injectMembers call resolves the provider again and stores the result by direct field
 * assignment, so the field must stay visible to this package. injectViewModelFactory offers the
 * same assignment for a factory obtained elsewhere.
 */
package com.alnenia.swingers.threefun.business.account.vaccine;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineStatusFragment_MembersInjector implements MembersInjector<VaccineStatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VaccineStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VaccineStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VaccineStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VaccineStatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VaccineStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
