/*
 * Realm model of a chat group keyed by groupId. UserExitGroupBlock reads the position in members
 * to report a leaver among the first four.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GroupInfo(
    @PrimaryKey
    var groupId: String = "",
    var name: String = "",
    var createTs: Long = 0L,
    val members: RealmList<GroupMember> = RealmList()
) : RealmObject()
