/*
 * Copies selected fields from a server JSON object into the user store's SharedPreferences.
 * parseUserData walks the store's memberFields map of key to expected class. For each key present
 * in the JSON, putEditorValue writes it with the matching typed put. All writes share one editor,
 * which is committed once at the end.
 */
package com.alnenia.swingers.threefun.manager.user

import android.content.SharedPreferences
import org.json.JSONObject

object ParseUserDataUtil {

    private fun putEditorValue(
        member: Map.Entry<String, Class<*>>,
        dataObj: JSONObject,
        editor: SharedPreferences.Editor
    ) {
        // Keys absent from the JSON leave the stored value untouched, except partner_info.
        if (dataObj.has(member.key)) {
            when (member.value) {
                // optInt converts numeric strings such as "3", and returns 0 when the value cannot
                // be converted.
                Int::class.java -> editor.putInt(member.key, dataObj.optInt(member.key))
                Boolean::class.java -> editor.putBoolean(member.key, dataObj.optBoolean(member.key))
                Long::class.java -> editor.putLong(member.key, dataObj.optLong(member.key))
                else -> {
                    // Every other declared class is stored as a string: JSON null becomes an empty
                    // string, and numbers or nested objects are stored as their toString text, so
                    // 5 becomes "5".
                    val result = when (val value = dataObj.opt(member.key)) {
                        JSONObject.NULL -> ""
                        is String -> value
                        else -> value?.toString().orEmpty()
                    }
                    editor.putString(member.key, result)
                }
            }
        } else if (member.key == "partner_info") {
            // A missing partner entry clears the stored value
            editor.putString(
                member.key, null
            )
        }
    }

    fun parseUserData(manager: UserDataManager, dataObj: JSONObject) {
        val editor = manager.userStore.preferences.edit()
        manager.userStore.memberFields.forEach { member ->
            putEditorValue(
                member,
                dataObj,
                editor
            )
        }
        // commit writes synchronously, so the values can be read back as soon as parseUserData
        // returns.
        editor.commit()
    }
}
