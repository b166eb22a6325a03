/*
 * Sets a FeedDetailFragment's viewModelFactory from a provider of ViewModelProvider.Factory.
 * injectMembers resolves the provider, then delegates the field write to the static
 * injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailFragment_MembersInjector implements MembersInjector<FeedDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedDetailFragment instance) {
    // The provider is called once per injection. Repeating injection on one fragment replaces the
    // earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which requires it to be non-private in this package. Before this
    // runs, the fragment holds its previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
