/*
 * Fills an AboutMeFragment's viewModelFactory field from a provider of ViewModelProvider.Factory.
 * injectMembers does this once per call, and the static setter lets other code assign a factory it
 * already holds.
 */
package com.alnenia.swingers.threefun.business.account.aboutme;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutMeFragment_MembersInjector implements MembersInjector<AboutMeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutMeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutMeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutMeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutMeFragment instance) {
    // A factory is pulled from the provider for each fragment injected, not cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutMeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be visible from this package. The
    // fragment has no injected factory until this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
