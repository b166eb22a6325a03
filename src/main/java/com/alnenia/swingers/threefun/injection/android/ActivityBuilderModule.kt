/*
 * Declares dagger.android injectors for two activities. For each one, Dagger generates an
 * @ActivityScope subcomponent with the listed module installed and adds that subcomponent's
 * factory to the activity injector map.
 */
package com.alnenia.swingers.threefun.injection.android

import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModule
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginModule
import com.alnenia.swingers.threefun.injection.scope.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilderModule {

    /**
     * The abstract method is never called. Only its return type and annotations drive code
     * generation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PrivatePhotosModule::class])
    abstract fun bindImageBrowserActivity(): ImageBrowserActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PhoneLoginModule::class])
    abstract fun bindPhoneLoginActivity(): PhoneLoginActivity

}
