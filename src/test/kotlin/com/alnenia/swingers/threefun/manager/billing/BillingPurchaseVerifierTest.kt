/*
 * Signs a new account in through the real Retrofit stack before each test. It then calls
 * BillingPurchaseVerifier.checkOneTimeOrder with Purchase objects built from JSON and records
 * which of its two callbacks ran. Every request shares one in-memory cookie list, so whatever the
 * login answer sets is sent with the later verification calls. verify drains the main looper while
 * it waits, so callbacks posted there can run. Tokens are registered on StubServer first, and the
 * tests check how often each token is accepted and that a pending purchase leaves its token
 * unused.
 */
package com.alnenia.swingers.threefun.manager.billing

import android.os.Looper
import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.data.converter.ToApiResponseConverterFactory
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.android.billingclient.api.Purchase
import com.quavimex.base.BaseApp
import com.quavimex.mvvm.MvxViewModel
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stub.server.StubServer

/** One-time orders count only when the server accepts their token (/gp_purchase). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingPurchaseVerifierTest {

    private lateinit var repository: IRepositoryManager
    private val viewModel = MvxViewModel()
    /**
     * Gets every cookie from every response and sends the whole list with every request, whatever
     * the URL. JUnit makes a new test instance for each test, so the list starts empty each time.
     */
    private val saved = mutableListOf<Cookie>()

    @Before
    fun signIn() {
        BaseApp.instance = RuntimeEnvironment.getApplication()
        StubServer.ensureStarted()
        // Converter factories are asked in the order they were added, so
        // ToApiResponseConverterFactory gets the first pick of each response type and Gson handles
        // the rest.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiUrl.API_URL.toHttpUrl())
            .client(OkHttpClient.Builder().cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { saved.addAll(cookies) }
                override fun loadForRequest(url: HttpUrl) = saved.toList()
            }).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ToApiResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        repository = object : IRepositoryManager {
            override fun <T> obtainRetrofitService(service: Class<T>): T = retrofit.create(service)
        }
        // nanoTime makes the address new on every run, since the server that ensureStarted reuses
        // can already hold earlier accounts.
        val email = "buyer${System.nanoTime()}@example.com"
        StubServer.addUser(mapOf("email" to email, "password" to "pw", "username" to "buyer"))
        // blockingFirst waits for the login answer, so any cookie it sets is saved before the test
        // body runs.
        repository.obtainRetrofitService(UserService::class.java)
            .login(mapOf("username" to email, "password" to md5("pw"))).blockingFirst()
    }

    /**
     * The password is sent as a lowercase hex MD5 digest. "%02x" gives each signed byte two digits
     * (0x0A becomes "0a", -1 becomes "ff"), so the string is always 32 characters.
     */
    private fun md5(text: String) = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }

    /**
     * Every purchase has the same order id, product and signature; only the token and
     * purchaseState differ between calls.
     */
    private fun purchase(token: String, state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"p","productId":"priority_messages.2","purchaseTime":1,""" +
            """"purchaseState":$state,"purchaseToken":"$token","acknowledged":false}""", "sig"
    )

    /** Runs the check and waits for its answer on the main looper: "ok", the error text, or null. */
    private fun verify(purchase: Purchase): String? {
        // Stays null until one of the callbacks runs.
        var result: String? = null
        BillingPurchaseVerifier.checkOneTimeOrder(viewModel, true, repository, purchase, { result = "ok" }) {
            result = "error: $message"
        }
        // Stops waiting after 5 s and returns null, so the caller's !! or assertEquals fails
        // instead of hanging.
        val until = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            // Drains work posted to the main looper every 20 ms, so a callback queued there can
            // set result.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun registeredTokenIsAcceptedOnceAndOthersRefused() {
        StubServer.registerPurchaseToken("tok-a", "priority_messages.2")
        // This is the first use of a token the server knows.
        assertEquals("ok", verify(purchase("tok-a", 0)))
        // the same token a second time, and a token Play never issued, are refused by the server
        assert(verify(purchase("tok-a", 0))!!.startsWith("error"))
        assert(verify(purchase("tok-unknown", 0))!!.startsWith("error"))
    }

    @Test
    fun pendingPurchaseIsNotSent() {
        StubServer.registerPurchaseToken("tok-p", "priority_messages.2")
        // purchaseState 4 is PENDING in the Play purchase JSON: nothing is sent or granted yet
        var called = false
        // Called directly rather than through verify, because verify would wait the full 5 s for a
        // callback that must not come.
        BillingPurchaseVerifier.checkOneTimeOrder(viewModel, true, repository, purchase("tok-p", 4), { called = true }) { called = true }
        // A fixed pause and one drain give any queued callback a chance to run before the test
        // asserts that none did.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, called)
        // The same token still passes afterwards, so the pending attempt did not use it up at the
        // server.
        assertEquals("ok", verify(purchase("tok-p", 0)))
    }
}
