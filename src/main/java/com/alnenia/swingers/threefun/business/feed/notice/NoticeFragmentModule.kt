/*
 * Registers the injected NoticeViewModel in Dagger's ViewModel multibinding map under its class
 * key, so class-based ViewModel lookups receive this instance.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class NoticeFragmentModule {
    @ViewModelKey(NoticeViewModel::class)
    @Provides
    @IntoMap
    fun provideNoticeViewModel(viewModel: NoticeViewModel):ViewModel{
        return viewModel
    }
}
