/*
 * Fills two fields of a CardStackFragment: viewModelFactory and locationManager. injectMembers
 * resolves each provider at call time and assigns the results directly, so both fields must be
 * accessible from this package. The two static helpers each perform one of these assignments on
 * their own, for callers that already hold the value.
 */
package com.alnenia.swingers.threefun.business.cardstack;

import androidx.lifecycle.ViewModelProvider;

import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardStackFragment_MembersInjector implements MembersInjector<CardStackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartLocationManager> locationManagerProvider;

  public CardStackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartLocationManager> locationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<CardStackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartLocationManager> locationManagerProvider) {
    return new CardStackFragment_MembersInjector(viewModelFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(CardStackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model factory is assigned before the location manager is resolved. If the location
    // manager provider throws, the fragment is left with viewModelFactory set and locationManager
    // unset.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectViewModelFactory(CardStackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocationManager(CardStackFragment instance,
      SmartLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
