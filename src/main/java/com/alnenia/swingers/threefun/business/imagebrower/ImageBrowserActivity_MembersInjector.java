/*
 * Fills the viewModelFactory field of an ImageBrowserActivity with a ViewModelProvider.Factory
 * taken from a Provider. The provider is kept from construction, and injectMembers asks it for a
 * value on each call before writing the field.
 */
package com.alnenia.swingers.threefun.business.imagebrower;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageBrowserActivity_MembersInjector
    implements MembersInjector<ImageBrowserActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImageBrowserActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageBrowserActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageBrowserActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageBrowserActivity instance) {
    // The factory is fetched at injection time, not at construction, so the provider's own scoping
    // decides whether activities share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImageBrowserActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
