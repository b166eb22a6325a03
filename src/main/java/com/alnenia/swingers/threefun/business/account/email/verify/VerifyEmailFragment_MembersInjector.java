/*
 * Sets the viewModelFactory field of a VerifyEmailFragment. injectMembers takes one
 * ViewModelProvider.Factory from the held provider per call and passes it to the static
 * injectViewModelFactory, which can also be called directly.
 */
package com.alnenia.swingers.threefun.business.account.email.verify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerifyEmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerifyEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written from outside the fragment class, so it cannot be private, and a
    // repeated injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
