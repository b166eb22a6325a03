/*
 * Binds the injected AccountViewModel into a Dagger ViewModel map, keyed by its class via
 * ViewModelKey.
 */
package com.alnenia.swingers.threefun.business.account

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AccountFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    fun provideAccountViewModel(viewModel: AccountViewModel): ViewModel {
        return viewModel
    }
}
