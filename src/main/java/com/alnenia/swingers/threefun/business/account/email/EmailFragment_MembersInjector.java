/*
 * Sets the viewModelFactory field of an EmailFragment. The injector holds a provider of
 * ViewModelProvider.Factory; injectMembers draws one factory from it and hands it to the static
 * injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.account.email;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must be visible in this package, and each injection
    // replaces the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
