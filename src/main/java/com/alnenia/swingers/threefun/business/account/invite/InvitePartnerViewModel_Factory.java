/*
 * Dagger factory for InvitePartnerViewModel. get() pulls a RepositoryManager and an Application
 * from their providers and passes both to the view model's constructor through newInstance.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import android.app.Application;

import com.alnenia.swingers.threefun.data.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InvitePartnerViewModel on every get(). Any sharing must come from whatever scope holds the
 * result.
 */
public final class InvitePartnerViewModel_Factory implements Factory<InvitePartnerViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public InvitePartnerViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvitePartnerViewModel get() {
    // Both providers are read on each call, repository first and then application. Whether they
    // hand back shared objects depends on their own bindings.
    return newInstance(repositoryManagerProvider.get(), applicationProvider.get());
  }

  public static InvitePartnerViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new InvitePartnerViewModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Lets code that already has both dependencies build the view model without providers. Neither
   * argument is checked for null here.
   */
  public static InvitePartnerViewModel newInstance(RepositoryManager repositoryManager,
      Application application) {
    return new InvitePartnerViewModel(repositoryManager, application);
  }
}
