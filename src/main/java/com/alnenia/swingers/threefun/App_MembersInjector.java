/*
 * Dagger members injector for App: injectMembers takes one value from each of its two providers
 * and writes them straight into App's androidInjector and repositoryManager fields, android
 * injector first. The static inject methods set a single field from a value the caller already
 * holds, without building an injector.
 */
package com.alnenia.swingers.threefun;

import com.alnenia.swingers.threefun.data.repository.IRepositoryManager;

public final class App_MembersInjector implements dagger.MembersInjector<App> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;

  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  public App_MembersInjector(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, 
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static dagger.MembersInjector<App> create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, 
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
    return new App_MembersInjector(androidInjectorProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectAndroidInjector(App instance, dagger.android.DispatchingAndroidInjector<java.lang.Object> androidInjector) {
    // A plain field write from another class, so androidInjector and repositoryManager in App
    // cannot be private; until injectMembers runs, both stay at whatever App initialises them to.
    instance.androidInjector = androidInjector;
  }

  public static void injectRepositoryManager(App instance, IRepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
