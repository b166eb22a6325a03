package com.alnenia.swingers.threefun.business.main

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MainFragmentModule {
  /** Puts MainViewModel into the ViewModel map under its class, for the injected factory. */
  @Provides
  @IntoMap
  @ViewModelKey(MainViewModel::class)
  fun provideMainViewModel(viewModel: MainViewModel): ViewModel = viewModel
}
