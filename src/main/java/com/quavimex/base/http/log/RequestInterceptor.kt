package com.quavimex.base.http.log

import com.quavimex.base.http.GlobalHttpHandler
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs requests and answers at [level] through [printer], and hands each answer's body to the
 * app's [handler], whose returned response is what the caller gets.
 */
class RequestInterceptor(
    private val handler: GlobalHttpHandler?,
    private val printer: FormatPrinter,
    private val level: Level
) : Interceptor {

    enum class Level { NONE, REQUEST, RESPONSE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.ALL || level == Level.REQUEST) {
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }
            printer.printRequest(request, body)
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val bodyString = response.peekBody(Long.MAX_VALUE).string()
        if (level == Level.ALL || level == Level.RESPONSE) {
            printer.printResponse(tookMs, response.code, request.url.toString(), bodyString)
        }
        return handler?.onHttpResultResponse(bodyString, chain, response) ?: response
    }
}
