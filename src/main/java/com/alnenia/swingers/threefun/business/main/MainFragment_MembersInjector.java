/*
 * Fills the two injected fields of a MainFragment: the location manager and the view-model
 * factory. injectMembers takes one value from each provider held since construction and passes it
 * to the matching static setter, which assigns the fragment's field directly. The setters can also
 * be called alone to set a single field.
 */
package com.alnenia.swingers.threefun.business.main;

import androidx.lifecycle.ViewModelProvider;

import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SmartLocationManager> locationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainFragment_MembersInjector(Provider<SmartLocationManager> locationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SmartLocationManager> locationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainFragment_MembersInjector(locationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The location manager is set before the factory, and each provider is read once per injected
    // fragment.
    injectLocationManager(instance, locationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocationManager(MainFragment instance,
      SmartLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectViewModelFactory(MainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
