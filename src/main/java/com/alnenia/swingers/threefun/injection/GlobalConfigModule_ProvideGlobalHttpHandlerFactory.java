/*
 * Dagger Factory that returns the GlobalHttpHandler stored in GlobalConfigModule each time get()
 * is called.
 */
package com.alnenia.swingers.threefun.injection;

import com.quavimex.base.http.GlobalHttpHandler;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    return provideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    // There is no null check here because the module declares the handler nullable; it is null
    // whenever the builder's globalHttpHandler() was never called.
    return instance.provideGlobalHttpHandler();
  }
}
