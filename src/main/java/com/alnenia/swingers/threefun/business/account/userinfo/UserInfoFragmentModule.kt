package com.alnenia.swingers.threefun.business.account.userinfo

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class UserInfoFragmentModule {

    /**
     * Adds UserInfoViewModel to the multibound map under its class key, so a factory built from
     * that map can create it.
     */
    @ViewModelKey(UserInfoViewModel::class)
    @Provides
    @IntoMap
    fun provideUserInfoViewModel(viewModel: UserInfoViewModel): ViewModel = viewModel

}
