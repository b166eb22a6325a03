/*
 * Supplies a ReportOtherFragment with its ViewModelProvider.Factory. create and the constructor
 * keep a provider, and injectMembers draws one factory from it per call. injectViewModelFactory
 * then writes that factory into the fragment's field.
 */
package com.alnenia.swingers.threefun.business.account.report;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportOtherFragment_MembersInjector implements MembersInjector<ReportOtherFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportOtherFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportOtherFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportOtherFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportOtherFragment instance) {
    // The factory is resolved at injection time, not at construction, so one injector instance can
    // serve many fragments. Each fragment gets its own get() result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportOtherFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
