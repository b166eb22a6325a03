/*
 * Supplies the ViewModel binding for the connect screen. It fetches a ConnectViewModel from its
 * provider and passes it to the module's provideConnectViewModel, which returns the object handed
 * out as a ViewModel.
 */
package com.alnenia.swingers.threefun.business.account.connect;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectFragmentModule_ProvideConnectViewModelFactory implements Factory<ViewModel> {
  private final ConnectFragmentModule module;

  private final Provider<ConnectViewModel> viewModelProvider;

  public ConnectFragmentModule_ProvideConnectViewModelFactory(ConnectFragmentModule module,
      Provider<ConnectViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The view model is obtained from the provider on each call, then given to the module held
    // since construction.
    return provideConnectViewModel(module, viewModelProvider.get());
  }

  public static ConnectFragmentModule_ProvideConnectViewModelFactory create(
      ConnectFragmentModule module, Provider<ConnectViewModel> viewModelProvider) {
    return new ConnectFragmentModule_ProvideConnectViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideConnectViewModel(ConnectFragmentModule instance,
      ConnectViewModel viewModel) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectViewModel(viewModel));
  }
}
