/*
 * Registers VerifyPhotoViewModel in the multibound ViewModel map under its class key, so the
 * injected factory in VerifyPhotoFragment can build it.
 */
package com.alnenia.swingers.threefun.business.account.photo

import androidx.lifecycle.ViewModel

import com.alnenia.swingers.threefun.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class VerifyPhotoFragmentModule {

  @ViewModelKey(VerifyPhotoViewModel::class)
  @Provides
  @IntoMap
  fun providePerfectViewModel(viewModel: VerifyPhotoViewModel): ViewModel = viewModel

}
