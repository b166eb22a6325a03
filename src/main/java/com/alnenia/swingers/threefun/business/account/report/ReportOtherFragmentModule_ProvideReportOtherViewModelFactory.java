/*
 * Maps a ReportOtherViewModel onto the ViewModel type through ReportOtherFragmentModule. The
 * stored module and view-model provider meet in get(), which calls provideReportOtherViewModel
 * with the module and a newly fetched view model.
 */
package com.alnenia.swingers.threefun.business.account.report;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportOtherFragmentModule_ProvideReportOtherViewModelFactory implements Factory<ViewModel> {
  private final ReportOtherFragmentModule module;

  private final Provider<ReportOtherViewModel> viewModelProvider;

  public ReportOtherFragmentModule_ProvideReportOtherViewModelFactory(
      ReportOtherFragmentModule module, Provider<ReportOtherViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is fetched before the module method runs, so any failure while building it
    // surfaces here before the module is consulted.
    return provideReportOtherViewModel(module, viewModelProvider.get());
  }

  public static ReportOtherFragmentModule_ProvideReportOtherViewModelFactory create(
      ReportOtherFragmentModule module, Provider<ReportOtherViewModel> viewModelProvider) {
    return new ReportOtherFragmentModule_ProvideReportOtherViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideReportOtherViewModel(ReportOtherFragmentModule instance,
      ReportOtherViewModel viewModel) {
    // A null from the module method ends in a NullPointerException rather than a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideReportOtherViewModel(viewModel));
  }
}
