/*
 * Writes a ViewModelProvider.Factory into a PerfectUserProfileFragment. injectMembers asks the
 * provider for a factory each time it runs and delegates to the static injectViewModelFactory,
 * which assigns the fragment's viewModelFactory field directly.
 */
package com.alnenia.swingers.threefun.business.account.perfect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectUserProfileFragment_MembersInjector implements MembersInjector<PerfectUserProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PerfectUserProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PerfectUserProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PerfectUserProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PerfectUserProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PerfectUserProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be visible to this package for this assignment to compile; calling
    // injectMembers again replaces the value.
    instance.viewModelFactory = viewModelFactory;
  }
}
