/*
 * Dagger module that puts FeedViewModel into the multibound ViewModel map under its class key, so
 * a map-based factory can build it.
 */
package com.alnenia.swingers.threefun.business.feed

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class FeedFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    fun provideFeedViewModel(viewModel: FeedViewModel): ViewModel {
        return viewModel
    }
}
