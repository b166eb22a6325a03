/*
 * Fills a NoticeFragment's viewModelFactory field. injectMembers gets a ViewModelProvider.Factory
 * from its provider and passes it to the static injectViewModelFactory for the assignment.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoticeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoticeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // The provider is asked each time injection runs, so a second injection overwrites the factory
    // set by the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NoticeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it must not be private. Until this runs, the fragment's field
    // is unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
