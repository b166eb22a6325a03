/*
 * Supplies a String-to-Object cache. On each get it asks the injected provider for a Cache.Factory
 * and passes that factory to AppModule.provideExtras. The static provideExtras checks the result
 * with checkNotNullFromProvides, so a module that returns null causes a NullPointerException
 * instead of injecting null.
 */
package com.alnenia.swingers.threefun.injection;

import com.quavimex.base.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideExtrasFactory implements Factory<Cache<String, Object>> {
  private final AppModule module;

  private final Provider<Cache.Factory> cacheFactoryProvider;

  public AppModule_ProvideExtrasFactory(AppModule module,
      Provider<Cache.Factory> cacheFactoryProvider) {
    this.module = module;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return provideExtras(module, cacheFactoryProvider.get());
  }

  public static AppModule_ProvideExtrasFactory create(AppModule module,
      Provider<Cache.Factory> cacheFactoryProvider) {
    return new AppModule_ProvideExtrasFactory(module, cacheFactoryProvider);
  }

  public static Cache<String, Object> provideExtras(AppModule instance, Cache.Factory cacheFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtras(cacheFactory));
  }
}
