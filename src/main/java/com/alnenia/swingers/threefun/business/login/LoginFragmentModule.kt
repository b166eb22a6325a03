/*
 * Dagger module for login that puts LoginViewModel into the ViewModel map under its class key. It
 * supplies FBManager through an unscoped provider, so each injection gets a new instance.
 */
package com.alnenia.swingers.threefun.business.login

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey
import com.alnenia.swingers.threefun.manager.facebook.FBManager

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class LoginFragmentModule {
    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun provideLoginViewModel(viewModel: LoginViewModel): ViewModel = viewModel

    @Provides
    fun provideFBManager() :FBManager = FBManager()
}
