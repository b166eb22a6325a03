/*
 * Passes the File from its provider through ClientModule.provideRxCacheDirectory and returns the
 * File the module gives back as the RxCache directory. The provider is resolved again on each get.
 * A null result throws NullPointerException via checkNotNullFromProvides.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideRxCacheDirectoryFactory implements Factory<File> {
  private final ClientModule module;

  private final Provider<File> cacheDirProvider;

  public ClientModule_ProvideRxCacheDirectoryFactory(ClientModule module,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    return provideRxCacheDirectory(module, cacheDirProvider.get());
  }

  public static ClientModule_ProvideRxCacheDirectoryFactory create(ClientModule module,
      Provider<File> cacheDirProvider) {
    return new ClientModule_ProvideRxCacheDirectoryFactory(module, cacheDirProvider);
  }

  public static File provideRxCacheDirectory(ClientModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxCacheDirectory(cacheDir));
  }
}
