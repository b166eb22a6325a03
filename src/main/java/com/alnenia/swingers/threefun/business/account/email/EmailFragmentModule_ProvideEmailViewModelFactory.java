/*
 * Exposes the email screen's view model as a plain ViewModel. get() obtains an EmailViewModel from
 * the provider and routes it through EmailFragmentModule.provideEmailViewModel, and a null result
 * from that method is rejected.
 */
package com.alnenia.swingers.threefun.business.account.email;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailFragmentModule_ProvideEmailViewModelFactory implements Factory<ViewModel> {
  /**
   * The same module instance is used on every get(); its provideEmailViewModel decides which
   * ViewModel is returned.
   */
  private final EmailFragmentModule module;

  private final Provider<EmailViewModel> viewModelProvider;

  public EmailFragmentModule_ProvideEmailViewModelFactory(EmailFragmentModule module,
      Provider<EmailViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideEmailViewModel(module, viewModelProvider.get());
  }

  public static EmailFragmentModule_ProvideEmailViewModelFactory create(EmailFragmentModule module,
      Provider<EmailViewModel> viewModelProvider) {
    return new EmailFragmentModule_ProvideEmailViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideEmailViewModel(EmailFragmentModule instance,
      EmailViewModel viewModel) {
    // A null return from the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailViewModel(viewModel));
  }
}
