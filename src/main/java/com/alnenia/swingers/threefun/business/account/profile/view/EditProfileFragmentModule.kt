/*
 * Registers EditProfileViewModel with Dagger in a multibound map of ViewModel instances keyed by
 * its class, so a map-based factory can supply it.
 */
package com.alnenia.swingers.threefun.business.account.profile.view

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EditProfileFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    fun provideUserProfileViewModel(viewModel: EditProfileViewModel): ViewModel = viewModel
}
