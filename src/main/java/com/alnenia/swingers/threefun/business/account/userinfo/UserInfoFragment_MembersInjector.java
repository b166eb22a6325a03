/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a UserInfoFragment.
 * injectMembers resolves the stored provider on each call and writes the value directly, which
 * requires the field to be reachable from this package. The static helper writes an
 * already-resolved factory in the same way.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
