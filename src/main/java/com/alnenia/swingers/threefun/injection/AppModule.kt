/*
 * Binds app-level interfaces to their implementations. The view-model factory, notification
 * manager and repository manager are passed through with no scope on the binding. The extras cache
 * is built from the injected Cache.Factory with CacheType.EXTRAS and kept as a singleton.
 */
package com.alnenia.swingers.threefun.injection

import androidx.lifecycle.ViewModelProvider
import com.quavimex.base.cache.Cache
import com.quavimex.base.cache.CacheType
import com.alnenia.swingers.threefun.common.ViewModelFactory
import com.alnenia.swingers.threefun.common.util.NotificationManagerImpl
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.manager.INotificationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule{

    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory;
    }

    //通知软件内部通知消息的总控
    @Provides
    fun provideNotificationsManager(manager: NotificationManagerImpl): INotificationManager{
        return manager
    }

    /**
     * The factory's result is cast unchecked to Cache<String, Any>; generic erasure means the type
     * arguments are not verified at runtime.
     */
    @Provides
    @Singleton
    fun provideExtras(cacheFactory:Cache.Factory):Cache<String, Any>{
        //这里可以使用自定义的 CacheType
        return cacheFactory.build(CacheType.EXTRAS) as Cache<String, Any>
    }


    //local、remote 的数据仓库统一抽象
    @Provides
    fun provideRepositoryManager(repositoryManager: RepositoryManager): IRepositoryManager{
        return repositoryManager
    }
}
