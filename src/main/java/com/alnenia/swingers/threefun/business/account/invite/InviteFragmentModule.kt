/*
 * Registers InviteViewModel in Dagger's ViewModel map under its class key, so an injected
 * ViewModelProvider.Factory that reads that map can create it.
 */
package com.alnenia.swingers.threefun.business.account.invite

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class InviteFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(InviteViewModel::class)
    fun provideInviteViewModel(viewModel: InviteViewModel): ViewModel = viewModel
}
