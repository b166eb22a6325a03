/*
 * Dagger Factory for GlobalConfigModule's Cache.Factory. get() fetches the Application from its
 * provider on each call and passes it, with the module, to the static provideCacheFactory, which
 * rejects a null result.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;
import com.quavimex.base.cache.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<Cache.Factory> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFactoryFactory(GlobalConfigModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache.Factory get() {
    // Every get() call yields a new Cache.Factory object from the module; this class does not keep
    // one between calls.
    return provideCacheFactory(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFactoryFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFactoryFactory(module, applicationProvider);
  }

  public static Cache.Factory provideCacheFactory(GlobalConfigModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(application));
  }
}
