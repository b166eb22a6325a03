/*
 * Builds RepositoryManager for Dagger from four providers. The Retrofit and RxCache providers are
 * wrapped in DoubleCheck.lazy, so each is fetched only when the manager first reads it and is then
 * reused by that manager. Application and Cache.Factory are fetched when the manager is built.
 * create builds the factory from its providers, and newInstance builds the manager from ready
 * values.
 */
package com.alnenia.swingers.threefun.data.repository;

import android.app.Application;
import com.quavimex.base.cache.Cache;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.rx_cache2.internal.RxCache;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<RxCache> mRxCacheProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Cache.Factory> mCacheFactoryProvider;

  public RepositoryManager_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<RxCache> mRxCacheProvider, Provider<Application> mApplicationProvider,
      Provider<Cache.Factory> mCacheFactoryProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mRxCacheProvider = mRxCacheProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCacheFactoryProvider = mCacheFactoryProvider;
  }

  @Override
  public RepositoryManager get() {
    // Each call builds a new manager with its own Lazy wrappers, so sharing one manager relies on
    // the caller keeping the first result.
    return newInstance(DoubleCheck.lazy(mRetrofitProvider), DoubleCheck.lazy(mRxCacheProvider), mApplicationProvider.get(), mCacheFactoryProvider.get());
  }

  public static RepositoryManager_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<RxCache> mRxCacheProvider, Provider<Application> mApplicationProvider,
      Provider<Cache.Factory> mCacheFactoryProvider) {
    return new RepositoryManager_Factory(mRetrofitProvider, mRxCacheProvider, mApplicationProvider, mCacheFactoryProvider);
  }

  public static RepositoryManager newInstance(Lazy<Retrofit> mRetrofit, Lazy<RxCache> mRxCache,
      Application mApplication, Cache.Factory mCacheFactory) {
    return new RepositoryManager(mRetrofit, mRxCache, mApplication, mCacheFactory);
  }
}
