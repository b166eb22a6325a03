/*
 * Transaction block that stores or updates every user of a JSON array within one transaction.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject

internal class UpdateUserInfoListBlock(private val jsonArray: JSONArray) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Each element is cast to JSONObject, so any other element type throws here.
        jsonArray.forEach { jsonItem ->
            StorageServiceImpl.insertOrUpdateUserInfo(realm, jsonItem as JSONObject)
        }
    }
}
