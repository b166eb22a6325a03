package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The %s takes the encoded photo value; type is fixed to 1.
 */
val ImageBigUrlFormat = ApiUrl.API_URL +"/get_im_photo?photo_encode=%s&type=1"

internal fun JSONArray.forEach(action: (Any) -> Unit) {
    for (i in 0 until length()) action(get(i))
}

/**
 * Realm storage of the chat layer: every write runs one of the transaction blocks of this package
 * on the default Realm. Objects handed back for the UI stay managed (live).
 */
object StorageServiceImpl {
    internal var mLoginUid: String = ""
        private set

    private val realm: Realm get() = Realm.getDefaultInstance()

    fun setLoginUid(uid: String) {
        mLoginUid = uid
    }

    /** "<own uid>@<0 single|1 group>@<peer uid or gid>", the form ChatEditGroupNameFragment builds too. */
    fun generateConversationId(type: ConversationType, target: String) = "$mLoginUid@${type.type}@$target"

    fun generateMemberId(gid: String, usrId: String) = "$gid@$usrId"

    /** A server date "yyyy-MM-dd HH:mm:ss" (UTC) in milliseconds, 0 when it does not parse. */
    fun time(date: String): Long = runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(date)!!.time
    }.getOrDefault(0L)

    /** Whole years from a "yyyy-MM-dd" birthday to today, 0 when it does not parse. */
    fun getAge(birthday: String): Int = runCatching {
        val born = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday)!! }
        val now = Calendar.getInstance()
        val age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age - 1 else age
    }.getOrDefault(0)

    internal fun getMessageMaxOrderId(realm: Realm): Long =
        (realm.where(Message::class.java).max("orderId")?.toLong() ?: 0L) + 1

    internal fun getLastMessage(realm: Realm, conversation: Conversation): Message? =
        realm.where(Message::class.java)
            .equalTo("conversation.conversationId", conversation.conversationId)
            .sort("timeStamp", Sort.DESCENDING).findFirst()

    internal fun insertOrUpdateUserInfo(realm: Realm, json: JSONObject): UserInfo? {
        val result = Ref.ObjectRef<UserInfo?>()
        InsertOrUpdateUserInfoBlock(json, result).invoke(realm)
        return result.element
    }

    fun insertOrUpdateMessage(message: JSONObject, status: MessageStatus?, action: (Message) -> Unit): Boolean {
        val result = Ref.BooleanRef()
        realm.transaction(InsertOrUpdateMessageBlock(message, status, action, result))
        return result.element
    }

    /** Stores a message this user composed (status Sending, newest order id) and returns it managed. */
    fun saveMessage(message: Message): Message {
        val realm = realm
        realm.transactionManaged {
            SetMessageOrderIdBlock(message).invoke(it)
            it.insertOrUpdate(message)
        }
        return realm.where(Message::class.java).equalTo("clientId", message.clientId).findFirst()!!
    }

    /** A stored message sent again: new time stamp and status Sending. */
    fun resendMessage(message: Message) = realm.transaction(ResendMessageBlock(message))

    fun insertOrUpdateMessage(message: Message) = realm.transaction { it.insertOrUpdate(message) }

    fun getMessagesEx(status: MessageStatus): List<Message> =
        realm.where(Message::class.java).equalTo("status", status.value).findAll()

    fun getSentMessageEx(greaterThanTime: Long): List<Message> =
        realm.where(Message::class.java).equalTo("direction", MessageDirection.Send.value)
            .greaterThan("timeStamp", greaterThanTime).sort("timeStamp", Sort.DESCENDING).findAll()

    fun updateMessageStatus(message: Message, status: MessageStatus): Boolean {
        val result = Ref.BooleanRef()
        realm.transaction(UpdateMessageStatusByMessage(message, status, result))
        return result.element
    }

    /** A receipt or error frame: the message is found by its server id ("id"/"mid") or client id. */
    fun updateMessageStatus(json: JSONObject, status: MessageStatus): Boolean {
        val result = Ref.BooleanRef()
        val clientId = json.optString("cmid", json.optString("message_id"))
        realm.transaction(UpdateMessageStatusById(json.optLong("id", json.optLong("mid")), clientId, status, json, result))
        return result.element
    }

    fun insertOrUpdateGroupConversation(json: JSONObject): List<String> {
        val gid = json.optString("gid")
        val members = arrayListOf<String>()
        realm.transaction(InsertOrUpdateGroupConversationBlock(
            generateConversationId(ConversationType.Group, gid), gid,
            time(json.optString("create_dt")), json.optString("gname"), json, members))
        return members
    }

    /** new_join_gchat: the group info is taken in again when it carries members, else the new ids are fetched. */
    fun addUserToGroup(json: JSONObject): List<String> {
        if (json.has("members")) return insertOrUpdateGroupConversation(json)
        val ids = arrayListOf<String>()
        json.optJSONArray("usr_ids")?.forEach { ids.add(it.toString()) }
        return ids
    }

    fun userExitGroup(json: JSONObject): String? {
        val gid = json.optString("gid")
        val result = Ref.ObjectRef<String?>()
        realm.transaction(UserExitGroupBlock(generateMemberId(gid, json.optString("usr_id")), gid, result))
        return result.element
    }

    fun changeGroupName(json: JSONObject) = realm.transaction { realm ->
        realm.where(GroupInfo::class.java).equalTo("groupId", json.optString("gid")).findFirst()
            ?.name = json.optString("gname")
    }

    fun getConversation(conversationId: String): Conversation? =
        realm.where(Conversation::class.java).equalTo("conversationId", conversationId).findFirst()

    /** The conversation with this id (without one: the single chat with [userInfo]), created (with its peer or group) when absent. */
    fun getOrCreateConversation(id: String, userInfo: UserInfo?): Conversation {
        val conversationId = id.ifEmpty { generateConversationId(ConversationType.Single, userInfo!!.usrId) }
        val realm = realm
        realm.transactionManaged { r ->
            if (userInfo != null) r.insertOrUpdate(userInfo)
            if (getConversation(conversationId) == null) {
                val (_, type, target) = conversationId.split("@", limit = 3)
                r.createObject(Conversation::class.java, conversationId).apply {
                    owner = mLoginUid
                    sortTime = System.currentTimeMillis() / 1000
                    if (type == ConversationType.Group.type.toString()) {
                        conversationType = ConversationType.Group
                        group = r.where(GroupInfo::class.java).equalTo("groupId", target).findFirst()
                            ?: r.createObject(GroupInfo::class.java, target)
                    } else {
                        user = r.where(UserInfo::class.java).equalTo("usrId", target).findFirst()
                            ?: r.createObject(UserInfo::class.java, target)
                    }
                }
            }
        }
        return getConversation(conversationId)!!
    }

    fun setConversationIsHide(type: ConversationType, target: String, isHide: Boolean) = realm.transaction {
        getConversation(generateConversationId(type, target))?.isHide = isHide
    }

    fun setChatNotify(conversation: Conversation, notifyMsg: Int) = realm.transaction {
        conversation.notifyMsg = notifyMsg
    }

    /** The conversations shown in the Messages tab: the ones stuck to the top first, then newest first. */
    fun getConversationList(): RealmResults<Conversation> = realm.where(Conversation::class.java)
        .equalTo("owner", mLoginUid).equalTo("isHide", false)
        .sort(arrayOf("sortWeight", "sortTime"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

    /**
     * Removes the conversation's messages; a group's row stays hidden for its group, a single chat's goes
     * (its screen closes when the conversation is no longer valid).
     */
    fun deleteConversation(conversation: Conversation): Boolean {
        realm.transaction {
            getMessages(conversation, null)!!.deleteAllFromRealm()
            conversation.lastMessage = null
            conversation.unReadCount = 0
            conversation.isHide = true
            if (conversation.conversationType == ConversationType.Single) conversation.deleteFromRealm()
        }
        return true
    }

    /**
     * The conversation's messages, newest first (the chat list lays them out in reverse, newest at
     * the bottom). For a page older than [topMessage] (the oldest one shown): null when none is
     * stored here, so the history comes from the server; else the live list again, older ones included.
     */
    fun getMessages(conversation: Conversation, topMessage: Message?): RealmResults<Message>? {
        val query = realm.where(Message::class.java).equalTo("conversation.conversationId", conversation.conversationId)
        if (topMessage != null && query.findAll().none { it.timeStamp < topMessage.timeStamp }) return null
        // Messages of one second stand in the order they were stored (orderId).
        return query.sort(arrayOf("timeStamp", "orderId"), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()
    }

    fun hasSentMessages(conversation: Conversation): Boolean =
        realm.where(Message::class.java)
            .equalTo("conversation.conversationId", conversation.conversationId)
            .equalTo("direction", MessageDirection.Send.value).count() > 0

    fun searchMessages(conversation: Conversation, search: String): List<Message> =
        realm.where(Message::class.java)
            .equalTo("conversation.conversationId", conversation.conversationId)
            .contains("message", search, Case.INSENSITIVE)
            .sort("timeStamp", Sort.DESCENDING).findAll()

    private fun unread(conversationId: String?) = realm.where(Message::class.java)
        .apply { if (conversationId != null) equalTo("conversation.conversationId", conversationId) }
        .equalTo("conversation.owner", mLoginUid)
        .equalTo("direction", MessageDirection.Receive.value)
        .equalTo("status", MessageStatus.Unread.value)

    fun getAllUnreadMessageCount(): Long = unread(null).count()

    fun clearUnreadMessages(conversation: Conversation): Boolean {
        realm.transaction {
            unread(conversation.conversationId).findAll().toList().forEach { it.messageStatus = MessageStatus.Read }
            conversation.unReadCount = 0
        }
        return true
    }

    fun updateUserInfo(json: JSONObject) = realm.transaction(UpdateUserInfoBlock(json))

    fun updateUserInfoList(jsonArray: JSONArray) = realm.transaction(UpdateUserInfoListBlock(jsonArray))

    fun getUserInfo(usrId: String): UserInfo? =
        realm.where(UserInfo::class.java).equalTo("usrId", usrId).findFirst()

    /** Replaces this user's matched list by the server's (users with usr_id, matched_dt, new_matched). */
    fun updateMatchedList(jsonArray: JSONArray) = realm.transaction { r ->
        r.where(MatchedUser::class.java).equalTo("owner", mLoginUid).findAll().deleteAllFromRealm()
        jsonArray.forEach {
            val json = it as JSONObject
            val user = insertOrUpdateUserInfo(r, json) ?: return@forEach
            r.insertOrUpdate(MatchedUser(mLoginUid, time(json.optString("matched_dt")),
                json.optInt("new_matched", 1) == 1, user))
        }
    }

    fun getMatchedList(): RealmResults<MatchedUser> = realm.where(MatchedUser::class.java)
        .equalTo("owner", mLoginUid).sort("matchedDt", Sort.DESCENDING).findAll()

    fun logout() = realm.transaction(LogoutBlock)
}
