/*
 * Sets the viewModelFactory field of a ManagePhotoFragment from a provider of
 * ViewModelProvider.Factory. injectMembers fetches a factory on every call and hands it to
 * injectViewModelFactory, which does the assignment and can be called directly.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePhotoFragment_MembersInjector implements MembersInjector<ManagePhotoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManagePhotoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManagePhotoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManagePhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManagePhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManagePhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written with no check, so a null factory from the provider is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
