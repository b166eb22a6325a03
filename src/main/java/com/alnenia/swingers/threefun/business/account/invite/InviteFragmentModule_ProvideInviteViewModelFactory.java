/*
 * Adapts InviteFragmentModule's binding to Dagger's Factory interface. get() takes an
 * InviteViewModel from the provider, passes it through the module's provideInviteViewModel, and
 * checks the result for null.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands out the module's InviteViewModel as the base ViewModel type. Each get()
 * asks the provider again, so nothing is cached here.
 */
public final class InviteFragmentModule_ProvideInviteViewModelFactory implements Factory<ViewModel> {
  private final InviteFragmentModule module;

  private final Provider<InviteViewModel> viewModelProvider;

  public InviteFragmentModule_ProvideInviteViewModelFactory(InviteFragmentModule module,
      Provider<InviteViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInviteViewModel(module, viewModelProvider.get());
  }

  public static InviteFragmentModule_ProvideInviteViewModelFactory create(InviteFragmentModule module,
      Provider<InviteViewModel> viewModelProvider) {
    return new InviteFragmentModule_ProvideInviteViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static, so code that already holds a view model can run the module binding without a factory
   * instance.
   */
  public static ViewModel provideInviteViewModel(InviteFragmentModule instance,
      InviteViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteViewModel(viewModel));
  }
}
