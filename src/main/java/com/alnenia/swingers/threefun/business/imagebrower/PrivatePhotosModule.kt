/*
 * Binds PrivatePhotosModel into the ViewModel map under its class key, so the injected factory can
 * create it for the activity.
 */
package com.alnenia.swingers.threefun.business.imagebrower

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PrivatePhotosModule {
    @Provides
    @IntoMap
    @ViewModelKey(PrivatePhotosModel::class)
    fun providePrivatePhotosModel(viewModel: PrivatePhotosModel): ViewModel {
        return viewModel
    }
}
