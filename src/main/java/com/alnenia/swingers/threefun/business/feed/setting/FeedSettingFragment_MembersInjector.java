/*
 * Sets the viewModelFactory field on a FeedSettingFragment. injectMembers resolves a
 * ViewModelProvider.Factory from its provider and delegates the write to the static
 * injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.feed.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedSettingFragment_MembersInjector implements MembersInjector<FeedSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedSettingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedSettingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedSettingFragment instance) {
    // Each injection triggers a fresh provider lookup. Running it twice on one fragment leaves the
    // second factory in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field assignment, so the fragment's field must be reachable from this package.
    // Before injection, the field keeps its prior value.
    instance.viewModelFactory = viewModelFactory;
  }
}
