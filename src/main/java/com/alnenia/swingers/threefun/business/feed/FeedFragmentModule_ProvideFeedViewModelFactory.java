/*
 * Hands out a FeedViewModel typed as a plain ViewModel. get() takes an instance from the held
 * provider and passes it through FeedFragmentModule.provideFeedViewModel via the static helper,
 * which callers can also use directly when they already have both the module and the view model.
 */
package com.alnenia.swingers.threefun.business.feed;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFragmentModule_ProvideFeedViewModelFactory implements Factory<ViewModel> {
  private final FeedFragmentModule module;

  /**
   * This provider is read once per get() call, so whether each call sees a fresh FeedViewModel
   * depends on how this provider is bound.
   */
  private final Provider<FeedViewModel> viewModelProvider;

  public FeedFragmentModule_ProvideFeedViewModelFactory(FeedFragmentModule module,
      Provider<FeedViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideFeedViewModel(module, viewModelProvider.get());
  }

  public static FeedFragmentModule_ProvideFeedViewModelFactory create(
      FeedFragmentModule module, Provider<FeedViewModel> viewModelProvider) {
    return new FeedFragmentModule_ProvideFeedViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideFeedViewModel(FeedFragmentModule instance,
      FeedViewModel viewModel) {
    // Throws instead of returning null if the module method yields null, so a ViewModel consumer
    // never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedViewModel(viewModel));
  }
}
