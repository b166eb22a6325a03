/*
 * Registers the injected CardStackViewModel into Dagger's multibound ViewModel map, keyed by its
 * class, so consumers of that map can obtain it.
 */
package com.alnenia.swingers.threefun.business.cardstack

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CardStackFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(CardStackViewModel::class)
    fun provideCardStackViewModel(viewModel: CardStackViewModel): ViewModel {
        return viewModel
    }

}
