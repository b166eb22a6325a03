/*
 * Supplies the Retrofit configuration from GlobalConfigModule to Dagger. get delegates to the
 * static method, which calls the module on every request and keeps nothing.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideRetrofitConfigurationFactory implements Factory<ClientModule.RetrofitConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideRetrofitConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ClientModule.RetrofitConfiguration get() {
    return provideRetrofitConfiguration(module);
  }

  public static GlobalConfigModule_ProvideRetrofitConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideRetrofitConfigurationFactory(module);
  }

  public static ClientModule.RetrofitConfiguration provideRetrofitConfiguration(GlobalConfigModule instance) {
    // No null check is made here, so a null from the module reaches consumers unchanged, unlike
    // the log-level factory.
    return instance.provideRetrofitConfiguration();
  }
}
