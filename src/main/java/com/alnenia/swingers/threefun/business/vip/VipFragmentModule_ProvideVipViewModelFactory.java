/*
 * Supplies the ViewModel for the VIP screen by delegating to
 * VipFragmentModule.provideVipViewModel. get() pulls a VipViewModel from its provider and passes
 * it, with the held module, to the static provideVipViewModel. That method returns the module's
 * result typed as the base ViewModel.
 */
package com.alnenia.swingers.threefun.business.vip;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipFragmentModule_ProvideVipViewModelFactory implements Factory<ViewModel> {
  private final VipFragmentModule module;

  private final Provider<VipViewModel> viewModelProvider;

  public VipFragmentModule_ProvideVipViewModelFactory(VipFragmentModule module,
      Provider<VipViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A VipViewModel is requested from the provider on each get(), not cached here.
    return provideVipViewModel(module, viewModelProvider.get());
  }

  public static VipFragmentModule_ProvideVipViewModelFactory create(VipFragmentModule module,
      Provider<VipViewModel> viewModelProvider) {
    return new VipFragmentModule_ProvideVipViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideVipViewModel(VipFragmentModule instance,
      VipViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVipViewModel(viewModel));
  }
}
