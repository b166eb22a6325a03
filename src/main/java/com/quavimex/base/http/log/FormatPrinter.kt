/*
 * Writes one debug line per request and one per response, and adds the body on a new line only
 * when it is non-null. A request prints its method and URL, and a response prints its code, URL
 * and elapsed milliseconds.
 */
package com.quavimex.base.http.log

import okhttp3.Request
import timber.log.Timber

/** Writes what [RequestInterceptor] logs. */
interface FormatPrinter {
    fun printRequest(request: Request, body: String?)

    fun printResponse(tookMs: Long, code: Int, url: String, body: String?)
}

/** Logs through Timber under the tag "http". */
class DefaultFormatPrinter : FormatPrinter {
    override fun printRequest(request: Request, body: String?) {
        Timber.tag("http").d("--> %s %s%s", request.method, request.url, body?.let { "\n$it" } ?: "")
    }

    override fun printResponse(tookMs: Long, code: Int, url: String, body: String?) {
        Timber.tag("http").d("<-- %d %s (%d ms)%s", code, url, tookMs, body?.let { "\n$it" } ?: "")
    }
}
