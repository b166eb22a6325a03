/*
 * Builds the app's Dagger component at startup. init assembles a GlobalConfigModule with the API
 * base URL, a GlobalHttpHandlerImpl, HTTP logging switched off and an OkHttp hook. It then passes
 * that module and the Application to DaggerAppComponent and stores the result in the top-level
 * appComponent. appComponent can be read anywhere but set only here, so init must run before any
 * read.
 */
package com.alnenia.swingers.threefun.injection

import android.annotation.SuppressLint
import android.content.Context
import com.quavimex.base.http.log.RequestInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import com.alnenia.swingers.threefun.App
import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.common.GlobalHttpHandlerImpl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object AppComponentManager{

    fun init(application: App){
        //项目初始化
        val globalConfigModuleBuilder = GlobalConfigModule.Builder()

        //release 包不打印 Http 日志
        globalConfigModuleBuilder.printHttpLogLevel(RequestInterceptor.Level.NONE)

        //请求http api的 配置
        globalConfigModuleBuilder.baseurl(ApiUrl.API_URL)
            .globalHttpHandler(GlobalHttpHandlerImpl(application))
            .okhttpConfiguration(object : ClientModule.OkhttpConfiguration {
                // ClientModule.provideClient calls this after applying its defaults, so the
                // 10-second write timeout and the persistent cookie jar are added on top of the
                // 30-second connect and read timeouts.
                override fun configOkhttp(context: Context, builder: OkHttpClient.Builder) {
                    builder.writeTimeout(10, TimeUnit.SECONDS)
                    //持久化保存 cookie
                    builder.cookieJar(
                            PersistentCookieJar(SetCookieCache(),
                                    SharedPrefsCookiePersistor(context)))

                }
            })

        appComponent = DaggerAppComponent.builder()
            .application(application)
            .globalConfigModule(globalConfigModuleBuilder.build())
            .build()
    }
}
/**
 * The component holds the Application in a static field, hence the lint suppression. Reading it
 * before init throws UninitializedPropertyAccessException.
 */
@SuppressLint("StaticFieldLeak")
lateinit var appComponent :AppComponent
    private set
