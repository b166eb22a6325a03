/*
 * Dagger module that puts UserProfileViewModel into the multibound ViewModel map under its class
 * key, with its constructor dependencies injected.
 */
package com.alnenia.swingers.threefun.business.account.profile

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class UserProfileFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    fun provideUserProfileViewModel(viewModel: UserProfileViewModel): ViewModel {
        return viewModel
    }

}
