/*
 * Puts EmailViewModel into the Dagger ViewModel multibinding map under its class key, so the
 * injected ViewModelProvider.Factory can build it for EmailFragment.
 */
package com.alnenia.swingers.threefun.business.account.email

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EmailFragmentModule {
    @ViewModelKey(EmailViewModel::class)
    @Provides
    @IntoMap
    fun provideEmailViewModel(viewModel: EmailViewModel): ViewModel = viewModel
}
