/*
 * Transaction block that stores or updates one user from a JSON object, ignoring the returned
 * user.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import io.realm.Realm
import org.json.JSONObject

internal class UpdateUserInfoBlock(private val json: JSONObject) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        StorageServiceImpl.insertOrUpdateUserInfo(realm, json)
    }
}
