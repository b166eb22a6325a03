/*
 * Builds the RxCache by passing the application, an RxCache configuration and a cache directory,
 * each taken from its provider, into ClientModule.provideRxCache. Every get resolves all three
 * providers and asks the module again. The directory arrives as a File, the same type the
 * directory factory above supplies.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import dagger.internal.Factory;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ClientModule.RxCacheConfiguration> configurationProvider;

  private final Provider<File> cacheDirectoryProvider;

  public ClientModule_ProvideRxCacheFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.RxCacheConfiguration> configurationProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public RxCache get() {
    return provideRxCache(module, applicationProvider.get(), configurationProvider.get(), cacheDirectoryProvider.get());
  }

  public static ClientModule_ProvideRxCacheFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.RxCacheConfiguration> configurationProvider,
      Provider<File> cacheDirectoryProvider) {
    return new ClientModule_ProvideRxCacheFactory(module, applicationProvider, configurationProvider, cacheDirectoryProvider);
  }

  public static RxCache provideRxCache(ClientModule instance, Application application,
      ClientModule.RxCacheConfiguration configuration, File cacheDirectory) {
    // Unlike the other provides methods in these factories, this one returns the module's result
    // without checkNotNullFromProvides. A null RxCache from the module therefore reaches the
    // injection site as null.
    return instance.provideRxCache(application, configuration, cacheDirectory);
  }
}
