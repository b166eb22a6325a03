/*
 * Exposes an AboutMeViewModel to Dagger under the plain ViewModel type. get() fetches the view
 * model from the injected provider and passes it through the module's provideAboutMeViewModel
 * method.
 */
package com.alnenia.swingers.threefun.business.account.aboutme;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutMeFragmentModule_ProvideAboutMeViewModelFactory implements Factory<ViewModel> {
  private final AboutMeFragmentModule module;

  private final Provider<AboutMeViewModel> viewModelProvider;

  public AboutMeFragmentModule_ProvideAboutMeViewModelFactory(AboutMeFragmentModule module,
      Provider<AboutMeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried again on every get(). Whether that yields a fresh view model depends
    // on how the provider is scoped.
    return provideAboutMeViewModel(module, viewModelProvider.get());
  }

  public static AboutMeFragmentModule_ProvideAboutMeViewModelFactory create(
      AboutMeFragmentModule module, Provider<AboutMeViewModel> viewModelProvider) {
    return new AboutMeFragmentModule_ProvideAboutMeViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideAboutMeViewModel(AboutMeFragmentModule instance,
      AboutMeViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ViewModel never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutMeViewModel(viewModel));
  }
}
