/*
 * Tests QRScanViewModel against the stub HTTP server, with no UI. Users are created and logged in
 * over plain OkHttp. Each session gets its own Retrofit that sends the session cookie, and the
 * view model is built on a RepositoryManager wired to that Retrofit. User A's /account_pair_key
 * answer goes through a QR bitmap and is parsed into LinkedModel; then user B's view model
 * resolves it. setUp moves Rx io and main work onto the trampoline, so getUserProfile delivers
 * before the asserts run. tearDown undoes that and clears the cached link.
 */
package com.alnenia.swingers.threefun.business.account.qr

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.alnenia.swingers.threefun.business.account.invite.util.QRCode
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.common.model.LinkedModel
import com.alnenia.swingers.threefun.data.converter.ToApiResponseConverterFactory
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import com.quavimex.base.BaseApp
import com.quavimex.base.cache.Cache
import com.quavimex.base.cache.CacheType
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stub.server.StubServer
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Partner linking by QR code against the server stand-in: the code that user A's invite screen
 * shows (A's /account_pair_key answer plus pair_usr_id) is read back and resolved by user B.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRScanViewModelTest {
    /**
     * ensureStarted supplies the port. JUnit makes a new instance for each test, so this field is
     * set up again for every test.
     */
    private val base = "http://localhost:" + StubServer.ensureStarted()
    /**
     * A client without a cookie, used only for the login calls in newSession.
     */
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        // The trampoline runs scheduled work on the calling thread, so the request and the
        // LiveData update both finish inside getUserProfile.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The application and Kotpref are set up here, before any code under test reaches for the
        // app instance or preferences. The Gson given to Kotpref is the one its gson-backed
        // properties serialise with.
        BaseApp.instance = RuntimeEnvironment.getApplication()
        Kotpref.init(RuntimeEnvironment.getApplication())
        Kotpref.gson = Gson()
    }

    @After
    fun tearDown() {
        // Clears the cached link so the next test's null check starts from an empty value.
        CacheStore.linkUrlJsonInfo = null
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * BigInteger drops leading zero digits, and %032x puts them back. For example, a digest
     * starting with byte 0x0a prints as 31 hex digits from the number alone, but as 32 with the
     * format.
     */
    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    /** A new user on the stand-in, logged in; returns its session id. */
    private fun newSession(name: String): String {
        // The account is registered with the plain password, while the login form below sends its
        // MD5 hex.
        StubServer.addUser(mapOf("username" to name, "password" to "secret1", "gender" to 1))
        val body = FormBody.Builder().add("username", name).add("password", md5("secret1")).build()
        // use closes the response once the session_id has been read from its JSON body.
        http.newCall(Request.Builder().url("$base/user/login").post(body).build()).execute().use {
            return JSONObject(it.body!!.string()).getString("session_id")
        }
    }

    private fun retrofit(session: String): Retrofit {
        // Every request made through this client carries the session cookie, so each call runs as
        // that user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Cookie", "session_id=$session").build())
        }.build()
        // Retrofit tries converter factories in the order they are added, so
        // ToApiResponseConverterFactory gets the first chance at each type and Gson handles the
        // rest.
        return Retrofit.Builder().baseUrl("$base/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ToApiResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun viewModel(session: String): QRScanViewModel {
        val retrofit = retrofit(session)
        // Any cache request throws, so the tested path must finish without the repository building
        // a cache.
        val cacheFactory = object : Cache.Factory {
            override fun build(type: CacheType): Cache<*, *> = throw UnsupportedOperationException()
        }
        // The second supplier throws too, so only the Retrofit supplier may be used on this path.
        val repository = RepositoryManager({ retrofit }, { throw UnsupportedOperationException() },
            RuntimeEnvironment.getApplication(), cacheFactory)
        return QRScanViewModel(repository, RuntimeEnvironment.getApplication())
    }

    /** What A's invite screen puts into the QR code: A's /account_pair_key answer. */
    private fun qrPayloadOf(session: String): String =
        retrofit(session).create(CommonService::class.java).getMyProfileKey().blockingFirst().responseJson.toString()

    @Test
    fun scannedCodeResolvesThePartnerAndCachesTheLink() {
        // The nanoTime suffix gives each run new usernames, so repeated runs against the same
        // server do not collide.
        val sessionA = newSession("qr_a_" + System.nanoTime())
        val sessionB = newSession("qr_b_" + System.nanoTime())
        // Encoding to a bitmap and decoding it again checks that the payload survives the QR step
        // unchanged.
        val bitmap = QRCode.createQRCode(qrPayloadOf(sessionA))!!
        val model = JsonManager.parseObject(QRCode.decode(bitmap)!!, LinkedModel::class.java)

        val vm = viewModel(sessionB)
        var partner: PartnerModel? = null
        // observeForever needs no lifecycle owner. With the trampoline, partner is already set
        // when getUserProfile returns.
        vm.renderUserProfile.observeForever { partner = it }
        vm.getUserProfile(model)

        // LinkedModel holds the id as text, so the resolved partner's numeric id is compared in
        // string form.
        assertEquals(model.userId, partner!!.userId.toString())
        // A successful resolve stores the very model that was scanned as the cached link.
        assertEquals(model, CacheStore.linkUrlJsonInfo)
    }

    @Test
    fun staleKeyRendersNothingAndCachesNothing() {
        val sessionA = newSession("qr_c_" + System.nanoTime())
        val sessionB = newSession("qr_d_" + System.nanoTime())
        // The copy keeps A's user id but swaps in a key the server never issued, so only the key
        // can cause the failure.
        val model = JsonManager.parseObject(qrPayloadOf(sessionA), LinkedModel::class.java).copy(key = "stale")
        // Set to null here so the final assert shows that this call wrote nothing.
        CacheStore.linkUrlJsonInfo = null

        val vm = viewModel(sessionB)
        var partner: PartnerModel? = null
        vm.renderUserProfile.observeForever { partner = it }
        vm.getUserProfile(model)

        assertNull(partner)
        assertNull(CacheStore.linkUrlJsonInfo)
    }
}
