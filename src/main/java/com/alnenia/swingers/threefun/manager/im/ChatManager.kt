/*
 * Connects the app's chat screens to the socket client, the Realm store and the REST chat
 * endpoints. init must run first: it fills the lateinit client and repository, starts ProtoLogic,
 * and hooks foreground changes and profile refreshes. A chat message is first written through
 * StorageServiceImpl as Sending with direction Send, then its proto form goes to ClientCore, and a
 * failure callback turns the stored row to Failure. uid, set by connect and cleared by logout,
 * gives new messages their sender and client id. RemoteApiClient calls ChatService and writes the
 * replies into the same storage.
 */
package com.alnenia.swingers.threefun.manager.im

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.alnenia.swingers.threefun.common.ForegroundCallbacks
import com.alnenia.swingers.threefun.data.ApiResponse
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.data.service.ChatService
import com.alnenia.swingers.threefun.manager.im.client.ClientCore
import com.alnenia.swingers.threefun.manager.im.client.OnUserInfoUpdateListener
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.proto.ProtoLogic
import com.alnenia.swingers.threefun.manager.im.proto.config.DefaultConfig
import com.alnenia.swingers.threefun.manager.im.proto.generateMessageId
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.proto.message.ProtoMessage
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import io.realm.Realm
import io.realm.RealmResults
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The app's entry to the IM layer: starts ProtoLogic and ClientCore, sends chat messages (stored
 * first, status Sending, then Sent on the server's receipt or Failure), and reads the Realm
 * storage and the REST chat endpoints for the screens.
 */
object ChatManager {
    /** Chat messages still Sending after this long are failed (ProtoLogic resends within it). */
    private const val MESSAGE_EXPIRE = 300_000L

    /**
     * Both lateinit fields are set only in init, so any call before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: ClientCore
    private lateinit var repositoryManager: IRepositoryManager
    /**
     * Empty until connect, so messages created before login get an id and sender built from an
     * empty uid.
     */
    private var uid = ""
    /**
     * True while a call runs (see setCallActive); it keeps the socket open in the background.
     */
    private var callActive = false

    fun init(application: Application, repositoryManager: IRepositoryManager, host: String) {
        this.repositoryManager = repositoryManager
        IMContext.instance.init(application)
        ProtoLogic.init(DefaultConfig(false))
        client = ClientCore(application).apply { setServerAddress(host) }
        // The socket closes while the app is in the background and opens again when it returns.
        ForegroundCallbacks.get()?.addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() = setForeground(true)
            override fun onBecameBackground() = setForeground(false)
        })
        // ProtoLogic names the users a frame brought (none for a chat message): their profiles, and
        // those of stored users whose profile was never loaded (updateTs 0), come from the server.
        client.setOnUserInfoUpdateListener(object : OnUserInfoUpdateListener {
            override fun onUserInfoUpdate(list: MutableList<String>) {
                // Merges the frame's ids with every stored profile never loaded: list ["7"] and
                // unloaded users "7" and "9" give ["7","9"]; empty ids are dropped and duplicates
                // removed, so no request goes out when nothing remains.
                val ids = (list + Realm.getDefaultInstance().where(UserInfo::class.java).equalTo("updateTs", 0L)
                    .findAll().map { it.usrId }).filter { it.isNotEmpty() }.distinct()
                if (ids.isNotEmpty()) remoteApiClient().requestUserListInfo(ids)
            }
        })
    }

    fun connect(usrId: String, sessionId: String): Boolean {
        // The uid is saved before connecting, so it is set even when connect returns false.
        uid = usrId
        return client.connect(usrId, sessionId)
    }

    fun disconnect() = client.disconnect()

    fun logout() {
        // The socket closes before storage is logged out and the uid cleared.
        disconnect()
        StorageServiceImpl.logout()
        uid = ""
    }

    /**
     * VideoCallManager passes false while a call screen listens and true once the call ends; while
     * a call runs the socket stays open when the app goes to the background.
     */
    fun setCallActive(active: Boolean) {
        // The flag is the inverse of the argument: setCallActive(false) sets callActive true, so a
        // following setForeground(false) is not passed on.
        callActive = !active
    }

    fun setForeground(isForeground: Boolean) {
        // Coming to the foreground is always forwarded; going to the background only when no call
        // is active.
        if (isForeground || !callActive) client.setForeground(isForeground)
    }

    /**
     * Raw proto messages skip storage; the caller's callback alone sees the outcome.
     */
    fun sendMessage(message: ProtoMessage, expire: Long, callback: SendMessageCallback?) =
        client.sendMessage(message, expire, callback)

    fun sendMessage(message: ProtoMessage, expire: Int, callback: SendMessageCallback?) =
        sendMessage(message, expire.toLong(), callback)

    /**
     * Builds the conversation id from type and target and creates the conversation when none is
     * stored, with no user attached.
     */
    fun sendMessage(type: ConversationType, target: String, content: String, messageType: MessageType): Message =
        sendMessage(getOrCreateConversation(StorageServiceImpl.generateConversationId(type, target), null),
            content, messageType)

    fun sendMessage(conversation: Conversation, content: String, messageType: MessageType): Message =
        sendMessage(createMessage(conversation, messageType, content))

    /** Stores the message (a failed one again as Sending) and sends it; the receipt marks it Sent. */
    fun sendMessage(message: Message): Message {
        // A managed message is already in Realm, so it is resent in place; an unmanaged one is
        // stored as new.
        val saved = if (message.isManaged) message.also { StorageServiceImpl.resendMessage(it) }
        else saveMessage(message)
        // Sending to a hidden conversation makes it visible again.
        StorageServiceImpl.setConversationIsHide(saved.messageConversation.conversationType,
            target(saved.messageConversation), false)
        client.sendMessage(MessageCreator.createsChatMessage(saved), MESSAGE_EXPIRE, object : SendMessageCallback {
            override fun onSuccess(json: JSONObject) {}
            // Only the failure path touches storage here; the stored status becomes Failure.
            override fun onFailure(errorCode: Int): Boolean {
                StorageServiceImpl.updateMessageStatus(saved, MessageStatus.Failure)
                return false
            }
        })
        return saved
    }

    /** A message of this user in the conversation, not yet stored. */
    fun createMessage(conversation: Conversation, messageType: MessageType, content: String, local: String? = null) =
        Message(clientId = uid.generateMessageId(), conversation = conversation,
            sender = getUserInfo(uid) ?: UserInfo(uid), message = content,
            timeStamp = System.currentTimeMillis() / 1000, type = messageType.value, local = local,
            command = if (conversation.conversationType == ConversationType.Group) MessageCommand.GroupChatMessage.value
            else MessageCommand.Message.value,
            direction = MessageDirection.Send.value, status = MessageStatus.Sending.value)

    /**
     * Same socket path as sendMessage, with the Int timeout widened to Long.
     */
    fun sendRequest(request: ProtoMessage, timeout: Int, callback: SendMessageCallback?) =
        client.sendMessage(request, timeout.toLong(), callback)

    /** Stores a new message of this user; one built without an id (a chat's photo) gets the id, sender, time and command of [createMessage]. */
    fun saveMessage(message: Message): Message = StorageServiceImpl.saveMessage(message.apply {
        // Only a message with an empty clientId gets the fields of createMessage; one with an id
        // keeps its own.
        if (clientId.isEmpty()) createMessage(messageConversation, messageType, this.message, local).let {
            clientId = it.clientId; sender = it.sender; timeStamp = it.timeStamp; command = it.command
        }
        // Status and direction are forced to Sending and Send even when already set on the
        // message.
        messageStatus = MessageStatus.Sending
        messageDirection = MessageDirection.Send
    })

    fun insertOrUpdateMessage(message: Message) = StorageServiceImpl.insertOrUpdateMessage(message)

    /**
     * Returns the text after the last "@": "a@b@42" gives "42"; an id without "@" is returned
     * whole.
     */
    private fun target(c: Conversation) = c.conversationId.substringAfterLast("@")

    fun getOrCreateConversation(conversationId: String, userInfo: UserInfo?) =
        StorageServiceImpl.getOrCreateConversation(conversationId, userInfo)

    fun showConversation(type: ConversationType, target: String) =
        StorageServiceImpl.setConversationIsHide(type, target, false)

    fun getConversationList() = StorageServiceImpl.getConversationList()

    fun clearUnreadMessages(conversation: Conversation) = StorageServiceImpl.clearUnreadMessages(conversation)

    /** Hides the conversation here and, for the server, its history up to the last message. */
    fun deleteConversation(conversation: Conversation): Boolean {
        val service = repositoryManager.obtainRetrofitService(ChatService::class.java)
        // An empty last_id is sent when the conversation has no last message.
        val lastId = conversation.lastMessage?.serverId?.toString() ?: ""
        val target = target(conversation)
        (if (conversation.conversationType == ConversationType.Group) service.delHistoryMessages(target, lastId)
        else service.deleteConversation(target, lastId)).schedulersTransformer().handleResult({}, {})
        // The server request runs in the background with errors ignored; the result is that of the
        // local deletion alone.
        return StorageServiceImpl.deleteConversation(conversation)
    }

    /**
     * Returns false when no conversation is stored for the type and target.
     */
    fun deleteConversation(convType: ConversationType, convTargetId: String): Boolean =
        StorageServiceImpl.getConversation(StorageServiceImpl.generateConversationId(convType, convTargetId))
            ?.let { deleteConversation(it) } ?: false

    fun getMessages(conversation: Conversation, topMessage: Message?): List<Message>? =
        StorageServiceImpl.getMessages(conversation, topMessage)

    fun hasSentMessages(conversation: Conversation) = StorageServiceImpl.hasSentMessages(conversation)

    fun searchMessages(conversation: Conversation, search: String) =
        StorageServiceImpl.searchMessages(conversation, search)

    fun setNotifyMsg(conversation: Conversation, notifyMsg: Int, success: () -> Unit) {
        // The local notify setting changes, and success runs, only after the server accepts; a
        // failure is silently dropped.
        repositoryManager.obtainRetrofitService(ChatService::class.java)
            .setChatNotify(target(conversation), notifyMsg).schedulersTransformer().handleResult({
                StorageServiceImpl.setChatNotify(conversation, notifyMsg)
                success()
            }, {})
    }

    fun getAllUnreadMessageCount(): Long = StorageServiceImpl.getAllUnreadMessageCount()

    fun getMatchedList(): RealmResults<com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser> =
        StorageServiceImpl.getMatchedList()

    fun updateMatchedList(jsonArray: JSONArray) = StorageServiceImpl.updateMatchedList(jsonArray)

    fun updateUserInfo(json: JSONObject) = StorageServiceImpl.updateUserInfo(json)

    fun getUserInfo(usrId: String): UserInfo? = StorageServiceImpl.getUserInfo(usrId)

    /**
     * One client, created on first use, is shared by all callers.
     */
    private val remote by lazy { RemoteApiClient() }

    fun remoteApiClient() = remote

    /** The REST side of chat (ChatService): history, photo upload, matches, groups, user briefs. */
    class RemoteApiClient internal constructor() {
        /**
         * A getter, so the service is fetched on each access and only once init has set
         * repositoryManager.
         */
        private val service get() = repositoryManager.obtainRetrofitService(ChatService::class.java)

        /** Loads the page before the oldest stored message; done(true) when one arrived. */
        fun requestHistoryList(lifecycle: Lifecycle, conversation: Conversation, done: (Boolean) -> Unit) {
            // Messages with serverId 0 exist only locally and are skipped; the !! throws if
            // storage returns null.
            val oldest = StorageServiceImpl.getMessages(conversation, null)!!.lastOrNull { it.serverId != 0L }
            val params = mutableMapOf<String, Any>("offset" to 20)
            // With no server message stored, last_id is left out of the request.
            oldest?.let { params["last_id"] = it.serverId }
            val group = conversation.conversationType == ConversationType.Group
            params[if (group) "gid" else "prof_id"] = target(conversation)
            (if (group) service.getImGroupHistory(params) else service.getImHistory(params))
                .schedulersTransformer().handleResult({
                    // If the lifecycle has fallen below CREATED, the reply is dropped and done is
                    // never called.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@handleResult
                    val list = responseJson.optJSONArray("list") ?: JSONArray()
                    for (i in 0 until list.length()) {
                        // History pages are stored as Read.
                        StorageServiceImpl.insertOrUpdateMessage(list.getJSONObject(i), MessageStatus.Read) {}
                    }
                    // done(false) for an empty page, which the caller can take as the end of the
                    // history.
                    done(list.length() > 0)
                }, { done(false) })
        }

        /** Uploads the photo of Message.local, then sends the message with the photo's URL. */
        fun uploadIMImage(message: Message) {
            // Message.local is expected as JSON holding path, width and height; a null local gives
            // an empty path.
            val path = JSONObject(message.local ?: "{}")
            val file = File(path.optString("path"))
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())).build()
            service.uploadImPhoto(body).schedulersTransformer().handleResult({
                // The size is appended to the returned URL: "u?id=1" with width 640 and height 480
                // becomes "u?id=1&width=640&height=480"; a missing size gives 0.
                val url = responseJson.optString("url") + "&width=${path.optInt("width")}&height=${path.optInt("height")}"
                StorageServiceImpl.insertOrUpdateMessage(message.apply { this.message = url })
                // The message is sent only once it carries the uploaded URL; an upload error marks
                // it Failure and nothing is sent.
                sendMessage(message)
            }, { StorageServiceImpl.updateMessageStatus(message, MessageStatus.Failure) })
        }

        fun requestMatchedList() {
            service.matchedList(0, 0, 0, 50).schedulersTransformer().handleResult({
                // Errors and a reply without "list" leave the stored matches untouched.
                responseJson.optJSONArray("list")?.let { updateMatchedList(it) }
            }, {})
        }

        fun requestGroupInfo(gid: String) {
            service.getGroupChatInfo(gid).schedulersTransformer().handleResult({
                // The requested gid is written into the response JSON before it is stored.
                StorageServiceImpl.insertOrUpdateGroupConversation(responseJson.put("gid", gid))
            }, {})
        }

        fun requestUserListInfo(users: List<String>) {
            // The ids go as one JSON array string: ["7","9"] becomes the text ["7","9"].
            service.batchUserInfo(JSONArray(users).toString()).schedulersTransformer().handleResult({
                responseJson.optJSONArray("list")?.let { StorageServiceImpl.updateUserInfoList(it) }
            }, {})
        }
    }
}
