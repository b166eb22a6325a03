/*
 * Supplies a ViewModel for the phone login screen by asking the provider for a PhoneLoginViewModel
 * and passing it through the module's providePhoneLoginViewModel method. The static create and
 * providePhoneLoginViewModel methods let callers build the factory, or run the module method,
 * without holding an instance.
 */
package com.alnenia.swingers.threefun.business.login.phone;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginViewModelFactory implements Factory<ViewModel> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginViewModel> viewModelProvider;

  public PhoneLoginModule_ProvidePhoneLoginViewModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providePhoneLoginViewModel(module, viewModelProvider.get());
  }

  public static PhoneLoginModule_ProvidePhoneLoginViewModelFactory create(PhoneLoginModule module,
      Provider<PhoneLoginViewModel> viewModelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providePhoneLoginViewModel(PhoneLoginModule instance,
      PhoneLoginViewModel viewModel) {
    // The module's result is checked here, so a null return fails at this point and never reaches
    // the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneLoginViewModel(viewModel));
  }
}
