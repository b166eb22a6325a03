/*
 * Builds the HTTP client and Retrofit through GlobalConfigModule and ClientModule, as the app's
 * graph does, with GlobalHttpHandlerImpl and a MockWebServer as base URL. One handler instance is
 * given both to the interceptor and to the client. The first test reads the raw request for its
 * path, headers, common form fields and MD5 apikey signature, and checks the parsed response. The
 * second answers error_code 99 and counts the ReLoginEvent delivered on the event bus.
 */
package com.alnenia.swingers.threefun.common

import android.app.Application
import android.os.Looper
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.busevent.ReLoginEvent
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.injection.ClientModule
import com.alnenia.swingers.threefun.injection.GlobalConfigModule
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.chibatching.kotpref.Kotpref
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.http.log.RequestInterceptor
import com.quavimex.base.util.MD5Util
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The HTTP stack as AppComponentManager and the Dagger graph put it together, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpStackTest {
    private val server = MockWebServer()
    private lateinit var service: CommonService

    class ReLoginListener {
        var count = 0
        @Subscribe
        fun onReLogin(event: ReLoginEvent) { count++ }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Kotpref and BranchHelper are set up with the test application before the stack is built.
        Kotpref.init(app)
        BranchHelper.init(app)
        server.start()
        // server.url("") ends with "/", which is trimmed for baseurl, and logging is off.
        val config = GlobalConfigModule.Builder()
            .printHttpLogLevel(RequestInterceptor.Level.NONE)
            .baseurl(server.url("").toString().trimEnd('/'))
            .globalHttpHandler(GlobalHttpHandlerImpl(app))
            .build()
        val module = ClientModule()
        val handler = config.provideGlobalHttpHandler()
        val client = module.provideClient(app, config.provideOkhttpConfiguration(), module.provideClientBuilder(),
            module.provideInterceptor(handler, config.provideFormatPrinter(), config.providePrintHttpLogLevel()), handler)
        service = module.provideRetrofit(app, config.provideRetrofitConfiguration(), module.provideRetrofitBuilder(),
            client, config.provideBaseUrl()).create(CommonService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestCarriesCommonFieldsHeadersAndSignature() {
        // The user id set here must appear inside the User-Agent's SID.
        UserDataManager.getInstance().userStore.usrId = "777"
        server.enqueue(MockResponse().setBody("""{"error_code":0,"ret":1,"matched":1}"""))
        val response = service.likeUser("42").blockingFirst()

        val request = server.takeRequest()
        assertEquals("/like_user", request.path)
        assertEquals("1.0", request.getHeader("Sec-Ver"))
        assertNotNull(request.getHeader("tzName"))
        // The SID matches as three digits, then 777, then three more digits.
        assertTrue(request.getHeader("User-Agent")!!.matches(Regex("3Fun/2\\.9\\.4 Android/.* SID/\\d{3}777\\d{3}")))
        // The form body is split into a map without URL-decoding, which suffices for these plain
        // values.
        val fields = request.body.readUtf8().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("42", fields["prof_id"])
        assertEquals("2", fields["app_type"])
        // To rebuild the signature, every field but apikey is sorted by key and joined as k=v with
        // &, and then the salt and the path are appended before MD5. For example:
        // app_type=2&…&prof_id=42 + salt + "/like_user".
        val signed = fields.filterKeys { it != "apikey" }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        assertEquals(MD5Util.get32MD5String(signed + "YOUR_API_KEY_SALT" + "/like_user"), fields["apikey"])
        assertTrue(response.isSuccess)
        assertEquals(1, response.responseJson.getInt("matched"))
    }

    @Test
    fun sessionExpiredAnswerPostsReLogin() {
        val listener = ReLoginListener()
        // The listener is registered before the call and unregistered in finally, so it never
        // outlives this test.
        EventBusManager.getInstance().register(listener)
        try {
            server.enqueue(MockResponse().setBody("""{"error_code":99}"""))
            val response = service.checkVersion().blockingFirst()
            // Draining the main looper delivers anything the error handling posted there before
            // the count is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(response.isSuccess)
            assertEquals(1, listener.count)
        } finally {
            EventBusManager.getInstance().unregister(listener)
        }
    }
}
