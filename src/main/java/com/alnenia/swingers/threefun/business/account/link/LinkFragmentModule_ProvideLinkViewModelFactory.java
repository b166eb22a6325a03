/*
 * Supplies the link screen's view model typed as a plain ViewModel. Each get() call asks the
 * stored provider for a LinkViewModel and passes it to the module's provideLinkViewModel, so the
 * module decides which object is handed out.
 */
package com.alnenia.swingers.threefun.business.account.link;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkFragmentModule_ProvideLinkViewModelFactory implements Factory<ViewModel> {
  private final LinkFragmentModule module;

  private final Provider<LinkViewModel> viewModelProvider;

  public LinkFragmentModule_ProvideLinkViewModelFactory(LinkFragmentModule module,
      Provider<LinkViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A new LinkViewModel is requested from the provider on every call.
    return provideLinkViewModel(module, viewModelProvider.get());
  }

  public static LinkFragmentModule_ProvideLinkViewModelFactory create(LinkFragmentModule module,
      Provider<LinkViewModel> viewModelProvider) {
    return new LinkFragmentModule_ProvideLinkViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideLinkViewModel(LinkFragmentModule instance,
      LinkViewModel viewModel) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
    // ViewModel never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkViewModel(viewModel));
  }
}
