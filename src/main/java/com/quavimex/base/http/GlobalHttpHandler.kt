package com.quavimex.base.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** App hooks around every HTTP call: change the request before it goes, look at the answer after. */
interface GlobalHttpHandler {
    fun onHttpResultResponse(httpResult: String, chain: Interceptor.Chain, response: Response): Response

    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request
}
