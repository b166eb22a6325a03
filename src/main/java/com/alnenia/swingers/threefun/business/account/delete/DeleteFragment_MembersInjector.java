/*
 * Sets the viewModelFactory field of a DeleteFragment from a provider of
 * ViewModelProvider.Factory. injectMembers fetches one factory per call and passes it to the
 * static setter, which can also be called directly with a factory already in hand.
 */
package com.alnenia.swingers.threefun.business.account.delete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteFragment_MembersInjector implements MembersInjector<DeleteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment from another class, so the field cannot be private; a later injection
    // overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
