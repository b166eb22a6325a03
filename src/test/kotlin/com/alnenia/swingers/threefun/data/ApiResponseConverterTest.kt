/*
 * Runs a service call through Retrofit with ToApiResponseConverterFactory ahead of Gson and the
 * RxJava2 adapter, against a MockWebServer, with no interceptors and no Robolectric. The answer's
 * error_code, ret and remaining JSON become an ApiResponse. A nonzero error_code makes isSuccess
 * false, and a missing ret reads as 0.
 */
package com.alnenia.swingers.threefun.data

import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.data.converter.ToApiResponseConverterFactory
import com.alnenia.swingers.threefun.data.service.CommonService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A service call through Retrofit with the converters in ClientModule's order, against a local
 * server that ApiUrl is pointed at by its setting.
 */
class ApiResponseConverterTest {
    companion object {
        // ApiUrl reads its setting once, so one server serves the whole class.
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // The property must be set before any test reads ApiUrl, and its trailing slash is
            // dropped.
            System.setProperty("app.api.url", server.url("/").toString().trimEnd('/'))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.shutdown()
            // Later test classes read ApiUrl with its default again (the server stand-in).
            System.clearProperty("app.api.url")
        }
    }

    private lateinit var service: CommonService

    @Before
    fun setUp() {
        // Retrofit asks converter factories in the order they were added, so
        // ToApiResponseConverterFactory gets the response types before Gson.
        service = Retrofit.Builder()
            .baseUrl(ApiUrl.API_URL.toHttpUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ToApiResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CommonService::class.java)
    }

    @Test
    fun answerBecomesApiResponseWithCodeRetAndFields() {
        server.enqueue(MockResponse().setBody("""{"error_code":0,"ret":1,"matched":1}"""))
        val response = service.likeUser("42").blockingFirst()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/like_user", request.path)
        // With no interceptors, the body holds only the call's own field.
        assertEquals("prof_id=42", request.body.readUtf8())
        assertTrue(response.isSuccess)
        assertEquals(1, response.ret)
        assertEquals(1, response.responseJson.getInt("matched"))
    }

    @Test
    fun errorCodeMakesTheResponseFail() {
        server.enqueue(MockResponse().setBody("""{"error_code":99}"""))
        val response = service.checkVersion().blockingFirst()

        assertEquals("/cur_ver", server.takeRequest().path)
        assertFalse(response.isSuccess)
        assertEquals(99, response.errorCode)
        // The answer carries no ret, which comes back as 0.
        assertEquals(0, response.ret)
    }
}
