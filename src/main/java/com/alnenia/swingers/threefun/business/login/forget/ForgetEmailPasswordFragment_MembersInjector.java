/*
 * Sets the viewModelFactory field of a ForgetEmailPasswordFragment. The ViewModelProvider.Factory
 * comes from a provider stored at construction. It is fetched again on every injectMembers call
 * and written through the static injectViewModelFactory.
 */
package com.alnenia.swingers.threefun.business.login.forget;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetEmailPasswordFragment_MembersInjector implements MembersInjector<ForgetEmailPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgetEmailPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgetEmailPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgetEmailPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgetEmailPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setter writes the field directly, so it can inject a factory the caller already
   * holds without going through a provider.
   */
  public static void injectViewModelFactory(ForgetEmailPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
