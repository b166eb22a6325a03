/*
 * Fills the viewModelFactory field of a DeleteSelectFragment. The injector keeps a provider of
 * ViewModelProvider.Factory, and injectMembers takes one factory from it and passes it to the
 * static injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.account.delete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteSelectFragment_MembersInjector implements MembersInjector<DeleteSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteSelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteSelectFragment instance) {
    // The provider is called once per injection, so injecting the same fragment again replaces the
    // field with whatever the provider returns at that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeleteSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
