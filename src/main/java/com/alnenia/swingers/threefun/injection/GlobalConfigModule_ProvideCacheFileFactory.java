/*
 * Dagger Factory for the cache directory File. get() takes the Application from its provider on
 * each call and lets GlobalConfigModule.provideCacheFile choose the directory.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFileFactory(GlobalConfigModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheFile(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFileFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File provideCacheFile(GlobalConfigModule instance, Application application) {
    // The module falls back to application.cacheDir when FileUtil.getCacheDir returns null, so
    // this check only trips if that fallback is null too.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(application));
  }
}
