/*
 * Puts DeleteViewModel into the Dagger ViewModel map under its class key, so the factory injected
 * into DeleteFragment can create it.
 */
package com.alnenia.swingers.threefun.business.account.delete

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class DeleteFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(DeleteViewModel::class)
    fun provideDeleteViewModel(viewModel: DeleteViewModel): ViewModel {
        return viewModel
    }
}
