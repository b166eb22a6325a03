/*
 * Dagger Factory that reads the base HttpUrl from GlobalConfigModule each time get() is called.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(GlobalConfigModule instance) {
    // GlobalConfigModule.provideBaseUrl already throws when no URL was set, so this null check is
    // a second guard on the same value.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
