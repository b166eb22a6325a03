/*
 * Dagger Factory that returns the OkHttp configuration stored in GlobalConfigModule on each get()
 * call.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<ClientModule.OkhttpConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ClientModule.OkhttpConfiguration get() {
    return provideOkhttpConfiguration(module);
  }

  public static GlobalConfigModule_ProvideOkhttpConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  public static ClientModule.OkhttpConfiguration provideOkhttpConfiguration(GlobalConfigModule instance) {
    // The value passes through without a null check because the module's provision is nullable; it
    // is null unless the builder's okhttpConfiguration() was called.
    return instance.provideOkhttpConfiguration();
  }
}
