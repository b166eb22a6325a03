/*
 * Wraps the module's providePurchaseViewModel binding in a Dagger Factory of ViewModel, so a
 * concrete PurchaseViewModel can be handed out under the general ViewModel type. Each get call
 * first pulls a value from the PurchaseViewModel provider and then passes it through the module
 * method. The static helper does the same work for callers that already hold a module and a view
 * model.
 */
package com.alnenia.swingers.threefun.business.account.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseFragmentModule_ProvidePurchaseViewModelFactory implements Factory<ViewModel> {
  private final PurchaseFragmentModule module;

  private final Provider<PurchaseViewModel> viewModelProvider;

  public PurchaseFragmentModule_ProvidePurchaseViewModelFactory(PurchaseFragmentModule module,
      Provider<PurchaseViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providePurchaseViewModel(module, viewModelProvider.get());
  }

  public static PurchaseFragmentModule_ProvidePurchaseViewModelFactory create(
      PurchaseFragmentModule module, Provider<PurchaseViewModel> viewModelProvider) {
    return new PurchaseFragmentModule_ProvidePurchaseViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providePurchaseViewModel(PurchaseFragmentModule instance,
      PurchaseViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseViewModel(viewModel));
  }
}
