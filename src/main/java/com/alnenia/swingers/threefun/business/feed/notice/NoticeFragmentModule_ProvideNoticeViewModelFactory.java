/*
 * Supplies a NoticeViewModel under the ViewModel type. get() draws the view model from its
 * provider and passes it through NoticeFragmentModule.provideNoticeViewModel using the static
 * helper, which also works on its own for callers holding both arguments.
 */
package com.alnenia.swingers.threefun.business.feed.notice;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeFragmentModule_ProvideNoticeViewModelFactory implements Factory<ViewModel> {
  private final NoticeFragmentModule module;

  /**
   * This provider is queried on every get(); its binding decides whether repeated calls share one
   * NoticeViewModel.
   */
  private final Provider<NoticeViewModel> viewModelProvider;

  public NoticeFragmentModule_ProvideNoticeViewModelFactory(NoticeFragmentModule module,
      Provider<NoticeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideNoticeViewModel(module, viewModelProvider.get());
  }

  public static NoticeFragmentModule_ProvideNoticeViewModelFactory create(
      NoticeFragmentModule module, Provider<NoticeViewModel> viewModelProvider) {
    return new NoticeFragmentModule_ProvideNoticeViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNoticeViewModel(NoticeFragmentModule instance,
      NoticeViewModel viewModel) {
    // Throws when the module method returns null, so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeViewModel(viewModel));
  }
}
