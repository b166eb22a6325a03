/*
 * Dagger module that adds the injected BlockedListViewModel to the multibound ViewModel map under
 * its own class key.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BlockedListFragmentModule {

  @Provides
  @IntoMap
  @ViewModelKey(BlockedListViewModel::class)
  fun provideBlockedListViewModel(viewModel: BlockedListViewModel): ViewModel {
    return viewModel
  }
}
