package com.alnenia.swingers.threefun.business.prospects

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Registers the view model in the ViewModel map under its class key, so a factory reading that map
 * can create it.
 */
@Module
class ProspectsDetailFragmentModule {
    /**
     * Provide [ProspectsDetailViewModel] by [Dagger]
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProspectsDetailViewModel::class)
    fun provideProspectsDetailViewModel(viewModel: ProspectsDetailViewModel): ViewModel = viewModel
}
