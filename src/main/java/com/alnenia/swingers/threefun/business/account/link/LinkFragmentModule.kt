/*
 * Registers LinkViewModel in Dagger's ViewModel multibinding map under its class key, so code
 * injecting that map can look it up by class.
 */
package com.alnenia.swingers.threefun.business.account.link

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class LinkFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(LinkViewModel::class)
    fun provideLinkViewModel(viewModel: LinkViewModel): ViewModel = viewModel

}
