/*
 * Registers VipViewModel with Dagger in the ViewModel map under its own class key, so a map-backed
 * factory can build it.
 */
package com.alnenia.swingers.threefun.business.vip

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class VipFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(VipViewModel::class)
    fun provideVipViewModel(viewModel: VipViewModel): ViewModel {
        return viewModel
    }

}
