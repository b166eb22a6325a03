/*
 * Fills two fields of a LoginFragment, fbManager and viewModelFactory, from providers kept since
 * construction. injectMembers fetches each value at call time and writes it through a static
 * setter. Each setter can also be called alone with a value already in hand.
 */
package com.alnenia.swingers.threefun.business.login;

import androidx.lifecycle.ViewModelProvider;

import com.alnenia.swingers.threefun.manager.facebook.FBManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<FBManager> fbManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<FBManager> fbManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fbManagerProvider = fbManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<FBManager> fbManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(fbManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // fbManager is written before viewModelFactory. Each provider is asked once per injectMembers
    // call, so injecting the same fragment again replaces both fields with newly fetched values.
    injectFbManager(instance, fbManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFbManager(LoginFragment instance, FBManager fbManager) {
    instance.fbManager = fbManager;
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
