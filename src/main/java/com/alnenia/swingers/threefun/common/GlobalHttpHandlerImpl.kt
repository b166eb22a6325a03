/*
 * Hooks into HTTP exchanges through GlobalHttpHandler: before sending, POST requests get time
 * zone, version and user-agent headers plus signed common form fields, and after receiving, the
 * JSON error_code drives login, block and IM-reconnect events. The two hooks share the CacheStore
 * block flags. Once a response sets blocked or blockedEmailOrPhone, later requests are rewritten
 * to a plain GET of ApiUrl.API_URL, and their responses are held for 30 seconds and replaced with
 * error_code 126. The signature is an MD5 over the sorted parameters, the salt and the URL path,
 * built with getApiKey the same way for form and multipart bodies.
 */
package com.alnenia.swingers.threefun.common

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.http.GlobalHttpHandler
import com.quavimex.base.util.AndroidVersionUtil
import com.quavimex.base.util.MD5Util
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.busevent.ReLoginEvent
import com.alnenia.swingers.threefun.busevent.ReconnectionIMEvent
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.io.IOException
import java.util.Random
import java.util.TimeZone
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class GlobalHttpHandlerImpl(private val context: Context) : GlobalHttpHandler {

    /**
     * Time of the last response that reached the else branch of the error-code switch; it starts
     * at 0, so the first such response always posts ReconnectionIMEvent.
     */
    private var lastRequestTime: Long = 0

    override fun onHttpResultResponse(
        httpResult: String,
        chain: Interceptor.Chain,
        response: Response
    ): Response {

        // Stays 0 when the body is not JSON or has no error_code, which sends the response into
        // the else branch below.
        var errorCode = 0
        try {
            errorCode = JsonManager.parseObject(httpResult).optInt("error_code", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checked before the error-code switch, so while blocked the codes in this response have
        // no effect; the sleep holds the calling thread for 30 seconds before the substitute body
        // is returned.
        if (CacheStore.blocked || CacheStore.blockedEmailOrPhone) {
            //被block住了
            try {
                Thread.sleep(30 * 1000.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            EventBusManager.getInstance().post(ReLoginEvent())
            // The caller sees only a body with error_code 126, whatever the server actually sent.
            return response
                .newBuilder()
                .body(
                    JsonManager.toJSONString(
                        mapOf(
                            "error_code" to 126
                        )
                    ).toResponseBody("application/x-www-form-urlencoded;charset=UTF-8".toMediaTypeOrNull())
                )
                .build()
        }

        when {
            // Code 99 asks for a new login; 111 and 122 set blocked and 126 sets
            // blockedEmailOrPhone, which both hooks read on later exchanges.
            99 == errorCode -> {
                EventBusManager.getInstance().post(ReLoginEvent())
            }
            111 == errorCode || 122 == errorCode -> {
                CacheStore.blocked = true
            }
            126 == errorCode -> {
                CacheStore.blockedEmailOrPhone = true
            }
            else -> {
                // Any other code, including the default 0, counts as activity: a gap longer than
                // RECONNECTION_INTERVAL since the previous one posts ReconnectionIMEvent, e.g.
                // responses at 0 s and 700 s trigger it on the second.
                val t = System.currentTimeMillis()
                if (t - lastRequestTime > RECONNECTION_INTERVAL) {
                    EventBusManager.getInstance().post(ReconnectionIMEvent())
                }
                lastRequestTime = t
            }
        }


        return response
    }

    override fun onHttpRequestBefore(
        chain: Interceptor.Chain,
        request: Request
    ): Request {
        // The blocked request keeps its headers but loses its URL and body.
        if (CacheStore.blocked || CacheStore.blockedEmailOrPhone) {
            //封锁了
            return request.newBuilder()
                .url(ApiUrl.API_URL)
                .get()
                .build()
        }
        // 这里可以在请求服务器之前可以拿到request,做一些操作比如给request添加header,或者更换
        // 修改 baseurl,修改然后返回一个新的request对象,如果不作修改返回参数中的request
        return if (canInjectIntoBody(request)) {
            // Only POST requests get here; any other method is returned unchanged, without these
            // headers.
            var builder = request.newBuilder()
            val tz = TimeZone.getDefault()
            // Whole hours of the raw offset, truncated toward zero: UTC+5:30 gives 19800000 /
            // 3600000 = 5, and daylight saving is not included.
            builder.addHeader(
                "TimeZoneOffset", "${tz.rawOffset / (60 * 60 * 1000)}"
            )
            builder.addHeader("tzName", "${tz.id}")
            builder.addHeader(
                "Sec-Ver", "1.0"
            )
            // getSID wraps the user id in two random three-digit numbers, so the SID differs
            // between requests.
            builder.addHeader(
                "User-Agent", "3Fun/2.9.4 Android/${AndroidVersionUtil.CUR_VERSION} Model/${DeviceBrand}-${DeviceModel} SID/${getSID()}"
            )

            val oldRequestBody = request.body
            val path = request.url.encodedPath
            // Seconds since the epoch, e.g. 12345678 ms becomes 12345; sent as apisec and included
            // in the signed parameters.
            val apiSec = System.currentTimeMillis() / 1000

            // send_sms requests are sent without the common params
            if (!path.contains("send_sms")) {
                // The new part list starts with apisec, app_type and did, then copies each
                // original part in order; text parts are also read into params so they are signed,
                // while file parts are sent but not signed.
                if (oldRequestBody is MultipartBody) {
                    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    multipartBodyBuilder.addFormDataPart("apisec", "$apiSec")
                    multipartBodyBuilder.addFormDataPart("app_type", "2")
                    val hardwareId = BranchHelper.getHardwareId()
                    hardwareId?.let {
                        multipartBodyBuilder.addFormDataPart("did", it)
                    }
                    var params = mutableMapOf<String, String>()
                    oldRequestBody.parts.forEach { part ->
                        multipartBodyBuilder.addPart(part)
                        var name: String = ""
                        var filename: String = ""
                        part.headers?.forEach {
                            if (it.first == "Content-Disposition") {
                                filename = ""
                                name = ""
                                // Content-Disposition is split on ';', e.g. form-data; name="age"
                                // yields name age and no filename, so that part's text enters
                                // params.
                                it.second.split(";").forEach {
                                    if (it.contains("filename=")) {
                                        filename = it.replace("filename=", "")
                                    }
                                    if (it.contains("name=")) {
                                        name = it.replace("name=", "").replace("\"", "").trim()
                                    }
                                }
                                if (filename.isBlank() && name.isNotBlank()) {
                                    params.put(name, bodyToString(part.body))
                                }
                            }
                        }
                    }




                    //公共参数
                    params["apisec"] = "$apiSec"
                    params["app_type"] = "2"
                    hardwareId?.let {
                        params["did"] = it
                    }
                    // The signed string is the sorted params, then the salt, then the encoded
                    // path, e.g. apisec=5&app_type=2 + salt + /api/x, which MD5Util.get32MD5String
                    // then hashes.
                    val newApiKey =
                        getApiKey(params) + API_KEY_SALT + path
                    multipartBodyBuilder.addFormDataPart(
                        "apikey",
                        MD5Util.get32MD5String(newApiKey)
                    )
                    builder.post(multipartBodyBuilder.build())
                } else {
                    // The old body is kept as raw text and the new fields are appended after it,
                    // so the caller's own encoding of its fields is not changed.
                    var oldParamsSign = bodyToString(oldRequestBody)
                    //新增公共参数
                    val newFromBodyBuilder = FormBody.Builder()
                    //sign必须自己计算
                    newFromBodyBuilder.add("app_type", "2")
                    newFromBodyBuilder.add("apisec", "$apiSec")

                    val hardwareId = BranchHelper.getHardwareId()
                    hardwareId?.let {
                        newFromBodyBuilder.add("did", it)
                    }

                    val params = mutableMapOf<String, String>()
                    // Only FormBody fields enter the signature; any other body contributes its raw
                    // text to the merged body but nothing to params.
                    if (oldRequestBody is FormBody) {
                        for (index in 0 until oldRequestBody.size) {
                            params[oldRequestBody.name(index)] =
                                oldRequestBody.value(index)
                        }
                    }

                    //公共参数
                    params["apisec"] = "$apiSec"
                    params["app_type"] = "2"
                    hardwareId?.let {
                        params["did"] = it
                    }

                    val newApiKey =
                        getApiKey(params) + API_KEY_SALT + path

                    newFromBodyBuilder.add(
                        "apikey", MD5Util.get32MD5String(newApiKey)
                    )

                    val newRequestBody = newFromBodyBuilder.build()

                    //merge old and new bodys
                    val newOldRequestBody = StringBuilder()
                    newOldRequestBody.append(oldParamsSign)

                    // The '&' is added only for a non-empty old body, e.g. a=1 becomes
                    // a=1&app_type=2&apisec=…&did=…&apikey=…, while an empty body yields just the
                    // common fields.
                    newOldRequestBody.append(if (oldParamsSign.isNotEmpty()) "&" else "")
                        .append(bodyToString(newRequestBody))
                    // The merged body is always sent with the form-urlencoded media type.
                    val newBody = newOldRequestBody.toString().toRequestBody(
                        "application/x-www-form-urlencoded".toMediaTypeOrNull()
                    )
                    builder.post(newBody)
                }
            }
            // send_sms requests skip the body rewrite, but the headers above were still added.
            builder.build()
        } else {
            request
        }
    }

    companion object {
        /**
         * Milliseconds, so 600000 is 10 minutes between ReconnectionIMEvent posts.
         */
        private const val RECONNECTION_INTERVAL = 600000

        private const val API_KEY_SALT = "YOUR_API_KEY_SALT"

        val DeviceBrand: String = Build.BRAND ?: ""

        /**
         * Spaces are removed so the model stays one token inside User-Agent; a null Build.MODEL
         * gives Unknown.
         */
        val DeviceModel: String = Build.MODEL?.replace(" ", "") ?: "Unknown"

        var sessionId: String = ""

        private val random: Random = Random()

        /**
         * nextInt(900) + 100 yields 100..999 on each side, e.g. 347, then the user id, then 512.
         */
        fun getSID(): String = "${random.nextInt(900) + 100}${UserDataManager.getInstance().userStore.usrId}${random.nextInt(900) + 100}"
    }

    /**
     * Joins entries in key order as key=value separated by '&', e.g. {did=x, apisec=5} gives
     * apisec=5&did=x; values are not URL-encoded, and an empty map gives an empty string.
     */
    private fun getApiKey(params: MutableMap<String, String>): String {
        val stringBuffer = StringBuffer()
        var hasJoin = false
        params.keys.sorted().forEach {
            if (hasJoin) {
                stringBuffer.append("&")
            }
            stringBuffer.append("${it}=${params[it]}")
            hasJoin = true

        }
        return stringBuffer.toString()
    }

    /**
     * Wether the request body can be injected common params into.
     */
    private fun canInjectIntoBody(request: Request?): Boolean {
        if (request == null) {
            return false
        }

        // Method names are compared case-sensitively, so only an exact POST qualifies.
        if (!TextUtils.equals(request.method, "POST")) {
            return false
        }

        return true
    }

    /**
     * return the string representation of a request body.
     */
    private fun bodyToString(request: RequestBody?): String {
        // Writes the body into an okio Buffer and reads it back as UTF-8; null gives an empty
        // string and an IOException gives the text did not work.
        return try {
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (e: IOException) {
            "did not work"
        }

    }

}
