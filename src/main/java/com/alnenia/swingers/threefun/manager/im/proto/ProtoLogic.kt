/*
 * Runs one WebSocket chat session and acts as its own socket status listener. init must come first
 * because socketClient and config are lateinit, and setAuthInfo must come before connect because
 * the token is built into the URL. sendMessage keys an optional callback and deadline by message
 * id, and a one-second timer fails overdue entries and may force a reconnect. onMessage resolves
 * callbacks from replies, updates storage, sends receipts and forwards other commands to
 * ImProtoManager, while onOpen resends recent messages left in Sending.
 */
package com.alnenia.swingers.threefun.manager.im.proto

import android.os.CountDownTimer
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.IMContext
import com.alnenia.swingers.threefun.manager.im.client.OnConnectionStatusChangeListener
import com.alnenia.swingers.threefun.manager.im.client.OnUserInfoUpdateListener
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.proto.config.IConfig
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.proto.message.ProtoMessage
import com.alnenia.swingers.threefun.manager.im.proto.socket.OnSocketStatusListener
import com.alnenia.swingers.threefun.manager.im.proto.socket.WebSocketClient
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

object ProtoLogic : OnSocketStatusListener {
  private const val URL_SUFFIX = "_v3"
  private lateinit var socketClient: WebSocketClient
  private var mTimer: Timer? = null
  private lateinit var config: IConfig

  private var mOnUserInfoUpdateListener: OnUserInfoUpdateListener? = null
  private var mOnConnectionStatusChangeListener: OnConnectionStatusChangeListener? = null

  private var userId: String = ""
  private var userToken: String = ""
  private const val MAX_AUTO_RESEND_MESSAGE_INTERVALS = 300

  /**
   * Pending callbacks keyed by message id; each is removed when a reply with that id arrives or
   * its deadline passes, so it fires at most once per registration.
   */
  private val sentMessagesCallBacks = java.util.Collections.synchronizedMap(linkedMapOf<String, SendMessageCallback>())
  //to check time out of  messages being send
  private val checkingTimeOutMap = java.util.Collections.synchronizedMap(linkedMapOf<String, Long>())

  /**
   * Server ids of received group messages awaiting one batched receipt, flushed at 100 entries or
   * when the 10-second countdown ends.
   */
  private val cachetMidReceipts = arrayListOf<String>()

  private var mTimerCountDownTimer: CountDownTimer? = null

  fun init(config: IConfig) {
    this.config = config
    socketClient = WebSocketClient(config)
    socketClient.setStatusListener(this)
  }

  fun setAuthInfo(userId: String, userToken: String) {
    this.userId = userId
    this.userToken = userToken
    StorageServiceImpl.setLoginUid(userId)
  }

  fun isConnected(): Boolean = socketClient.isConnected()

  /**
   * The URL is host, a slash unless host already ends with one, the token and URL_SUFFIX: host
   * "h/chat" or "h/chat/" with token "abc" both give "h/chat/abc_v3".
   */
  fun connect(host: String): Boolean {
    socketClient
      .setRequest(
        Request.Builder()
          .url(
            if (host.endsWith("/")) {
              "$host$userToken$URL_SUFFIX"
            } else {
              "$host/$userToken$URL_SUFFIX"
            }

          )
          .build()
      )
    return socketClient.connect()
  }

  fun disconnect() {
    socketClient.disConnect()
  }

  /**
   * A message without an id gets a generated one, so callback, deadline and frame share one key.
   * Callback and deadline are registered only after the socket accepts the text; otherwise the
   * callback gets -1001 at once. An expireDuration of 0 or less sets no deadline, and 5000 sent at
   * time T gives deadline T + 5000.
   */
  fun sendMessage(
    message: ProtoMessage, expireDuration: Long = 0
    , callback: SendMessageCallback? = null
  ) {
    if (message.id.isEmpty()) {
      message.id = userId.generateMessageId()
    }
    if (socketClient.sendMessage(message.toString())) {
      if (callback != null) {
        sentMessagesCallBacks[message.id] = callback
      }
      if (expireDuration > 0) {
        checkingTimeOutMap[message.id] = System.currentTimeMillis() + expireDuration
        startTimer()
      }
    } else {
      callback?.onFailure(-1001)
    }
  }

  /**
   * Creates at most one daemon Timer, run at once and then every 1000 ms. Each run scans deadlines
   * while holding the map's lock, since iterating a synchronizedMap is not atomic, and runCatching
   * keeps an exception from ending the Timer thread. An empty map makes the timer cancel itself
   * and clear mTimer, so the next timed send starts a new one.
   */
  private fun startTimer() {
    if (mTimer == null) {
      mTimer = Timer(true).apply {
        schedule(object : TimerTask() {
          override fun run() {
            runCatching { synchronized(checkingTimeOutMap) {
              if (checkingTimeOutMap.isNotEmpty()) {
                val current = System.currentTimeMillis()
                val iterator = checkingTimeOutMap.iterator()
                while (iterator.hasNext()) {
                  val next = iterator.next()
                  if (current > next.value) {
                    iterator.remove()
                    val callback = sentMessagesCallBacks.remove(next.key)
                    log("消息发送超过准备强制断开连接 message_id: ${next.key}")
                    if (callback != null) {
                      // Code 111 is delivered on the main thread, and a true result from the
                      // callback forces a reconnect.
                      IMContext.instance.runOnMainThread {
                        val timeOut = callback.onFailure(111)
                        if (timeOut) {
                          socketClient.forceReConnect()
                        }
                      }
                    } else {
                      // Without a callback the socket reconnects directly and the scan stops;
                      // later entries wait for the next tick, or are cleared by onOpen if the
                      // connection reopens.
                      socketClient.forceReConnect()
                      break
                    }
                  }
                }
              } else {
                mTimer?.cancel()
                mTimer = null
              }
            } }
          }

        }, 0, 1000)
      }
    }

  }

  internal fun log(message: String) {
    Timber.tag("ChatClient").d(message)
  }

  /**
   * Batches group receipts. The 100th id sends the batch at once and cancels the countdown;
   * otherwise the first id after a flush starts a 10-second countdown that sends what has
   * gathered, so 3 ids within 10 s go out as one command.
   */
  internal fun startSendReceiptsTimer(mid: String) {
    cachetMidReceipts.add(mid)
    if (cachetMidReceipts.size == 100) {
      mTimerCountDownTimer?.cancel()
      mTimerCountDownTimer = null
      // sendMessage serializes the list before clear runs; clearing first would send it empty,
      // because the command's extras refer to this same list object.
      sendMessage(MessageCreator.createReplyGroupReceiptsCommand(cachetMidReceipts))
      cachetMidReceipts.clear()
    }
    //调用这个方法时设置mTimerCountDownTimer的值
    if (cachetMidReceipts.isNotEmpty() && mTimerCountDownTimer == null) {
      mTimerCountDownTimer = object : CountDownTimer(1000 * 10, 1000) {
        override fun onFinish() {
          if (cachetMidReceipts.isNotEmpty()) {
            sendMessage(MessageCreator.createReplyGroupReceiptsCommand(cachetMidReceipts))
            cachetMidReceipts.clear()
          }
          mTimerCountDownTimer = null
        }

        override fun onTick(millisUntilFinished: Long) {
        }
      }.start()
    }
  }

  fun setUserInfoUpdateCallback(callback: OnUserInfoUpdateListener?) {
    this.mOnUserInfoUpdateListener = callback
  }

  fun setConnectionStatusCallback(callback: OnConnectionStatusChangeListener?) {
    this.mOnConnectionStatusChangeListener = callback
  }

  private fun debugLog(message: String) {
  }

  /**
   * Reports status 1 and drops every deadline from before the reconnection. Sending messages are
   * checked against second-based timestamps: one sent 120 s ago is resent with a deadline of (300
   * - 120) * 1000 = 180000 ms, so its window still ends 300 s after its timestamp, reusing any
   * callback under its clientId. Older and EncryptedImage messages become Failure.
   */
  override fun onOpen() {
    debugLog("onOpen")
    this.mOnConnectionStatusChangeListener?.onConnectionStatusChanged(1)
    checkingTimeOutMap.clear()
    /*resend sending icon state message
    *  that has sent in last five minute, if
    *  it fails last time   */
    val currentTime = System.currentTimeMillis() / 1000
    StorageServiceImpl.getMessagesEx(status = MessageStatus.Sending).forEach {
      val deltaTime = currentTime - it.timeStamp
      if (deltaTime <= MAX_AUTO_RESEND_MESSAGE_INTERVALS
        && it.type != MessageType.EncryptedImage.value
      ) {
        sendMessage(
          MessageCreator.createsChatMessage(it),
          (MAX_AUTO_RESEND_MESSAGE_INTERVALS - deltaTime) * 1000,
          sentMessagesCallBacks[it.clientId]
        )
      } else {
        StorageServiceImpl.updateMessageStatus(
          it,
          MessageStatus.Failure
        )
      }
    }
  }

  override fun onMessage(msg: String?) {
    debugLog("onMessage:-> $msg")
    // A null frame returns at once, and a frame whose "command" matches no MessageCommand is
    // dropped without any status change or callback.
    val message = JSONObject(msg ?: return)

    when (MessageCommand.values().find { it.value == message.optString("command") }) {
      null -> {
      }
      else -> {
        onConnectionStatusChanged(2)
        // Callbacks are looked up by "cmid", falling back to "message_id"; with neither present,
        // the empty result skips resolution.
        val clientId = message.optString(
          "cmid",
          message.optString("message_id")
        )
        if (clientId.isNotEmpty()) {
          // Only Error and VideoCallError fail the callback, with error_code or -1 if absent; any
          // other command carrying a pending id resolves it as success, for example a Receipt
          // whose cmid matches a timed send.
          val error = message.optString("command").let {
            it == MessageCommand.Error.value || it == MessageCommand.VideoCallError.value
          }
          notifyMessageCallback(clientId, message, if (error) message.optInt("error_code", -1) else 0)
        }
        when (MessageCommand.values().find { it.value == message.optString("command") }) {
          MessageCommand.PING -> sendMessage(MessageCreator.createPongCommand())
          MessageCommand.Message -> {
            // Incoming chat messages are stored as Unread; the block unhides the conversation,
            // acknowledges by server id and requests a user refresh naming the card's usr_id for
            // ProfileCard and no one otherwise.
            StorageServiceImpl.insertOrUpdateMessage(
              message = message, status = MessageStatus.Unread
            ) {
              it.messageConversation.isHide = false
              sendMessage(
                MessageCreator.createReplyReceiptMessageCommand(
                  it.serverId.toString()
                )
              )
              when (it.messageType) {
                MessageType.ProfileCard -> {
                  val json = JsonManager.parseObject(it.message)
                  notifyUpdateUsersCallback(listOf(json.optString("usr_id")))
                }
                else -> {
                  notifyUpdateUsersCallback(null)
                }
              }
            }
          }
          MessageCommand.Receipt -> {
            StorageServiceImpl.updateMessageStatus(message, MessageStatus.Sent)
          }
          MessageCommand.GroupChatInfo -> {
            //返回的群聊信息
            notifyUpdateUsersCallback(
              StorageServiceImpl.insertOrUpdateGroupConversation(
                message
              )
            )
          }
          // Group messages are stored as Unread; a blank group name triggers a request for the
          // group's info, and the receipt joins the batch instead of going out at once. group!!
          // throws if the conversation has no group.
          MessageCommand.GroupMessage,
          MessageCommand.GroupChatMessageCopy -> {
            StorageServiceImpl.insertOrUpdateMessage(
              message = message, status = MessageStatus.Unread
            ) {
              it.messageConversation.isHide = false
              if (it.messageConversation.group!!.name.isBlank()) {
                sendMessage(MessageCreator.createGetGroupInfoCommand(it.messageConversation.group!!.groupId))
              }
              notifyUpdateUsersCallback(null)
              startSendReceiptsTimer(it.serverId.toString())
            }
          }
          MessageCommand.GroupReceipt -> {
            StorageServiceImpl.updateMessageStatus(message, MessageStatus.Sent)
          }
          // Only errors naming a message_id mark that message Failure; its callback was already
          // failed above.
          MessageCommand.Error -> {
            //if message_id not empty,updateMessageStatus
            val clientId: String = message.optString("message_id")
            if (clientId.isNotEmpty()) {
              StorageServiceImpl.updateMessageStatus(message, MessageStatus.Failure)
            } else null
          }
          MessageCommand.NewJoinGroupChat -> {
            notifyUpdateUsersCallback(
              StorageServiceImpl.addUserToGroup(
                message
              )
            )
          }
          MessageCommand.UserExitGroupChat -> {
            StorageServiceImpl.userExitGroup(message)?.takeIf { it.isNotEmpty() }?.let {
              notifyUpdateUsersCallback(listOf(it))
            }
          }
          MessageCommand.GroupChatName -> {
            StorageServiceImpl.changeGroupName(message)
          }
          MessageCommand.MessageCopy -> {
            // from_me is set to 1 before storing, and the copy is stored as Read rather than
            // Unread.
            message.put("from_me", 1)
            StorageServiceImpl.insertOrUpdateMessage(
              message = message, status = MessageStatus.Read
            ) {
              it.messageConversation.isHide = false
              notifyUpdateUsersCallback(null)
            }
          }
          else -> {
            MessageCommand.values().find { it.value == message.optString("command") }
              ?.let { ImProtoManager.dispatch(it, message) }
          }
        }
      }
    }
  }

  override fun onReconnect() {
    debugLog("onReconnect")
    onConnectionStatusChanged(0)
  }

  override fun onClosing(code: Int, reason: String?) {
    debugLog("onClosing")
    onConnectionStatusChanged(-1)
  }

  override fun onClosed(code: Int, reason: String?) {
    debugLog("onClosed")
    onConnectionStatusChanged(-1)
  }

  override fun onFailure(t: Throwable?) {
    debugLog("onFailure $t")
    onConnectionStatusChanged(-1)
  }

  /**
   * Status codes sent to the listener: 1 on open, 2 for each recognized frame, 0 on reconnect, -1
   * on closing, closed or failure.
   */
  private fun onConnectionStatusChanged(state: Int) {
    this.mOnConnectionStatusChangeListener?.onConnectionStatusChanged(state)
  }

  internal fun notifyUpdateUsersCallback(usersId: List<String>?) {
    this.mOnUserInfoUpdateListener?.onUserInfoUpdate(usersId.orEmpty().toMutableList())
  }

  /**
   * Drops the deadline first so the timer cannot also fail this id; the callback is removed before
   * being called, so a repeated reply for the same id does nothing.
   */
  private fun notifyMessageCallback(clientId: String, data: JSONObject, errorCode: Int = 0) {
    checkingTimeOutMap.remove(clientId)
    if (errorCode == 0) {
      sentMessagesCallBacks.remove(clientId)
        ?.onSuccess(data)
    } else {
      sentMessagesCallBacks.remove(clientId)
        ?.onFailure(errorCode)
    }
  }
}

/**
 * Joins the current epoch milliseconds, the receiver string and a random number from 100000 to
 * 999999. With time 1000, receiver "42" and Math.random() 0.5, (0.5 * 9 + 1) * 100000 = 550000,
 * giving "100042550000".
 */
fun String.generateMessageId(): String = buildString {
    append(System.currentTimeMillis().toString())
    append(this@generateMessageId)
    append(((Math.random() * 9 + 1) * 100000).toInt())
}
