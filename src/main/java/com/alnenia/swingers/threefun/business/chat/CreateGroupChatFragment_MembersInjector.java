/*
 * Fills CreateGroupChatFragment's viewModelFactory field. injectMembers asks the provider for a
 * ViewModelProvider.Factory on each call and writes it through injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupChatFragment_MembersInjector implements MembersInjector<CreateGroupChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateGroupChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateGroupChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateGroupChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateGroupChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory has to stay accessible from this package.
    // Calling injectMembers again replaces any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
