/*
 * Injects two fields into a ConnectFragment: fbManager and viewModelFactory. injectMembers
 * resolves one provider per field and assigns each through its static setter. The setters can also
 * be called on their own when the values are already at hand.
 */
package com.alnenia.swingers.threefun.business.account.connect;

import androidx.lifecycle.ViewModelProvider;

import com.alnenia.swingers.threefun.manager.facebook.FBManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<FBManager> fbManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConnectFragment_MembersInjector(
      Provider<FBManager> fbManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fbManagerProvider = fbManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<FBManager> fbManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConnectFragment_MembersInjector(fbManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    // fbManager is set before viewModelFactory. Each provider is resolved once per injection, and
    // a provider that throws leaves any field after it unset.
    injectFbManager(instance, fbManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so fbManager must be reachable from this package. Any earlier
   * value is overwritten.
   */
  public static void injectFbManager(ConnectFragment instance, FBManager fbManager) {
    instance.fbManager = fbManager;
  }

  /**
   * The factory is stored as given, with no null check at this point.
   */
  public static void injectViewModelFactory(ConnectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
