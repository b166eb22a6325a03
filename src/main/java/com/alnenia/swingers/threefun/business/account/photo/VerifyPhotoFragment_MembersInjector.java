/*
 * Fills a VerifyPhotoFragment's viewModelFactory field from a provider of
 * ViewModelProvider.Factory. injectMembers gets a factory from the provider on each call and
 * passes it to the static injectViewModelFactory, which does the plain field assignment.
 */
package com.alnenia.swingers.threefun.business.account.photo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhotoFragment_MembersInjector implements MembersInjector<VerifyPhotoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerifyPhotoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyPhotoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerifyPhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment; a later injection overwrites the earlier factory, and a read before the
    // first injection sees the field's earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
