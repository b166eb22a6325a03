/*
 * Dagger module that puts ChatViewModel into the injected ViewModel map under its own class key.
 */
package com.alnenia.swingers.threefun.business.chat

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ChatFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    fun provideChatViewModel(viewModel: ChatViewModel): ViewModel = viewModel
}
