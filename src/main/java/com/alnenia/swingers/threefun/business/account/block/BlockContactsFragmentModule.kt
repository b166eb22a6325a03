/*
 * Binds the injected BlockContactsViewModel into Dagger's multibound ViewModel map under its class
 * key.
 */
package com.alnenia.swingers.threefun.business.account.block

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BlockContactsFragmentModule {

    /**
     * The instance comes from Dagger constructing the parameter; this method only re-exposes it as
     * a ViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BlockContactsViewModel::class)
    fun provideBlockContactsViewModel(viewModel: BlockContactsViewModel): ViewModel = viewModel
}
