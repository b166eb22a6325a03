/*
 * Sends a batch of stored event JSON strings to an HTTP endpoint in one POST and reports the
 * outcome on the main thread. upload wraps the entries as an array under an events key and signs
 * the serialized body together with the current Unix seconds through getSign. It then enqueues the
 * request on a lazily built OkHttp client. Success is called only for a 2xx status whose JSON
 * reply has ret equal to 1; every other outcome calls fail.
 */
package com.alnenia.swingers.threefun.manager.analytics

import android.os.Handler
import android.os.Looper
import com.quavimex.base.util.AndroidVersionUtil
import com.quavimex.base.util.MD5Util
import com.alnenia.swingers.threefun.common.GlobalHttpHandlerImpl
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class UploadTask {

    companion object {
        private const val REQUEST_URL = "https://events.example/api/batch_event"

        private const val HEADER_KEY_SIGN = "sign"
        private const val HEADER_KEY_TIME = "time"
        private const val HEADER_KEY_VERSION = "version"

        private const val BODY_KEY_EVENTS = "events"
    }

    /**
     * Built on first use; only the write timeout is set, so the other timeouts keep OkHttp
     * defaults.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().writeTimeout(10, TimeUnit.SECONDS).build()
    }

    /**
     * OkHttp callbacks run on a background thread, so both callbacks are posted through this
     * main-looper handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each entry must be a JSON object string; a malformed one throws JSONException here before
     * any request is made. An empty list still sends an empty events array.
     */
    fun upload(json: List<String>, success: () -> Unit, fail: () -> Unit) {
        val events = JSONArray()
        for (j in json) {
            events.put(JSONObject(j))
        }
        val body = JSONObject()
        body.put(BODY_KEY_EVENTS, events)
        val j = body.toString()
        // Seconds, not millis: 1700000000123 becomes "1700000000". This one string feeds both the
        // sign and the time header, so they always match.
        val time = (System.currentTimeMillis() / 1000).toString()
        val request = Request.Builder()
            .url(REQUEST_URL)
            .addHeader(HEADER_KEY_SIGN, getSign(j, time))
            .addHeader(HEADER_KEY_TIME, time)
            .addHeader(
                "User-Agent", ("3Fun/2.9.4 Android/" +
                    AndroidVersionUtil.CUR_VERSION + " Model/" + GlobalHttpHandlerImpl.DeviceBrand + "-" +
                    GlobalHttpHandlerImpl.DeviceModel + " SID/" + GlobalHttpHandlerImpl.getSID()))
            .addHeader(HEADER_KEY_VERSION, "1.0")
            .post(j.toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e)
                handler.post { fail() }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A missing body becomes "", which makes JSONObject throw; that and any other
                    // parse error map to 0, and a missing ret also gives 0.
                    if (try { JSONObject(response.body?.string() ?: "").also {Timber.d(it.toString())}
                            .optInt("ret") } catch (e: JSONException) { Timber.e(e); 0 } == 1) {
                        handler.post(success)
                        // Returning here keeps fail from also being posted below.
                        return
                    }
                }
                handler.post(fail)
            }
        })
    }

    // MD5 over the request body and timestamp, salted with a shared key
    private fun getSign(json: String, time: String): String {
        // The body and time are joined as file=...&time=... before hashing, so changing this
        // format or order changes the sign.
        return MD5Util.get32MD5String("file=$json&time=$time&SIGN_SALT_PLACEHOLDER")
    }
}
