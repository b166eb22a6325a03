/*
 * Binds FeedSettingModel into the Dagger ViewModel map under its own class key, so a factory built
 * from that map can supply it.
 */
package com.alnenia.swingers.threefun.business.feed.setting

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class FeedSettingFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(FeedSettingModel::class)
    fun provideFeedSettingModel(viewModel: FeedSettingModel): ViewModel = viewModel
}
