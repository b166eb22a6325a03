/*
 * Puts ReportViewModel into Dagger's ViewModel map under its class key, so a factory reading that
 * map can supply it.
 */
package com.alnenia.swingers.threefun.business.account.report

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ReportFragmentModule {

    @Provides
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    fun provideReportViewModel(viewModel: ReportViewModel): ViewModel = viewModel
}
