/*
 * Supplies the singleton HTTP stack. provideClientBuilder and provideRetrofitBuilder hand out
 * shared builders. provideClient fills the OkHttp builder with timeouts and interceptors before
 * building, and provideRetrofit attaches that client and a base URL to the Retrofit builder.
 * Optional configuration interfaces, nullable at injection, let the caller adjust each builder.
 * Because the builders are singletons, each provider mutates the one shared instance before
 * building it.
 */
package com.alnenia.swingers.threefun.injection

import android.app.Application
import android.content.Context
import com.quavimex.base.http.GlobalHttpHandler
import com.quavimex.base.http.log.FormatPrinter
import com.quavimex.base.http.log.RequestInterceptor
import com.quavimex.base.util.FileUtil
import com.alnenia.swingers.threefun.data.converter.ToApiResponseConverterFactory
import dagger.Module
import dagger.Provides
import io.rx_cache2.internal.RxCache
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ClientModule {
    companion object{
        private const val TIME_OUT = 30
    }

    @Provides
    @Singleton
    fun provideInterceptor(handler: GlobalHttpHandler?,printer: FormatPrinter,level:RequestInterceptor.Level) : Interceptor{
        return RequestInterceptor(handler,printer,level)
    }

    @Provides
    @Singleton
    fun provideRetrofit(application: Application, configuration: RetrofitConfiguration?,
                        builder: Retrofit.Builder, client: OkHttpClient, httpUrl: HttpUrl): Retrofit {

        builder
                .baseUrl(if (httpUrl.encodedPath.endsWith("/")) httpUrl else httpUrl.newBuilder().addPathSegment("").build())
                .client(client)
        // The hook runs before the defaults below, and Retrofit consults factories in the order
        // they were added, so any factory it registers wins. ToApiResponseConverterFactory
        // likewise gets first chance before Gson.
        configuration?.configRetrofit(application, builder)
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ToApiResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())

        return builder.build()

    }

    @Provides
    @Singleton
    fun provideClient(application: Application, configuration: OkhttpConfiguration? ,
    builder:OkHttpClient.Builder, intercept:Interceptor,handler: GlobalHttpHandler?) : OkHttpClient{
        builder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept)
        //全局处理 Http 请求的拦截器
        handler?.let {
            builder.addInterceptor(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = handler.onHttpRequestBefore(chain,chain.request())
                    return chain.proceed(request)
                }
            })
        }
        // Runs last, so it can override the timeouts set above.
        configuration?.configOkhttp(application, builder)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder() : Retrofit.Builder{
        return Retrofit.Builder()
    }

    @Provides
    @Singleton
    fun provideClientBuilder() : OkHttpClient.Builder{
        return OkHttpClient.Builder()
    }

    /**
     * 用来配置 [RxCache] 初始化时所需要的参数
     */
    interface RxCacheConfiguration{
        fun configRxCache(context:Context,builder : RxCache.Builder):RxCache
    }

    /**
     * 用来配置 [Retrofit] 初始化时的一些参数
     */

    interface RetrofitConfiguration{
        fun configRetrofit(context:Context,builder:Retrofit.Builder)
    }
    /**
     * 用来配置 [OkHttpClient] 初始化时的一些参数
     */
    interface OkhttpConfiguration{
        fun configOkhttp(context: Context,builder: OkHttpClient.Builder)
    }

    @Provides
    @Named("RxCacheDirectory")
    @Singleton
    fun provideRxCacheDirectory(cacheDir:File):File{
        val file = File(cacheDir,"RxCache")
        FileUtil.createDir(file)
        return file
    }

    @Provides
    @Singleton
    fun provideRxCache(application: Application,configuration: RxCacheConfiguration?,
        @Named("RxCacheDirectory") cacheDirectory: File):RxCache? {
        return null
    }
}
