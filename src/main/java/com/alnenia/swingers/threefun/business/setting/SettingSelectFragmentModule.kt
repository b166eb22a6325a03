/*
 * Binds SettingSelectViewModel into Dagger's ViewModel map under its class, so the injected
 * factory can build it from its injected constructor.
 */
package com.alnenia.swingers.threefun.business.setting

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SettingSelectFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(SettingSelectViewModel::class)
    fun provideSettingSelectViewModel(viewModel: SettingSelectViewModel): ViewModel = viewModel

}
