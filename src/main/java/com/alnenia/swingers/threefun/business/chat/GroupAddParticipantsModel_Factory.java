/*
 * Builds GroupAddParticipantsModel for injection. get() reads the RepositoryManager and
 * Application providers and hands both values to the constructor through newInstance.
 */
package com.alnenia.swingers.threefun.business.chat;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupAddParticipantsModel_Factory implements Factory<GroupAddParticipantsModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public GroupAddParticipantsModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupAddParticipantsModel get() {
    // Both providers are read on every call, and newInstance always constructs, so two get() calls
    // give two distinct models.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static GroupAddParticipantsModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // The static way to obtain a factory; it only wraps the two providers.
    return new GroupAddParticipantsModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static GroupAddParticipantsModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new GroupAddParticipantsModel(repositoryManager, application);
  }
}
