/*
 * Dagger module that contributes VaccineStatusViewModel to a ViewModel map keyed by its class, for
 * the injected ViewModelProvider.Factory to look up.
 */
package com.alnenia.swingers.threefun.business.account.vaccine

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class VaccineStatusFragmentModule {

    @ViewModelKey(VaccineStatusViewModel::class)
    @Provides
    @IntoMap
    fun provideVaccineStatusViewModel(viewModel: VaccineStatusViewModel): ViewModel {
        return viewModel
    }

}
