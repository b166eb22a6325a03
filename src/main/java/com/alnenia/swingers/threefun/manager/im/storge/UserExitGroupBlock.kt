package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Function to delete exit user form db
 * 1. Get member from GroupMember.
 * 2. Match member needed exit.
 * 3. Delete member.
 * @param memberId String
 * @param gid String
 * @param result receives the user id of the exit user when it was among the first four members
 */
internal class UserExitGroupBlock(
    private val memberId: String,
    private val gid: String,
    private val result: Ref.ObjectRef<String?>
) : (Realm) -> Unit {

    /**
     * The member is looked up by memberId alone, not scoped to gid.
     */
    override fun invoke(it: Realm) {
        val member = it.where(GroupMember::class.java)
            .equalTo("memberId", memberId)
            .findFirst()

        if (member != null) {
            val group = it.where(GroupInfo::class.java)
                .equalTo("groupId", gid)
                .findFirst()

            group?.let { groupInfo ->
                if (groupInfo.members.contains(member)) {
                    // The index is read before removal, because removal shifts later members down.
                    val index = groupInfo.members.indexOf(member)
                    groupInfo.members.remove(member)

                    // If the index less than 4 value of user id needed save.
                    if (index < 4) {
                        // The member must have a user here; a null user throws
                        // NullPointerException.
                        result.element = member.user!!.usrId
                    }
                }
            }
            // The row is deleted even when the group is missing or does not list it.
            member.deleteFromRealm()
        }
    }
}
