/*
 * Provides a FeedSettingModel as a ViewModel. get() takes an instance from the held provider and
 * sends it through FeedSettingFragmentModule.provideFeedSettingModel via the static helper. This
 * gives the settings screen's view model the same generic ViewModel type that the other feed
 * factories return.
 */
package com.alnenia.swingers.threefun.business.feed.setting;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedSettingFragmentModule_ProvideFeedSettingModelFactory implements Factory<ViewModel> {
  private final FeedSettingFragmentModule module;

  /**
   * The provider is read on each get() call. Reuse of a FeedSettingModel across calls depends on
   * this provider's binding.
   */
  private final Provider<FeedSettingModel> viewModelProvider;

  public FeedSettingFragmentModule_ProvideFeedSettingModelFactory(
      FeedSettingFragmentModule module, Provider<FeedSettingModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideFeedSettingModel(module, viewModelProvider.get());
  }

  public static FeedSettingFragmentModule_ProvideFeedSettingModelFactory create(
      FeedSettingFragmentModule module, Provider<FeedSettingModel> viewModelProvider) {
    return new FeedSettingFragmentModule_ProvideFeedSettingModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideFeedSettingModel(FeedSettingFragmentModule instance,
      FeedSettingModel viewModel) {
    // An exception is thrown here if the module method returns null, instead of passing null on to
    // ViewModel consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedSettingModel(viewModel));
  }
}
