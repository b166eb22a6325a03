/*
 * Realm-stored record of a user's membership in a group, keyed by memberId, with an optional
 * linked UserInfo.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GroupMember(
    @PrimaryKey
    var memberId: String = "",
    var groupId: String = "",
    var active: Int = 0,
    var joinTs: Long = 0,
    var user: UserInfo? = null
) : RealmObject() {

    /**
     * Two members are equal when both memberId and groupId match; active, joinTs and user are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMember) return false

        if (memberId != other.memberId) return false
        if (groupId != other.groupId) return false

        return true
    }

}
