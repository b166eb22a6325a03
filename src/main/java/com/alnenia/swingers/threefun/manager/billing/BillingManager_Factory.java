/*
 * Dagger factory that builds a BillingManager from the Application supplied by its provider.
 */
package com.alnenia.swingers.threefun.manager.billing;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<Application> applicationProvider;

  public BillingManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingManager get() {
    // Each get reads the provider and builds a new BillingManager. This factory keeps no instance,
    // so any sharing comes from the component around it.
    return newInstance(applicationProvider.get());
  }

  public static BillingManager_Factory create(Provider<Application> applicationProvider) {
    return new BillingManager_Factory(applicationProvider);
  }

  public static BillingManager newInstance(Application application) {
    return new BillingManager(application);
  }
}
