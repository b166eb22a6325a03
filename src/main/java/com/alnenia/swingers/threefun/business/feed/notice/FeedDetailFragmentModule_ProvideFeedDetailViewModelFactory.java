/*
 * Exposes a FeedDetailViewModel as a generic ViewModel. get() obtains the view model from its
 * provider and routes it through FeedDetailFragmentModule.provideFeedDetailViewModel via the
 * static helper. The module method is the single point where the concrete type is narrowed to
 * ViewModel.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory implements Factory<ViewModel> {
  private final FeedDetailFragmentModule module;

  /**
   * This provider is consulted on each get() call; the instance it supplies is passed to the
   * module unchanged.
   */
  private final Provider<FeedDetailViewModel> viewModelProvider;

  public FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory(
      FeedDetailFragmentModule module, Provider<FeedDetailViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideFeedDetailViewModel(module, viewModelProvider.get());
  }

  public static FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory create(
      FeedDetailFragmentModule module, Provider<FeedDetailViewModel> viewModelProvider) {
    return new FeedDetailFragmentModule_ProvideFeedDetailViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideFeedDetailViewModel(FeedDetailFragmentModule instance,
      FeedDetailViewModel viewModel) {
    // A null result from the module method raises an exception here rather than reaching code that
    // expects a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedDetailViewModel(viewModel));
  }
}
