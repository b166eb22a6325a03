/*
 * Sets the viewModelFactory field of a ProspectsDetailFragment after the fragment has been
 * constructed. injectMembers asks the provider for a factory at the moment of injection and passes
 * it to the static setter, which writes the field directly. For that direct write to compile, the
 * field must be reachable from this package.
 */
package com.alnenia.swingers.threefun.business.prospects;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProspectsDetailFragment_MembersInjector implements MembersInjector<ProspectsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProspectsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProspectsDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProspectsDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProspectsDetailFragment instance) {
    // The fragment must be injected before it reads viewModelFactory; the provider is queried per
    // injection, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProspectsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
