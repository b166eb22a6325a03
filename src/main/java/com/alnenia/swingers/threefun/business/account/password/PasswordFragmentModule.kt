/*
 * Adds PasswordViewModel to Dagger's multibound ViewModel map under its ViewModelKey, so the
 * injected factory can supply it.
 */
package com.alnenia.swingers.threefun.business.account.password

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PasswordFragmentModule {
    @ViewModelKey(PasswordViewModel::class)
    @Provides
    @IntoMap
    fun providePasswordViewModell(viewModel: PasswordViewModel): ViewModel {
        return viewModel
    }

}
