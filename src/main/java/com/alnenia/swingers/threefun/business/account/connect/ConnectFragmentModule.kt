/*
 * Dagger module that puts ConnectViewModel into the ViewModel map under its class key so the
 * injected factory can build it, and creates a new FBManager for each injection.
 */
package com.alnenia.swingers.threefun.business.account.connect

import androidx.lifecycle.ViewModel
import com.alnenia.swingers.threefun.injection.ViewModelKey
import com.alnenia.swingers.threefun.manager.facebook.FBManager
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ConnectFragmentModule {
	@Provides
	@IntoMap
	@ViewModelKey(ConnectViewModel::class)
	fun provideConnectViewModel(viewModel: ConnectViewModel): ViewModel {
		return viewModel
	}

	@Provides
	fun provideFBManager(): FBManager {
		return FBManager()
	}
}
