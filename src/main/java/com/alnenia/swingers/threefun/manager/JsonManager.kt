/*
 * Converts between JSON text and objects: the typed helpers use GsonUtil's shared Gson, while the
 * String-only overloads build org.json values, one hiding parse errors and one throwing them.
 */
package com.alnenia.swingers.threefun.manager

import com.quavimex.base.util.gson.GsonUtil
import com.quavimex.base.util.gson.ParameterizedTypeImpl
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonManager {
    fun <T> parseObject(json: String, type: Class<T>): T = GsonUtil.gson.fromJson(json, type)

    fun <T> parseArray(json: String, type: Class<T>): List<T> {
        val classType = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(type))
        return GsonUtil.gson.fromJson<List<T>>(json, classType)
    }

    fun toJSONString(obj: Any?): String {
        return if(obj == null) "" else GsonUtil.gson.toJson(obj)
    }

    /**
     * Any parse error yields an empty JSONObject, so bad input looks the same as {}.
     */
    fun parseObject(json: String): JSONObject = try {
        JSONObject(json)
    }catch (e: Throwable) {
        JSONObject()
    }

    @Throws(JSONException::class)
    fun parseArray(json: String): JSONArray = JSONArray(json)

}
