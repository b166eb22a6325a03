/*
 * Registers PerfectViewModel in the Dagger view-model map under its class key, so a map-based
 * factory can supply it to screens.
 */
package com.alnenia.swingers.threefun.business.account.perfect

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PerfectFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(PerfectViewModel::class)
    fun providePerfectViewModel(viewModel: PerfectViewModel): ViewModel {
        return viewModel
    }
}
