/*
 * Supplies the ViewModel binding for CreateGroupChatFragmentModule. get() takes a
 * GroupAddParticipantsModel from its provider, hands it to the module's
 * provideGroupAddParticipantsModel and returns the result as the base ViewModel type.
 */
package com.alnenia.swingers.threefun.business.chat;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory implements Factory<ViewModel> {
  private final CreateGroupChatFragmentModule module;

  private final Provider<GroupAddParticipantsModel> viewModelProvider;

  public CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory(CreateGroupChatFragmentModule module,
      Provider<GroupAddParticipantsModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is consulted on each get(), while the module instance given at construction is
    // reused for every call.
    return provideGroupAddParticipantsModel(module, viewModelProvider.get());
  }

  public static CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory create(
      CreateGroupChatFragmentModule module, Provider<GroupAddParticipantsModel> viewModelProvider) {
    return new CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideGroupAddParticipantsModel(CreateGroupChatFragmentModule instance,
      GroupAddParticipantsModel viewModel) {
    // checkNotNullFromProvides throws when the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupAddParticipantsModel(viewModel));
  }
}
