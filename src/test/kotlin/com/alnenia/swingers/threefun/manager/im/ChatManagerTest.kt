/*
 * Joins ChatManager to a real WebSocket IM server and to Realm storage under Robolectric, with
 * accounts made through the app's login service. Each test logs in and connects, then polls with
 * until, which drains the main looper between checks so work the client posts there runs. setUp
 * must run ChatManager.init before any connect. tearDown disconnects so the next test starts with
 * the client closed. The cases cover a refused send, an error frame on a command, a command left
 * unanswered past its time, and an incoming message followed by a reply confirmed by the server's
 * receipt.
 */
package com.alnenia.swingers.threefun.manager.im

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alnenia.swingers.threefun.data.converter.ToApiResponseConverterFactory
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.proto.ProtoLogic
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.storge.model.DatingModule
import com.quavimex.base.cache.Cache
import io.realm.Realm
import io.realm.RealmConfiguration
import fi.iki.elonen.NanoWSD
import fi.iki.elonen.NanoWSD.WebSocketFrame
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stub.server.StubServer
import java.math.BigInteger
import java.security.MessageDigest

/** The IM client as the app joins it: ChatManager over ProtoLogic, Realm storage and the IM server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    // The stand-in's own port: another test class may have pointed ApiUrl's setting elsewhere.
    private val port = StubServer.ensureStarted()
    /**
     * The peer socket in the last test builds its URL on this base.
     */
    private val imUrl = "ws://localhost:$port/im"
    /**
     * Built per test instance on the same port; login uses it to create accounts through
     * UserService.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost:$port/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ToApiResponseConverterFactory())
        .addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * BigInteger drops leading zero digits and padStart puts them back. Without it, a digest
     * starting with byte 0x0a would print as 31 characters.
     */
    private fun md5(s: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')

    /** A new account, logged in through the app's login service: (usr_id, session_id). */
    private fun login(membership: Int): Pair<String, String> {
        // nanoTime makes each call a new account, so one test can log in twice, once for itself
        // and once for a peer.
        val email = "u${System.nanoTime()}@example.com"
        StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to "U", "birthday" to "1990-01-01",
            "gender" to 1, "membership" to membership))
        // blockingFirst waits for the answer; responseJson holds the usr_id and session_id that
        // the returned pair is read from.
        val json = retrofit.create(UserService::class.java)
            .login(mapOf("username" to email, "password" to md5("secret1"))).blockingFirst().responseJson
        return json.getString("usr_id") to json.getString("session_id")
    }

    /**
     * Checks before each wait, so a condition that is already true returns at once. After 10 s the
     * assertion fails the test and names what was awaited.
     */
    private fun until(what: String, test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!test()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Drains the main looper so callbacks the client posts there can change the state
            // being checked.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Set by start; the incoming-message test uses its id as the recipient of the peer's frame.
     */
    private lateinit var me: Pair<String, String>

    private fun start(membership: Int) {
        me = login(membership)
        // Connects with the usr_id and session_id returned by the login.
        ChatManager.connect(me.first, me.second)
        until("the connection") { ProtoLogic.isConnected() }
    }

    private lateinit var repository: RepositoryManager

    @Before
    fun setUp() {
        // Realm must be initialised before a configuration is set; the default configuration then
        // holds only DatingModule's classes.
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().modules(DatingModule()).build())
        // Only the Retrofit provider is real. The second provider and the cache factory throw, so
        // a test that reached them would fail with UnsupportedOperationException.
        repository = RepositoryManager({ retrofit }, { throw UnsupportedOperationException() }, app,
            object : Cache.Factory { override fun build(type: com.quavimex.base.cache.CacheType) = throw UnsupportedOperationException() })
        // Runs before every test, so each test starts on the regular IM URL even after an earlier
        // test pointed the client elsewhere.
        ChatManager.init(app, repository, imUrl)
    }

    @After
    fun tearDown() = ChatManager.disconnect()

    @Test
    fun messageTheServerRefusesIsMarkedFailed() {
        start(membership = 0)
        // The target is a second new account. The returned message object is the one whose status
        // is polled until it turns to Failure.
        val message = ChatManager.sendMessage(ConversationType.Single, login(0).first, "hi", MessageType.Text)
        until("the error") { message.messageStatus == MessageStatus.Failure }
    }

    @Test
    fun errorFrameCompletesTheRequestAsAFailure() {
        start(membership = 0)
        var result = ""
        // The group does not exist, so the server answers with an error frame and only onFailure
        // may run.
        ChatManager.sendMessage(MessageCreator.createGroupExitCommand("no-such-group"), 10000, object : SendMessageCallback {
            override fun onSuccess(json: JSONObject) { result = "success" }
            override fun onFailure(errorCode: Int): Boolean { result = "failure"; return false }
        })
        // result stays empty until one of the callbacks runs.
        until("the answer") { result.isNotEmpty() }
        assertEquals("failure", result)
    }

    @Test
    fun aGroupCommandLeftUnansweredFailsWhenItsTimeIsUp() {
        // An IM server that takes every frame and answers none.
        val silent = object : NanoWSD("127.0.0.1", 0) {
            // Every frame and socket event is ignored, so the client never gets an answer.
            override fun openWebSocket(handshake: fi.iki.elonen.NanoHTTPD.IHTTPSession) = object : NanoWSD.WebSocket(handshake) {
                override fun onOpen() {}
                override fun onClose(code: WebSocketFrame.CloseCode?, reason: String?, initiatedByRemote: Boolean) {}
                override fun onMessage(frame: WebSocketFrame) {}
                override fun onPong(pong: WebSocketFrame?) {}
                override fun onException(exception: java.io.IOException?) {}
            }
        }.apply { start(0, true) }
        // start(0, true) sets no socket read timeout and runs the server on a daemon thread. Port
        // 0 let the system choose a free port, which listeningPort reports, and init points the
        // client at it.
        ChatManager.init(app, repository, "ws://localhost:${silent.listeningPort}/im")
        // The silent server checks no ids, so any values connect.
        ChatManager.connect("u1", "s1")
        until("the connection") { ProtoLogic.isConnected() }
        // The client's own opening work (it drops the deadlines of the last connection) runs first.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        var code = 0
        // The fragments give group commands 10 s; the same wait, shorter here (the client's clock is the real one).
        ChatManager.sendMessage(MessageCreator.createGroupExitCommand("g1"), 2000, object : SendMessageCallback {
            override fun onSuccess(json: JSONObject) {}
            override fun onFailure(errorCode: Int): Boolean { code = errorCode; return false }
        })
        // Halfway through the 2 s wait, no failure may have been reported yet.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, code)
        until("the time-out") { code != 0 }
        assertEquals(111, code)
        silent.stop()
    }

    @Test
    fun incomingMessageIsStoredUnreadAndTheReplyMarkedSentOnTheReceipt() {
        start(membership = 0)
        // The peer's session id opens its socket and its usr_id names the conversation.
        val peer = login(1)
        val latch = java.util.concurrent.CountDownLatch(1)
        // The peer joins on its own socket at the IM base URL followed by its session id and
        // "_v3".
        val socket: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url("$imUrl/${peer.second}_v3").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) = latch.countDown()
            })
        // Blocks until the handshake completes, so the frame below is never sent on a socket that
        // is still opening.
        latch.await()
        // prof_id is this test's own usr_id, so the frame is addressed to the client under test;
        // ts is given in seconds.
        socket.send("""{"command":"message","message_id":"c1","cmid":"c1","prof_id":"${me.first}","type":0,"message":"hey","ts":${System.currentTimeMillis() / 1000}}""")

        // A count of exactly one shows the message arrived and was stored once, unread.
        until("the message") { ChatManager.getAllUnreadMessageCount() == 1L }
        // This id must match the one the incoming message was stored under, or lastMessage would
        // not be "hey".
        val conversation = ChatManager.getOrCreateConversation("${me.first}@0@${peer.first}", null)
        assertEquals("hey", conversation.lastMessage!!.message)
        ChatManager.clearUnreadMessages(conversation)
        assertEquals(0L, ChatManager.getAllUnreadMessageCount())

        val reply = ChatManager.sendMessage(conversation, "hello", MessageType.Text)
        // Right after sending, the status is Sending. It becomes Sent only when the server's
        // receipt arrives, and the same receipt fills serverId.
        assertEquals(MessageStatus.Sending, reply.messageStatus)
        until("the receipt") { reply.messageStatus == MessageStatus.Sent }
        assertNotEquals(0L, reply.serverId)
        // The stored conversation holds both the received text and the sent one.
        assertEquals(setOf("hey", "hello"), ChatManager.getMessages(conversation, null)!!.map { it.message }.toSet())
        assertTrue(ChatManager.hasSentMessages(conversation))
        // 1000 is the WebSocket normal-closure code.
        socket.close(1000, "")
    }
}
