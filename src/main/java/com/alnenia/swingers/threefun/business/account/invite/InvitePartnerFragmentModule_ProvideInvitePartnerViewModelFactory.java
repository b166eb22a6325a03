/*
 * Wraps InvitePartnerFragmentModule's binding as a Dagger Factory<ViewModel>. get() fetches an
 * InvitePartnerViewModel from the provider, runs it through the module's provide method, and
 * checks the result for null.
 */
package com.alnenia.swingers.threefun.business.account.invite;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands out the module's InvitePartnerViewModel as the base ViewModel type. Each get()
 * asks the provider again, so nothing is cached here.
 */
public final class InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory implements Factory<ViewModel> {
  /**
   * The module instance whose provideInvitePartnerViewModel does the binding. It is used again on
   * every get().
   */
  private final InvitePartnerFragmentModule module;

  private final Provider<InvitePartnerViewModel> viewModelProvider;

  public InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory(InvitePartnerFragmentModule module,
      Provider<InvitePartnerViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInvitePartnerViewModel(module, viewModelProvider.get());
  }

  /**
   * Only stores both arguments, so the view model provider is not called until the first get().
   */
  public static InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory create(InvitePartnerFragmentModule module,
      Provider<InvitePartnerViewModel> viewModelProvider) {
    return new InvitePartnerFragmentModule_ProvideInvitePartnerViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideInvitePartnerViewModel(InvitePartnerFragmentModule instance,
      InvitePartnerViewModel viewModel) {
    // Throws a NullPointerException when the module returns null, so a null binding fails here at
    // get() rather than later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitePartnerViewModel(viewModel));
  }
}
