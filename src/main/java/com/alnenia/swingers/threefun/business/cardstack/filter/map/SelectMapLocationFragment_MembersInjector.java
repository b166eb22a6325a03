/*
 * Dagger members injector that writes SelectMapLocationFragment's locationManager field from a
 * provider; the field stays unset until injectMembers runs.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter.map;

import com.alnenia.swingers.threefun.manager.location.SmartLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMapLocationFragment_MembersInjector implements MembersInjector<SelectMapLocationFragment> {
  private final Provider<SmartLocationManager> locationManagerProvider;

  public SelectMapLocationFragment_MembersInjector(
      Provider<SmartLocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<SelectMapLocationFragment> create(
      Provider<SmartLocationManager> locationManagerProvider) {
    return new SelectMapLocationFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(SelectMapLocationFragment instance) {
    // Each injection takes a fresh value from the provider, so any sharing depends on the
    // provider's scope.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(SelectMapLocationFragment instance,
      SmartLocationManager locationManager) {
    // A direct field write, so locationManager cannot be private.
    instance.locationManager = locationManager;
  }
}
