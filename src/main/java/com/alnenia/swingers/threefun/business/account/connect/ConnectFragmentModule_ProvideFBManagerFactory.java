/*
 * Supplies an FBManager by calling the module's provideFBManager with no arguments. It needs no
 * providers, only the module instance given at construction.
 */
package com.alnenia.swingers.threefun.business.account.connect;

import com.alnenia.swingers.threefun.manager.facebook.FBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectFragmentModule_ProvideFBManagerFactory implements Factory<FBManager> {
  private final ConnectFragmentModule module;

  public ConnectFragmentModule_ProvideFBManagerFactory(ConnectFragmentModule module) {
    this.module = module;
  }

  @Override
  public FBManager get() {
    return provideFBManager(module);
  }

  public static ConnectFragmentModule_ProvideFBManagerFactory create(ConnectFragmentModule module) {
    return new ConnectFragmentModule_ProvideFBManagerFactory(module);
  }

  public static FBManager provideFBManager(ConnectFragmentModule instance) {
    // The module is asked again on every get(), and a null result throws through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFBManager());
  }
}
