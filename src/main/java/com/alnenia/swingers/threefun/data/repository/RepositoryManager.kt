package com.alnenia.swingers.threefun.data.repository

import android.app.Application
import com.quavimex.base.cache.Cache
import dagger.Lazy
import io.rx_cache2.internal.RxCache
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Creates each Retrofit service once, from the app's one Retrofit, and hands out the same
 * instance afterwards.
 */
@Singleton
class RepositoryManager @Inject constructor(
    private val mRetrofit: Lazy<Retrofit>,
    private val mRxCache: Lazy<RxCache>,
    private val mApplication: Application,
    private val mCacheFactory: Cache.Factory
) : IRepositoryManager {

    private val mRetrofitServiceCache = HashMap<Class<*>, Any>()

    override fun <T> obtainRetrofitService(service: Class<T>): T = synchronized(mRetrofitServiceCache) {
        service.cast(mRetrofitServiceCache.getOrPut(service) { mRetrofit.get().create(service) as Any })!!
    }
}
