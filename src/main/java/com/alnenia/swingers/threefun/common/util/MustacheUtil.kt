/*
 * Loads key and value option lists from JSON asset files and caches them in a map keyed by file
 * name for the life of the object. getDataList reads the asset, passes the text to loadDataList
 * and stores the result. Each JSON entry is an array whose index 1 becomes the key and whose index
 * 0 becomes the value; outside the location file, that value is first resolved as a string
 * resource name. Exceptions are printed and turn into an empty list, and onDestroy empties the
 * cache.
 */
package com.alnenia.swingers.threefun.common.util

import android.content.Context
import com.alnenia.swingers.threefun.manager.JsonManager
import org.json.JSONArray

object MustacheUtil {
    const val GenderMustache = "gender.mustache"
    const val SingleGenderMustache = "singleGender.mustache"
    const val LocationMustache = "locationDistance.mustache"
    const val OrientationMustache = "orientation.mustache"
    const val LocationTypeMustache = "locationType.mustache"
    const val DistanceTypeMustache = "distanceType.mustache"

    /**
     * Keyed by asset file name; entries stay until onDestroy clears them.
     */
    private val cacheMustaches = mutableMapOf<String, List<MustacheModel>>()

    private fun readFileFromAssets(context: Context, fileName: String): String? {
        return try {
            // use closes the reader even when readText throws, and the null-safe calls turn a
            // missing assets object into null instead of an exception.
            context.assets?.open(fileName)?.bufferedReader().use {
                it?.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getDataList(context: Context, fileName: String): List<MustacheModel> {
        return try {
            // A missing asset is cached too, as an empty list, because readFileFromAssets returns
            // null and loadDataList maps that to empty; only exceptions thrown while parsing skip
            // the cache, so the next call tries again.
            if (cacheMustaches.containsKey(fileName))
                cacheMustaches[fileName] ?: emptyList()
            else {
                val readFileFromAssets = readFileFromAssets(context, fileName)
                // The location file holds literal values, so it is the one file whose values are
                // not looked up as string resources.
                val model = loadDataList(context, readFileFromAssets, fileName != LocationMustache)
                cacheMustaches[fileName] = model
                model
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun onDestroy() {
        cacheMustaches.clear()
    }

    private fun loadDataList(
        context: Context,
        json: String?,
        isTranslate: Boolean
    ): List<MustacheModel> {
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        val jsonArray = JsonManager.parseArray(json)
        val listModel = mutableListOf<MustacheModel>()
        for (index in 0 until jsonArray.length()) {
            // Every element must itself be a JSON array; any other element type throws a
            // ClassCastException, which getDataList catches, so the whole list comes back empty.
            val arrayJson = jsonArray[index] as JSONArray
            if (isTranslate) {
                // getIdentifier returns 0 when no string resource has that name, and getString(0)
                // then throws, which empties the whole result.
                val resourceId = context.resources.getIdentifier(
                    arrayJson.optString(0), "string", context.packageName
                )
                listModel.add(
                    MustacheModel(
                        arrayJson.optString(1),
                        context.getString(resourceId)
                    )
                )
            } else {
                listModel.add(
                    MustacheModel(
                        arrayJson.optString(1),
                        arrayJson.optString(0)
                    )
                )
            }
        }
        return listModel
    }
}
