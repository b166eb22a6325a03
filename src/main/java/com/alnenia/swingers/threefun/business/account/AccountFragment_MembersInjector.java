/*
 * Dagger members injector that fills AccountFragment's viewModelFactory field each time
 * injectMembers runs. The value is a ViewModelProvider.Factory drawn afresh from the held
 * provider.
 */
package com.alnenia.swingers.threefun.business.account;

import androidx.lifecycle.ViewModelProvider;

public final class AccountFragment_MembersInjector implements dagger.MembersInjector<AccountFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<AccountFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible outside AccountFragment's own
    // class. The field holds nothing useful until injection has run, so the fragment can rely on
    // it only after that point.
    instance.viewModelFactory = viewModelFactory;
  }
}
