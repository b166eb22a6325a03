package com.alnenia.swingers.threefun.business.chat

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.view.bottombar.BottomBar
import com.quavimex.base.util.MD5Util
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocketListener
import org.json.JSONObject
import start.Screens
import start.Screens.tap
import start.Screens.until
import start.StartApp
import stub.server.StubServer
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat tests' world: the app as one user, peers on the server stand-in (REST and IM) as the others. */
object ChatFixture {
    val port get() = StubServer.ensureStarted()

    /** A user with a complete profile (the start queues no profile wizard), logged in over REST: (usr_id, session). */
    fun session(email: String, membership: Int = 0): Pair<String, String> {
        val id = StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to email.substringBefore('@'),
            "birthday" to "1990-01-01", "gender" to 1, "match_gender" to 2, "about_me" to "hi", "photos" to 1,
            "photo_verified_status" to 2, "membership" to membership))
        return id to login(email)
    }

    fun login(email: String) = post("", "/user/login", mapOf("username" to email, "password" to MD5Util.get32MD5String("secret1"))).getString("session_id")

    fun post(sid: String, path: String, fields: Map<String, Any>): JSONObject {
        val c = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Cookie", "session_id=$sid")
        c.outputStream.use { o -> o.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }.toByteArray()) }
        return c.inputStream.use { JSONObject(String(it.readBytes())) }
    }

    /** Another user, talking over its own IM socket. */
    class Peer(email: String = "bob${System.nanoTime()}@example.com", membership: Int = 0) {
        val id: String; val sid: String
        init { session(email, membership).let { id = it.first; sid = it.second } }
        val name = email.substringBefore('@')
        val frames = LinkedBlockingQueue<JSONObject>()
        var socket: WebSocket = connect()

        /** The peer's IM connection (again, after the server cut it). */
        fun connect(): WebSocket = OkHttpClient().newWebSocket(Request.Builder().url("ws://localhost:$port/im/${sid}_v3").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames += JSONObject(text) }
            }).also { socket = it }

        fun post(path: String, fields: Map<String, Any>) = post(sid, path, fields)

        /** A PNG of this size uploaded from the peer's own phone to [path] (a form's `file` part): the server's answer. */
        fun upload(path: String, width: Int, height: Int): JSONObject {
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "p.png", png.toRequestBody("image/png".toMediaType())).build()
            val call = Request.Builder().url("http://localhost:$port$path").header("Cookie", "session_id=$sid").post(body).build()
            return OkHttpClient().newCall(call).execute().use { JSONObject(it.body!!.string()) }
        }

        fun send(command: String, to: String, vararg kv: Pair<String, Any>) = socket.send(JSONObject(mapOf("command" to command,
            "cmid" to "p${System.nanoTime()}", "prof_id" to to, "ts" to System.currentTimeMillis() / 1000) + kv).toString())

        /** The next frame with this command (others are skipped), waiting while the app's main looper runs. */
        fun next(command: String): JSONObject {
            var frame: JSONObject? = null
            until("a $command frame") { frame = frames.poll(20, TimeUnit.MILLISECONDS)?.takeIf { it.optString("command") == command }; frame != null }
            return frame!!
        }

        /** Which of the two commands comes first. */
        fun next(a: String, b: String): String {
            while (true) {
                val f = frames.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no $a or $b frame")
                if (f.optString("command") in setOf(a, b)) return f.optString("command")
            }
        }
    }

    /**
     * The app started as a user who logged in earlier, matched with the peers (with [likes] 1 only liked by them,
     * with 0 neither); the main screen.
     */
    fun startAsMatchOf(vararg peers: Peer, likes: Int = 2, membership: Int = 0): Pair<MainActivity, String> {
        StartApp.startProviders()
        if (System.getProperty("start.log") != null) { org.robolectric.shadows.ShadowLog.stream = System.out }
        Screens.resetTapGuard()
        val email = "me${System.nanoTime()}@example.com"
        val me = StartApp.signUpAndLogIn(email, "secret1", mapOf("membership" to membership))
        peers.forEach { peer ->
            if (likes > 0) peer.post("/like_user", mapOf("prof_id" to me))
            if (likes > 1) post(login(email), "/like_user", mapOf("prof_id" to peer.id))
        }
        return StartApp.launch(5000) { it is MainActivity } as MainActivity to me
    }

    fun texts(main: MainActivity) = StartApp.visibleTexts(main.window.decorView)

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> MainActivity.top(): T = fragments(supportFragmentManager).filterIsInstance<T>().last()

    inline fun <reified T : Fragment> MainActivity.shows() = fragments(supportFragmentManager).any { it is T && it.isVisible }

    fun openMessagesTab(main: MainActivity): RecyclerView {
        main.findViewById<BottomBar>(R.id.bottomBar).getItem(3).tap()
        return main.top<ChatListFragment>().requireView().findViewById(R.id.recyclerView)
    }

    /** The peer's message, then from the Messages tab into the chat with the peer, once it may be typed into. */
    fun openChat(main: MainActivity, peer: Peer, me: String): EditText {
        peer.send("message", me, "type" to 0, "message" to "hello from bob")
        peer.next("receipt")
        openConversation(main)
        until("the chat input") { input(main).isFocusable }
        return input(main)
    }

    /** From the Messages tab into the conversation whose last message is the peer's greeting. */
    fun openConversation(main: MainActivity) {
        val list = openMessagesTab(main)
        until("the conversation row") { (0 until list.childCount).any { "hello from bob" in StartApp.visibleTexts(list.getChildAt(it)) } }
        row(list, "hello from bob").tap()
        until("the chat") { main.shows<ChatFragment>() }
    }

    fun input(main: MainActivity): EditText = chat(main).findViewById<View>(R.id.messageInput).findViewById(R.id.etChatContent)

    fun send(main: MainActivity, text: String) {
        input(main).setText(text)
        chat(main).findViewById<View>(R.id.messageInput).findViewById<View>(R.id.btnSend).tap()
    }

    /** The open chat's screen. */
    fun chat(main: MainActivity) = main.top<ChatFragment>().requireView()

    /** The chat menu of the open chat, from the top bar's button. */
    fun openChatMenu(main: MainActivity): RecyclerView {
        val chat = main.top<ChatFragment>()
        until("the menu button") { chat.rightActionButton?.isEnabled == true }
        chat.rightActionButton!!.tap()
        until("the menu") { main.shows<ChatMenuFragment>() }
        return main.top<ChatMenuFragment>().requireView().findViewById<RecyclerView>(R.id.rvMenuList).also { list ->
            until("the menu's rows") { list.childCount > 1 }
        }
    }

    /** The list's row that shows this text, once it is laid out. */
    fun row(list: RecyclerView, text: String): View {
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in StartApp.visibleTexts(it) }
        until("the row $text") { find() != null }
        return find()!!
    }

    fun viewWithText(v: View, text: String): View? = Screens.withText(v, text)

    /** A finger dragged from right to left across the view. */
    fun swipeLeft(v: View) {
        val y = v.height / 2f; val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(t, t, action, x, y, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, v.width - 10f)
        for (x in 1..10) touch(MotionEvent.ACTION_MOVE, v.width - 10f - x * v.width / 12f)
        touch(MotionEvent.ACTION_UP, 10f)
        Screens.idle(500)
    }

    /** The user logs out between tests, as the app's logout does it: the IM connection and the chat store go. */
    fun logOut() {
        StartApp.finishAll()
        ChatManager.logout()
    }
}
