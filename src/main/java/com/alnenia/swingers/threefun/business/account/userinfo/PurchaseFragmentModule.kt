/*
 * Binds PurchaseViewModel into Dagger's multibound ViewModel map, keyed by its class.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PurchaseFragmentModule {

    @ViewModelKey(PurchaseViewModel::class)
    @Provides
    @IntoMap
    fun providePurchaseViewModel(viewModel: PurchaseViewModel): ViewModel = viewModel

}
