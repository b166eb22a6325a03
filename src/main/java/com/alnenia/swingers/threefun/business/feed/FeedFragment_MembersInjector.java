/*
 * Sets the viewModelFactory field of a FeedFragment. injectMembers resolves the provider and
 * passes the result to the static injectViewModelFactory, which does the assignment.
 */
package com.alnenia.swingers.threefun.business.feed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice
    // overwrites the field with the second result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field cannot be private. Until injection
    // runs, the field keeps whatever value it had.
    instance.viewModelFactory = viewModelFactory;
  }
}
