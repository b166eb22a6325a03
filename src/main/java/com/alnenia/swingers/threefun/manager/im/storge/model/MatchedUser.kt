/*
 * Realm-stored match entry for an owner, exposing its private linked user through a non-null
 * userInfo property.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import io.realm.RealmObject

open class MatchedUser(
    var owner: String = "",
    var matchedDt: Long = 0,
    var newMatched: Boolean = true,
    private var user: UserInfo? = null
) : RealmObject() {

    var userInfo: UserInfo
        get() {
            // Throws NullPointerException when no user is linked, as in a default-constructed
            // instance.
            return user!!
        }
        set(value) {
            user = value
        }

}
