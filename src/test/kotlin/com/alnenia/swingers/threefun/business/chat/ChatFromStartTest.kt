package com.alnenia.swingers.threefun.business.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import start.StartApp
import stub.server.StubServer
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat jobs from the program's start: the app as one user, a peer on the IM server stand-in as the other. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatFromStartTest {
    private val port = StubServer.ensureStarted()

    /** A user logged in over REST on its own session. */
    private fun session(email: String, membership: Int = 0): Pair<String, String> {
        // A complete profile, so that the start queues no profile wizard.
        val id = StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to email.substringBefore('@'),
            "birthday" to "1990-01-01", "gender" to 1, "match_gender" to 2, "about_me" to "hi", "photos" to 1,
            "photo_verified_status" to 2, "membership" to membership))
        return id to login(email)
    }

    private fun login(email: String) = post("", "/user/login", mapOf("username" to email, "password" to md5("secret1"))).getString("session_id")

    private fun post(sid: String, path: String, fields: Map<String, Any>): JSONObject {
        val c = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Cookie", "session_id=$sid")
        c.outputStream.use { o -> o.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }.toByteArray()) }
        return c.inputStream.use { JSONObject(String(it.readBytes())) }
    }

    /** The other user, talking over its own IM socket. */
    private inner class Peer(email: String, membership: Int = 0) {
        val id: String; val sid: String
        init { session(email, membership).let { id = it.first; sid = it.second } }
        val frames = LinkedBlockingQueue<JSONObject>()
        val socket: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url("ws://localhost:$port/im/${sid}_v3").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames += JSONObject(text) }
            })

        fun post(path: String, fields: Map<String, Any>) = post(sid, path, fields)

        fun send(command: String, to: String, vararg kv: Pair<String, Any>) = socket.send(JSONObject(mapOf("command" to command,
            "cmid" to "p${System.nanoTime()}", "prof_id" to to, "ts" to System.currentTimeMillis() / 1000) + kv).toString())

        /** The next frame with this command (others are skipped), waiting while the app's main looper runs. */
        fun next(command: String): JSONObject {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                frames.poll(20, TimeUnit.MILLISECONDS)?.let { if (it.optString("command") == command) return it }
            }
            throw AssertionError("no $command frame")
        }

        /** Which of the two commands comes first. */
        fun next(a: String, b: String): String {
            while (true) {
                val f = frames.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no $a or $b frame")
                if (f.optString("command") in setOf(a, b)) return f.optString("command")
            }
        }
    }

    private fun md5(s: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')

    private var shown: MainActivity? = null

    private fun until(what: String, test: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!test()) {
            assertTrue("timed out waiting for $what; shown: ${shown?.let(::texts)}", System.currentTimeMillis() < end)
            // The clock moves too, so that posted frames (list layout) and delayed work run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** A tap, a second after the last one (the app ignores taps in quick succession). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity) = StartApp.visibleTexts(activity.window.decorView)

    /** The app started as a user who logged in earlier, matched with the peer; the main screen. */
    private fun startAsMatchOf(peer: Peer, email: String = "me${System.nanoTime()}@example.com"): Pair<MainActivity, String> {
        StartApp.startProviders()
        if (System.getProperty("start.log") != null) { org.robolectric.shadows.ShadowLog.stream = System.out }
        // Each test's clock starts over, while the app's last tap time (a process-wide value) stays from the last
        // test: a new process starts without one.
        com.quavimex.base.util.AndroidUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val me = StartApp.signUpAndLogIn(email, "secret1")
        peer.post("/like_user", mapOf("prof_id" to me))
        post(login(email), "/like_user", mapOf("prof_id" to peer.id))
        val main = StartApp.launch(5000) { it is MainActivity } as MainActivity
        shown = main
        return main to me
    }

    private fun openMessagesTab(main: MainActivity): RecyclerView {
        tap(main.findViewById<BottomBar>(R.id.bottomBar).getItem(3))
        val tab = main.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.first { it is ChatListFragment }
        return tab.requireView().findViewById(R.id.recyclerView)
    }

    /** The user logs out between tests, as the app's logout does it: the IM connection and the chat store go. */
    @After
    fun logOut() {
        StartApp.finishAll()
        ChatManager.logout()
    }

    @Test
    fun messagesTabListsTheConversationWithItsLastMessageAndUnreadBadge() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        peer.send("message", me, "type" to 0, "message" to "hello from bob")
        peer.next("receipt")
        openMessagesTab(main)
        until("the conversation row") { "hello from bob" in texts(main) }
        val shown = texts(main)
        until("the name ${ChatManager.getUserInfo(peer.id)?.let { it.username + " " + it.updateTs }}") { texts(main).any { it.startsWith("bob") } }
        assertTrue(shown.toString(), "1" in shown)
    }

    /** From the Messages tab into the chat with the peer, once it may be typed into. */
    private fun openChat(main: MainActivity, peer: Peer, me: String): EditText {
        peer.send("message", me, "type" to 0, "message" to "hello from bob")
        peer.next("receipt")
        val list = openMessagesTab(main)
        until("the conversation row") { list.childCount > 0 }
        tap(list.getChildAt(0))
        until("the chat input") { fragments(main.supportFragmentManager).any { it is ChatFragment } &&
            chat(main).findViewById<View>(R.id.messageInput).findViewById<EditText>(R.id.etChatContent).isFocusable }
        return chat(main).findViewById<View>(R.id.messageInput).findViewById(R.id.etChatContent)
    }

    private fun send(main: MainActivity, input: EditText, text: String) {
        input.setText(text)
        tap(chat(main).findViewById<View>(R.id.messageInput).findViewById(R.id.btnSend))
    }

    /** The open chat's screen. */
    private fun chat(main: MainActivity) = fragments(main.supportFragmentManager)
        .filterIsInstance<ChatFragment>().last().requireView()

    @Test
    fun oneToOneChatSendsTextAndShowsThePeersReply() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        val input = openChat(main, peer, me)
        send(main, input, "hi bob")
        val got = peer.next("message")
        assertEquals(listOf("hi bob", me), listOf(got.getString("message"), got.getString("prof_id")))
        peer.send("message", me, "type" to 0, "message" to "nice to meet you")
        until("the reply") { "nice to meet you" in texts(main) }
        assertTrue(peer.next("receipt").has("id"))
    }

    @Test
    fun aRefusedMessageShowsAsFailedAndIsResentByATap() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        val input = openChat(main, peer, me)
        peer.post("/block_user", mapOf("prof_id" to me))
        send(main, input, "are you there")
        until("the failure mark") { chat(main).findViewById<View>(R.id.ivSendFail)?.isShown == true }
        peer.post("/unblock_user", mapOf("prof_id" to me))
        tap(chat(main).findViewById(R.id.ivSendFail))
        assertEquals("are you there", peer.next("message").getString("message"))
        until("the mark gone") { chat(main).findViewById<View>(R.id.ivSendFail)?.isShown != true }
    }

    @Test
    fun incomingVideoCallIsAnsweredAndEnded() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        peer.send("video_call_invite", me, "args" to JSONObject(mapOf("room_id" to "r1", "recipient_token" to "t1", "name" to "Bob", "icon" to "")))
        until("the call alert") { main.findViewById<View>(R.id.btnConnect)?.isShown == true }
        assertTrue("Bob" in texts(main))
        tap(main.findViewById(R.id.btnConnect))
        until("the call screen") { main.findViewById<View>(R.id.video_call_connect)?.isShown == true }
        tap(main.findViewById(R.id.video_call_connect))
        assertEquals(me, peer.next("video_call_join").getString("prof_id"))
        until("connected") { main.getString(R.string.video_call_connected) in texts(main) }
        tap(main.findViewById(R.id.video_call_hang_up))
        assertEquals("r1", peer.next("video_call_end").getJSONObject("args").getString("room_id"))
    }

    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The chat menu of the open chat, from the top bar's button. */
    private fun openChatMenu(main: MainActivity): RecyclerView {
        val chat = fragments(main.supportFragmentManager).filterIsInstance<ChatFragment>().last()
        until("the menu button") { chat.rightActionButton != null }
        tap(chat.rightActionButton!!)
        until("the menu") { "Search chat history" in texts(main) }
        return fragments(main.supportFragmentManager).filterIsInstance<ChatMenuFragment>().last().requireView().findViewById(R.id.rvMenuList)
    }

    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { text in StartApp.visibleTexts(it) }

    @Test
    fun chatHistoryIsSearchedFromTheChatMenu() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        val input = openChat(main, peer, me)
        send(main, input, "see you at noon")
        peer.next("message")
        tap(row(openChatMenu(main), "Search chat history"))
        until("the search screen") { fragments(main.supportFragmentManager).any { it is ChatListSearchFragment } }
        fragments(main.supportFragmentManager).filterIsInstance<ChatListSearchFragment>().last().requireView()
            .findViewById<EditText>(R.id.etSearch).setText("noon")
        until("the hit") { "see you at noon" in texts(main) }
        val search = fragments(main.supportFragmentManager).filterIsInstance<ChatListSearchFragment>().last().requireView()
        assertTrue("hello from bob" !in StartApp.visibleTexts(search))
    }

    @Test
    fun blockFromTheChatMenuReachesTheServer() {
        val peer = Peer("bob${System.nanoTime()}@example.com")
        val (main, me) = startAsMatchOf(peer)
        openChat(main, peer, me)
        tap(row(openChatMenu(main), "Block"))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(viewWithText(dialog.window!!.decorView, "Block now")!!)
        until("the block") { peer.send("message", me, "type" to 0, "message" to "still there?"); peer.next("receipt", "error") == "error" }
    }
}
