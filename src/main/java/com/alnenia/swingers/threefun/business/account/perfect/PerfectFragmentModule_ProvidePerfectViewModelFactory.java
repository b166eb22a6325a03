/*
 * Supplies the perfect screen's view model typed as a plain ViewModel. get() takes a
 * PerfectViewModel from the stored provider and hands it to the module's providePerfectViewModel;
 * the result passes a null check before it is returned to the caller.
 */
package com.alnenia.swingers.threefun.business.account.perfect;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerfectFragmentModule_ProvidePerfectViewModelFactory implements Factory<ViewModel> {
  private final PerfectFragmentModule module;

  private final Provider<PerfectViewModel> viewModelProvider;

  public PerfectFragmentModule_ProvidePerfectViewModelFactory(PerfectFragmentModule module,
      Provider<PerfectViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // One provider lookup per call; nothing is cached in this object.
    return providePerfectViewModel(module, viewModelProvider.get());
  }

  public static PerfectFragmentModule_ProvidePerfectViewModelFactory create(
      PerfectFragmentModule module, Provider<PerfectViewModel> viewModelProvider) {
    return new PerfectFragmentModule_ProvidePerfectViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providePerfectViewModel(PerfectFragmentModule instance,
      PerfectViewModel viewModel) {
    // checkNotNullFromProvides throws when the module returns null, so callers always get a
    // non-null ViewModel or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePerfectViewModel(viewModel));
  }
}
