/*
 * Sets the viewModelFactory field of a ForgotPasswordEnterCodeFragment. A Provider of
 * ViewModelProvider.Factory is kept from construction. injectMembers fetches a value from it on
 * each call and stores it through the static injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.login.forget;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordEnterCodeFragment_MembersInjector implements MembersInjector<ForgotPasswordEnterCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordEnterCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordEnterCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordEnterCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordEnterCodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter assigns the field directly, so a caller holding a factory can inject it without a
   * provider, and a null factory is stored as is.
   */
  public static void injectViewModelFactory(ForgotPasswordEnterCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
