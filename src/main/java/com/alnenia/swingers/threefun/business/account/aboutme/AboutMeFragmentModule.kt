/*
 * Adds the injected AboutMeViewModel to Dagger's multibound ViewModel map under its class key,
 * where view-model factories can look it up.
 */
package com.alnenia.swingers.threefun.business.account.aboutme

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AboutMeFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(AboutMeViewModel::class)
    fun provideAboutMeViewModel(viewModel: AboutMeViewModel): ViewModel {
        return viewModel
    }
}
