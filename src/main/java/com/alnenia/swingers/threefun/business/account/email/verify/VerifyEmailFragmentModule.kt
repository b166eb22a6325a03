/*
 * Registers VerifyEmailViewModel in the Dagger ViewModel map under its class key, so the shared
 * factory can create it for VerifyEmailFragment.
 */
package com.alnenia.swingers.threefun.business.account.email.verify

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class VerifyEmailFragmentModule {
    @ViewModelKey(VerifyEmailViewModel::class)
    @Provides
    @IntoMap
    fun provideEmailViewModel(viewModel: VerifyEmailViewModel): ViewModel = viewModel
}
