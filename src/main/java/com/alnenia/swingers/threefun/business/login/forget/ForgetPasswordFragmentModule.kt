/*
 * Adds ForgetPasswordViewModel to Dagger's ViewModel map under its class key, and returns the
 * instance that Dagger itself constructs for the parameter.
 */
package com.alnenia.swingers.threefun.business.login.forget

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ForgetPasswordFragmentModule {

    @ViewModelKey(ForgetPasswordViewModel::class)
    @Provides
    @IntoMap
    fun provideForgetPasswordViewModel(viewModel: ForgetPasswordViewModel): ViewModel {
        return viewModel
    }

}
