/*
 * Builds the app's Retrofit services the way ClientModule does, with a cookie jar persisted in
 * SharedPreferences, and wraps them in RepositoryManager against the stub server that ApiUrl
 * points at. One test runs a whole flow. It signs up by SMS code, adds a user on the server,
 * expects error 107 for a wrong password, logs in, and then fetches the user's own profile. That
 * last step works only if the login's session cookie is sent along.
 */
package com.alnenia.swingers.threefun.data.repository

import android.app.Application
import android.content.Context
import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.injection.ClientModule
import com.alnenia.swingers.threefun.injection.GlobalConfigModule
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.quavimex.base.http.log.RequestInterceptor
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer
import java.math.BigInteger
import java.security.MessageDigest

/**
 * The app's Retrofit services, built as AppComponentManager and ClientModule build them (the global
 * HTTP handler is not in the build yet), reach the server stand-in that ApiUrl points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryManagerTest {

    /**
     * The handler and Retrofit configuration are passed as null, and the cookie jar is added
     * through the OkHttp configuration hook.
     */
    private fun repository(app: Application): IRepositoryManager {
        val config = GlobalConfigModule.Builder()
            .printHttpLogLevel(RequestInterceptor.Level.NONE)
            .baseurl(ApiUrl.API_URL)
            .okhttpConfiguration(object : ClientModule.OkhttpConfiguration {
                override fun configOkhttp(context: Context, builder: OkHttpClient.Builder) {
                    builder.cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
                }
            }).build()
        val module = ClientModule()
        val client = module.provideClient(app, config.provideOkhttpConfiguration(), module.provideClientBuilder(),
            module.provideInterceptor(null, config.provideFormatPrinter(), config.providePrintHttpLogLevel()), null)
        val retrofit = module.provideRetrofit(app, null, module.provideRetrofitBuilder(), client, config.provideBaseUrl())
        // RepositoryManager gets the built Retrofit from the first provider, and the second
        // provider throws, so any call that reaches it fails the test.
        return RepositoryManager({ retrofit }, { throw UnsupportedOperationException() }, app, config.provideCacheFactory(app))
    }

    /**
     * BigInteger drops leading zeros, so the hex is padded back to 32 characters; a digest
     * starting with 0x0f would give 31 before padding.
     */
    private fun md5(s: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')

    @Test
    fun signUpByCodeLogInAndFetchOwnProfile() {
        val app = RuntimeEnvironment.getApplication()
        // The stub server must be running before requests go to ApiUrl.
        StubServer.ensureStarted()
        val repository = repository(app)
        val common = repository.obtainRetrofitService(CommonService::class.java)
        val users = repository.obtainRetrofitService(UserService::class.java)

        // The server records the code it sends, which lastSmsCode then reads for the sign-up.
        common.sendSms("sealed", Headers.headersOf()).blockingFirst()
        // The last nine digits of nanoTime make a phone number unused by earlier runs.
        val phone = System.nanoTime().toString().takeLast(9)
        val signUp = common.smsReg("1", phone, "1$phone", StubServer.lastSmsCode()).blockingFirst()
        assertTrue(signUp.isSuccess)
        val newId = signUp.responseJson.getString("usr_id")

        val email = "ann${System.nanoTime()}@example.com"
        val id = StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to "Ann"))
        // Passwords are sent as MD5 hex, and a wrong one is answered with error code 107.
        assertEquals(107, users.login(mapOf("username" to email, "password" to md5("wrong"))).blockingFirst().errorCode)
        val login = users.login(mapOf("username" to email, "password" to md5("secret1"))).blockingFirst()
        assertEquals(id, login.responseJson.getString("usr_id"))

        // The session cookie from the login rides along: the own profile comes back with the user's name.
        val profile = users.getUserProfile(id).blockingFirst()
        assertEquals("Ann", profile.responseJson.getString("username"))
        // The SMS sign-up created a different user from the one added directly.
        assertTrue(newId != id)
    }
}
