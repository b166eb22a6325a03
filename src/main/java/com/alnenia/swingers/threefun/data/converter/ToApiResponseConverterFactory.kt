package com.alnenia.swingers.threefun.data.converter

import com.alnenia.swingers.threefun.data.ApiResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Turns the server's flat JSON answer into an [ApiResponse]: `error_code` (0 = success), `ret`
 * and the whole object. Other types are left to the next converter (Gson).
 */
class ToApiResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != ApiResponse::class.java) return null
        return Converter<ResponseBody, ApiResponse> { body ->
            body.use {
                val json = JSONObject(it.string())
                ApiResponse(json.optInt("error_code"), json.optInt("ret"), json)
            }
        }
    }
}
