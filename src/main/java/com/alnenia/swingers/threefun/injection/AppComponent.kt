/*
 * Declares the app-wide singleton Dagger graph built from six modules. It exposes the Application,
 * a cache File and the extras cache, and inject(App) fills the application's fields. Its builder
 * takes the Application as a bound instance and a prebuilt GlobalConfigModule before build() can
 * create the component.
 */
package com.alnenia.swingers.threefun.injection

import android.app.Application
import com.quavimex.base.cache.Cache
import com.alnenia.swingers.threefun.App
import com.alnenia.swingers.threefun.injection.android.ActivityBuilderModule
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import java.io.File
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ClientModule::class, GlobalConfigModule::class, ActivityBuilderModule::class, FragmentBuilderModule::class])
interface AppComponent {

    fun application(): Application
    fun cacheFile(): File
    fun extras(): Cache<String, Any>
    fun inject(application: App)

    @Component.Builder
    interface Builder{
        @BindsInstance
        fun application(application: Application):Builder
        fun globalConfigModule(globalConfigModule: GlobalConfigModule):Builder
        fun build() : AppComponent
    }
}
