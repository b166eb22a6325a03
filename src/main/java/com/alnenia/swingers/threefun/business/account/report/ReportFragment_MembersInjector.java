/*
 * Injects a ReportFragment's viewModelFactory. injectMembers resolves the provider once per call
 * and delegates the write to the static injectViewModelFactory, which sets the field directly on
 * the given fragment.
 */
package com.alnenia.swingers.threefun.business.account.report;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // As a direct assignment, this needs the field to be non-private. A null factory argument is
    // stored as is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
