/*
 * Builds EditProfileViewModel instances from a RepositoryManager and the Application. get() pulls
 * both from their providers at call time and passes them to newInstance, which calls the
 * constructor. create and the public constructor only keep the two providers.
 */
package com.alnenia.swingers.threefun.business.account.profile;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public EditProfileViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Nothing is cached here, so each get() call yields a new view model. Arguments are evaluated
    // left to right, so the repository is requested before the application.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new EditProfileViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  public static EditProfileViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new EditProfileViewModel(repositoryManager, application);
  }
}
