/*
 * Offers the ReportViewModel as a ViewModel via ReportFragmentModule. get() fetches a view model
 * from the provider and hands it, with the module captured at construction, to
 * provideReportViewModel. That method delegates to the module's method.
 */
package com.alnenia.swingers.threefun.business.account.report;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFragmentModule_ProvideReportViewModelFactory implements Factory<ViewModel> {
  private final ReportFragmentModule module;

  private final Provider<ReportViewModel> viewModelProvider;

  public ReportFragmentModule_ProvideReportViewModelFactory(ReportFragmentModule module,
      Provider<ReportViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideReportViewModel(module, viewModelProvider.get());
  }

  public static ReportFragmentModule_ProvideReportViewModelFactory create(
      ReportFragmentModule module, Provider<ReportViewModel> viewModelProvider) {
    return new ReportFragmentModule_ProvideReportViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideReportViewModel(ReportFragmentModule instance,
      ReportViewModel viewModel) {
    // Whatever the module returns is passed back as is, but a null causes a NullPointerException,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportViewModel(viewModel));
  }
}
