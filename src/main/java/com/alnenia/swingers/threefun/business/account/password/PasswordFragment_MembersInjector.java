/*
 * Gives a PasswordFragment its ViewModelProvider.Factory by writing the viewModelFactory field.
 * injectMembers gets a factory from the provider on each call and passes it to
 * injectViewModelFactory, which performs the plain assignment and can also be called on its own.
 */
package com.alnenia.swingers.threefun.business.account.password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment with no null check; whatever the provider returned, including null,
    // is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
