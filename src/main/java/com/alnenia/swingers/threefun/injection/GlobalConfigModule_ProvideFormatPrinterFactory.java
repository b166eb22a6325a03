/*
 * Dagger Factory that hands out the FormatPrinter stored in GlobalConfigModule on each get() call.
 */
package com.alnenia.swingers.threefun.injection;

import com.quavimex.base.http.log.FormatPrinter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    return provideFormatPrinter(module);
  }

  public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter provideFormatPrinter(GlobalConfigModule instance) {
    // The module substitutes DefaultFormatPrinter when no printer was configured, so the value
    // reaching this check is either the configured printer or that default.
    return Preconditions.checkNotNullFromProvides(instance.provideFormatPrinter());
  }
}
