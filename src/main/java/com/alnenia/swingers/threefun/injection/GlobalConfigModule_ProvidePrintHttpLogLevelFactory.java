/*
 * Supplies the HTTP log level from GlobalConfigModule to Dagger. Both get and the static provider
 * end in the module's own method, with a null check in between.
 */
package com.alnenia.swingers.threefun.injection;

import com.quavimex.base.http.log.RequestInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return providePrintHttpLogLevel(module);
  }

  public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(module);
  }

  public static RequestInterceptor.Level providePrintHttpLogLevel(GlobalConfigModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of the level never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePrintHttpLogLevel());
  }
}
