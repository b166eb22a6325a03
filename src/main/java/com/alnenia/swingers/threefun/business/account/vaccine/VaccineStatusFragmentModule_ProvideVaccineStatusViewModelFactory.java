/*
 * Turns the module's provideVaccineStatusViewModel binding into a Dagger Factory of ViewModel,
 * letting a VaccineStatusViewModel be supplied wherever a plain ViewModel is requested. Each get
 * resolves a VaccineStatusViewModel from the stored provider and passes it to the module method.
 * The static provideVaccineStatusViewModel is the same path for a caller that already holds both
 * arguments.
 */
package com.alnenia.swingers.threefun.business.account.vaccine;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory implements Factory<ViewModel> {
  private final VaccineStatusFragmentModule module;

  private final Provider<VaccineStatusViewModel> viewModelProvider;

  public VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory(
      VaccineStatusFragmentModule module, Provider<VaccineStatusViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideVaccineStatusViewModel(module, viewModelProvider.get());
  }

  public static VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory create(
      VaccineStatusFragmentModule module, Provider<VaccineStatusViewModel> viewModelProvider) {
    return new VaccineStatusFragmentModule_ProvideVaccineStatusViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideVaccineStatusViewModel(VaccineStatusFragmentModule instance,
      VaccineStatusViewModel viewModel) {
    // A null result from the module method makes checkNotNullFromProvides throw at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineStatusViewModel(viewModel));
  }
}
