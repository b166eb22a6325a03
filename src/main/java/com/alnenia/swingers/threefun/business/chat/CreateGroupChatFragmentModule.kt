/*
 * Dagger module that adds GroupAddParticipantsModel to the multibound ViewModel map under its own
 * class key, so it can be looked up by that class.
 */
package com.alnenia.swingers.threefun.business.chat

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CreateGroupChatFragmentModule {

    @ViewModelKey(GroupAddParticipantsModel::class)
    @Provides
    @IntoMap
    fun provideGroupAddParticipantsModel(viewModel: GroupAddParticipantsModel): ViewModel
            = viewModel
}
