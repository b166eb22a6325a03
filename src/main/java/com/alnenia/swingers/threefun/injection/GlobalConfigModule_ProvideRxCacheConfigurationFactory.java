/*
 * Supplies the RxCache configuration from GlobalConfigModule to Dagger. Each get calls the module
 * method again through the static provider, and nothing is cached here.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideRxCacheConfigurationFactory implements Factory<ClientModule.RxCacheConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideRxCacheConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ClientModule.RxCacheConfiguration get() {
    return provideRxCacheConfiguration(module);
  }

  // create only wraps the module; nothing is called on the module until get runs.
  public static GlobalConfigModule_ProvideRxCacheConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideRxCacheConfigurationFactory(module);
  }

  public static ClientModule.RxCacheConfiguration provideRxCacheConfiguration(GlobalConfigModule instance) {
    // The result is passed through unchecked, so a null from the module reaches consumers
    // unchanged.
    return instance.provideRxCacheConfiguration();
  }
}
