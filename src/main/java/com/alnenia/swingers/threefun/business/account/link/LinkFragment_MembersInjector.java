/*
 * Sets a LinkFragment's viewModelFactory field from a provider of ViewModelProvider.Factory.
 * injectMembers fetches one factory per call and writes it through the static
 * injectViewModelFactory, which can also be called directly with a factory the caller already
 * holds.
 */
package com.alnenia.swingers.threefun.business.account.link;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LinkFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LinkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LinkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it cannot be private; any read of it before injection
    // runs sees its earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
