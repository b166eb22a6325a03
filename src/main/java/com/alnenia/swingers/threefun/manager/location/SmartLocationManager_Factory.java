/*
 * Builds SmartLocationManager objects for Dagger. get asks the held provider for a
 * RepositoryManager on each call and hands it to newInstance, so each get makes a new manager.
 * create wraps a provider into a factory, and newInstance builds directly from a repository
 * already at hand.
 */
package com.alnenia.swingers.threefun.manager.location;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartLocationManager_Factory implements Factory<SmartLocationManager> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public SmartLocationManager_Factory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SmartLocationManager get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SmartLocationManager_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SmartLocationManager_Factory(repositoryManagerProvider);
  }

  public static SmartLocationManager newInstance(RepositoryManager repositoryManager) {
    return new SmartLocationManager(repositoryManager);
  }
}
