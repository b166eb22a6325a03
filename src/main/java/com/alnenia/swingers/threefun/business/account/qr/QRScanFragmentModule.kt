/*
 * Binds QRScanViewModel into Dagger's multibound ViewModel map under its own class key, so it is
 * available wherever that map is injected.
 */
package com.alnenia.swingers.threefun.business.account.qr

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class QRScanFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(QRScanViewModel::class)
    fun provideQRScanViewModel(viewModel: QRScanViewModel): ViewModel = viewModel
}
