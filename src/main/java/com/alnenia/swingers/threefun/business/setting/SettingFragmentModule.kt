/*
 * A Dagger module that puts `SettingViewModel` into the `ViewModel` map under its class key, so
 * the injected factory can create it.
 */
package com.alnenia.swingers.threefun.business.setting

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SettingFragmentModule {
  @Provides
  @IntoMap
  @ViewModelKey(SettingViewModel::class)
  fun provideSettingViewModel(viewModel: SettingViewModel): ViewModel = viewModel
}
