/*
 * Registers the injected FeedDetailViewModel in Dagger's ViewModel multibinding map, keyed by its
 * class through ViewModelKey, so code that looks up ViewModels by class receives this instance.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class FeedDetailFragmentModule {
    @Provides
    @ViewModelKey(FeedDetailViewModel::class)
    @IntoMap
    fun provideFeedDetailViewModel(viewModel: FeedDetailViewModel): ViewModel {
        return viewModel
    }
}
