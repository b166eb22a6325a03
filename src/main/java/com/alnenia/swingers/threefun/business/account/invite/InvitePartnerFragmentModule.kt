/*
 * Registers InvitePartnerViewModel in Dagger's ViewModel map, so the injected factory can build
 * it.
 */
package com.alnenia.swingers.threefun.business.account.invite

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class InvitePartnerFragmentModule {
    /**
     * The key matches the class that InvitePartnerFragment requests from its provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(InvitePartnerViewModel::class)
    fun provideInvitePartnerViewModel(viewModel: InvitePartnerViewModel): ViewModel = viewModel

}
