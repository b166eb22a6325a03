/*
 * Supplies IRepositoryManager by taking a concrete RepositoryManager from its provider and passing
 * it to AppModule.provideRepositoryManager. A null result from the module is turned into a
 * NullPointerException by checkNotNullFromProvides. The static method lets callers build the same
 * value with a ready RepositoryManager and no factory instance.
 */
package com.alnenia.swingers.threefun.injection;

import com.alnenia.swingers.threefun.data.repository.IRepositoryManager;
import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // Every get repeats the provider lookup and the module call, so any reuse of a single instance
    // must come from scoping outside this class.
    return provideRepositoryManager(module, repositoryManagerProvider.get());
  }

  public static AppModule_ProvideRepositoryManagerFactory create(AppModule module,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }

  public static IRepositoryManager provideRepositoryManager(AppModule instance,
      RepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(repositoryManager));
  }
}
