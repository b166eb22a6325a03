/*
 * Merges a group conversation and its member list from a server JSON object into Realm. It reuses
 * or creates the Conversation and GroupInfo, then upserts one GroupMember and one UserInfo per
 * entry in "members" and replaces the group's member list with them, sorted. Among the first four
 * sorted members, the usrId of any whose profile has updateTs 0 is added to the caller's
 * memberList. Unless the conversation is hidden, any "last_msg" object is passed on to
 * insertOrUpdateMessage. createObject calls need the Realm to be in a write transaction.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.generateMemberId
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getLastMessage
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.insertOrUpdateMessage
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.mLoginUid
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.time
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import io.realm.Realm
import org.json.JSONObject

/**
 * memberList is an output parameter that invoke appends to, and it is never cleared here.
 */
internal class InsertOrUpdateGroupConversationBlock(
    private val cId: String,
    private val groupId: String,
    private val createTs: Long,
    private val groupName: String,
    private val json: JSONObject,
    private val memberList: ArrayList<String>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        var info: GroupInfo? = null
        var c = realm.where(Conversation::class.java).equalTo("conversationId", cId)
            .findFirst()
        // An existing conversation supplies its own group, so groupId is only used to look up a
        // GroupInfo when the conversation is new.
        info = if (c != null) {
            c.group
        } else {
            realm.where(GroupInfo::class.java).equalTo("groupId", groupId).findFirst()
        }
        // createTs and the initial sortTime are written only when the conversation is created, so
        // later calls never move them.
        if (c == null) {
            if (info == null) {
                info = realm.createObject(GroupInfo::class.java, groupId)
            }
            info!!.createTs = createTs
            c = realm.createObject(Conversation::class.java, cId)
            c.owner = mLoginUid
            c.group = info
            c.conversationType = ConversationType.Group
            // sortTime starts at the creation time and is replaced by the newest message's
            // timestamp if getLastMessage returns one.
            c.sortTime = createTs
            val lastMsg = getLastMessage(realm, c)
            if (lastMsg != null) {
                c.lastMessage = lastMsg
                c.sortTime = lastMsg.timeStamp
            }
        }

        // The name is overwritten on every call, for existing and new groups alike.
        info!!.name = groupName
        val membersJSONArray = json.optJSONArray("members")
        val members = arrayListOf<GroupMember>()
        if (membersJSONArray != null) {
            val size = membersJSONArray.length()
            for (i in 0 until size) {
                // An entry that is not a JSONObject throws ClassCastException, and one without
                // "usr_id" makes getString throw.
                val memberJSONObject = membersJSONArray[i] as JSONObject
                val usrId = memberJSONObject.getString("usr_id")
                val memberId = generateMemberId(this.groupId, usrId)
                if (usrId == mLoginUid) {
                    // Only the logged-in user's row sets the conversation's notification flag,
                    // which defaults to 1 when "notify_msg" is absent.
                    c.notifyMsg = memberJSONObject.optInt("notify_msg", 1)
                }
                var gm = realm.where(GroupMember::class.java)
                    .equalTo("memberId", memberId)
                    .findFirst()
                if (gm == null) {
                    gm = realm.createObject(GroupMember::class.java, memberId)
                }
                gm.groupId = this.groupId
                gm.joinTs = time(memberJSONObject.optString("join_dt"))
                var user = realm.where(UserInfo::class.java).equalTo("usrId", usrId).findFirst()
                if (user == null) {
                    user = realm.createObject(UserInfo::class.java, usrId)
                }
                // Profile fields are overwritten only when the entry carries "username", so a bare
                // member entry keeps any profile already stored.
                if (memberJSONObject.has("username")) {
                    user.username = memberJSONObject.optString("username")
                    user.age = memberJSONObject.optInt("age")
                    user.gender = memberJSONObject.optInt("gender")
                    user.partnerAge = memberJSONObject.optInt("partner_age")
                    user.partnerUsername = memberJSONObject.optString("partner_username")
                    user.partnerUserId = memberJSONObject.optInt("linked_uid")
                    // A nonzero updateTs marks the profile as loaded, which the check below relies
                    // on.
                    user.updateTs = System.currentTimeMillis() / 1000

                    val photoJSONObject = memberJSONObject.optJSONObject("photo")
                    if (photoJSONObject != null) {
                        user.icon = photoJSONObject.optString("icon")
                        user.photo = photoJSONObject.optString("photo")
                    }
                }
                gm.user = user
                members.add(gm)
            }
        }
        // Sorting by memberId gives a stable order, and because the list is cleared and refilled,
        // members missing from this JSON drop out of the list, but their GroupMember rows are not
        // deleted.
        members.sortBy { v -> v.memberId }
        info.members.clear()
        info.members.addAll(members)

        // Leading members whose profile was never loaded are reported back for fetching
        val top = Math.min(4, members.size)
        // For example, with 6 members only indices 0 to 3 are checked, and with 2 members both are
        // checked.
        for (i in 0 until top) {
            val gm = members[i]
            val user = gm.user!!
            if (user.updateTs == 0L) {
                memberList.add(user.usrId)
            }
        }

        // A hidden conversation keeps its member data but ignores the payload's last message.
        if (c.isHide) {
            return
        }
        val lastMessageJSONObject = json.optJSONObject("last_msg")
        lastMessageJSONObject?.let {
            // The message is stored with no status and an empty action.
            insertOrUpdateMessage(it, null) {}
        }
    }
}
