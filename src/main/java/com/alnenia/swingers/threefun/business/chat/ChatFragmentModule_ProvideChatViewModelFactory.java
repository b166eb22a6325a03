/*
 * Supplies the ViewModel binding for ChatFragmentModule. Each get() takes a ChatViewModel from its
 * provider, passes it through the module's provideChatViewModel and returns the result as the base
 * ViewModel type.
 */
package com.alnenia.swingers.threefun.business.chat;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatFragmentModule_ProvideChatViewModelFactory implements Factory<ViewModel> {
  private final ChatFragmentModule module;

  private final Provider<ChatViewModel> viewModelProvider;

  public ChatFragmentModule_ProvideChatViewModelFactory(ChatFragmentModule module,
      Provider<ChatViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideChatViewModel(module, viewModelProvider.get());
  }

  public static ChatFragmentModule_ProvideChatViewModelFactory create(
      ChatFragmentModule module, Provider<ChatViewModel> viewModelProvider) {
    return new ChatFragmentModule_ProvideChatViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideChatViewModel(ChatFragmentModule instance,
      ChatViewModel viewModel) {
    // checkNotNullFromProvides throws when the module method returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatViewModel(viewModel));
  }
}
