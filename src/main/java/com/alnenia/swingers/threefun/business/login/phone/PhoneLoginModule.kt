package com.alnenia.swingers.threefun.business.login.phone

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Binds PhoneLoginViewModel into Dagger's ViewModel map under its class key, so the injected
 * factory can build it for the activity.
 */
@Module
class PhoneLoginModule {
    @Provides
    @IntoMap
    @ViewModelKey(PhoneLoginViewModel::class)
    fun providePhoneLoginViewModel(viewModel: PhoneLoginViewModel): ViewModel = viewModel
}
