/*
 * Presents the module's provideCardStackViewModel binding as a Dagger Factory of ViewModel, so a
 * CardStackViewModel can be served under the base ViewModel type. get obtains a CardStackViewModel
 * from the provider and routes it through the module method. The static provideCardStackViewModel
 * lets the same conversion run without a factory instance.
 */
package com.alnenia.swingers.threefun.business.cardstack;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardStackFragmentModule_ProvideCardStackViewModelFactory implements Factory<ViewModel> {
  private final CardStackFragmentModule module;

  private final Provider<CardStackViewModel> viewModelProvider;

  public CardStackFragmentModule_ProvideCardStackViewModelFactory(CardStackFragmentModule module,
      Provider<CardStackViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideCardStackViewModel(module, viewModelProvider.get());
  }

  public static CardStackFragmentModule_ProvideCardStackViewModelFactory create(
      CardStackFragmentModule module, Provider<CardStackViewModel> viewModelProvider) {
    return new CardStackFragmentModule_ProvideCardStackViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideCardStackViewModel(CardStackFragmentModule instance,
      CardStackViewModel viewModel) {
    // checkNotNullFromProvides rejects a null return from the module method by throwing
    // immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideCardStackViewModel(viewModel));
  }
}
