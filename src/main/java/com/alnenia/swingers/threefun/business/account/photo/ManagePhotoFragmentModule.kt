/*
 * Binds ManagePhotoViewModel into Dagger's ViewModel map under its class key, so the injected
 * factory can create it for the fragment.
 */
package com.alnenia.swingers.threefun.business.account.photo

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ManagePhotoFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(ManagePhotoViewModel::class)
    fun provideManagePhotoViewModel(viewModel: ManagePhotoViewModel): ViewModel {
        return viewModel
    }

}
