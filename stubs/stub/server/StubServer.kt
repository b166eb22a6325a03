/*
 * Stand-in for the app's backend (REST, the services in data/service) and its IM server (WebSocket at
 * IM_URL/<session>_v3), which cannot be had here. One server on one port of localhost, all state in
 * memory (Backend.kt holds it). Start: `StubServer.main` (README) or `StubServer.ensureStarted()`
 * (tests). The calls below ensureStarted are a test's own calls (seeding, codes, purchase tokens);
 * they go over HTTP to /_stub/ so that they reach the running instance from any class loader.
 */
package stub.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoWSD
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

class StubServer(port: Int) : NanoWSD("127.0.0.1", port) {
    val backend = Backend(baseUrl(port))
    val giphy = Giphy(baseUrl(port))
    val branch = BranchLinks()
    private val openSockets = HashSet<WebSocket>()

    override fun serve(session: IHTTPSession): Response {
        if (isWebsocketRequested(session) && backend.userOfSession(imToken(session.uri)) == null) {
            return newFixedLengthResponse(Response.Status.UNAUTHORIZED, MIME_PLAINTEXT, "unknown session")
        }
        return super.serve(session)
    }

    override fun openWebSocket(handshake: IHTTPSession): WebSocket = object : WebSocket(handshake) {
        val userId = backend.userOfSession(imToken(handshake.uri)) ?: ""
        val sender: (String) -> Unit = { text -> try { send(text) } catch (e: IOException) { } }
        override fun onOpen() {
            synchronized(openSockets) { openSockets += this }
            backend.im.open(userId, sender)
        }
        override fun onClose(code: WebSocketFrame.CloseCode?, reason: String?, initiatedByRemote: Boolean) {
            synchronized(openSockets) { openSockets -= this }
            backend.im.close(userId, sender)
        }
        override fun onMessage(frame: WebSocketFrame) = backend.im.frame(userId, frame.textPayload ?: "", sender)
        override fun onPong(pong: WebSocketFrame?) {}
        override fun onException(exception: IOException?) {}
    }

    override fun serveHttp(session: IHTTPSession): Response {
        val files = HashMap<String, String>()
        try {
            if (session.method == Method.POST) session.parseBody(files)
        } catch (e: Exception) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "bad body")
        }
        val params = session.parms.filterKeys { it !in files.keys }
        val uploads = files.filterKeys { it != "postData" }.mapValues { File(it.value).readBytes() }
        val path = session.uri
        if (session.method == Method.GET) {
            giphy.serve(path, params)?.let { return it }
            val text = when (path) {
                "/_stub/ping" -> PING_ANSWER
                "/_stub/restart" -> { bounce(); "restarting" }
                "/_stub/close_im" -> { closeSockets(); "closing" }
                "/email_verify" -> if (backend.verifyEmail(params["code"])) "verified" else null
                else -> null
            }
            val image = if (text == null) backend.image(path, params) else null
            return when {
                text != null -> newFixedLengthResponse(text)
                image != null -> newFixedLengthResponse(Response.Status.OK, "image/png", image.inputStream(), image.size.toLong())
                else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found")
            }
        }
        branch.serve(path, files["postData"])?.let { return it }
        val reply = backend.post(path, params, uploads, session.cookies.read("session_id"))
        val res = newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", GSON.toJson(reply.body))
        reply.newSession?.let { res.addHeader("Set-Cookie", "session_id=$it; Path=/") }
        return res
    }

    /** Test call: the server goes down for a moment, as on a restart: every connection is cut, the state stays. */
    private fun bounce() = Thread {
        Thread.sleep(100)
        stop()
        start(0, true)
    }.start()

    /** Test call: the server ends every IM connection with a normal close, as on a planned shutdown. */
    private fun closeSockets() = synchronized(openSockets) { openSockets.toList() }.forEach {
        try { it.close(WebSocketFrame.CloseCode.NormalClosure, "", false) } catch (e: IOException) { }
    }

    companion object {
        const val DEFAULT_PORT = 8800
        private const val PING_ANSWER = "stub-server"
        private val GSON = GsonBuilder().disableHtmlEscaping().create()
        private val lock = Any()
        @Volatile private var running: StubServer? = null

        /** Port: argument, else system property stub.port, else the port of app.api.url, else 8800. */
        @JvmStatic fun port(): Int = System.getProperty("stub.port")?.toIntOrNull()
            ?: System.getProperty("app.api.url")?.let { URI(it).port.takeIf { p -> p > 0 } } ?: DEFAULT_PORT

        private fun baseUrl(port: Int) = "http://localhost:$port"

        private fun imToken(uri: String) = uri.substringAfterLast('/').removeSuffix("_v3")

        /** Starts the server once per JVM; a stand-in already answering on the port is reused. */
        @JvmStatic fun ensureStarted(): Int = synchronized(lock) {
            val port = port()
            if (running != null || answers(port)) return port
            try {
                running = StubServer(port).apply { start(0, true) }
            } catch (e: IOException) {
                if (!answers(port)) throw e
            }
            port
        }

        private fun answers(port: Int): Boolean = try {
            val c = URL(baseUrl(port) + "/_stub/ping").openConnection() as HttpURLConnection
            c.connectTimeout = 1000
            c.readTimeout = 2000
            c.inputStream.use { String(it.readBytes()) == PING_ANSWER }
        } catch (e: IOException) {
            false
        }

        @JvmStatic fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("stub.port", it) }
            val port = port()
            StubServer(port).start(0, false)
            println("Server stand-in on ${baseUrl(port)} (REST) and ws://localhost:$port/im/<session>_v3 (IM)")
        }

        private fun call(path: String, fields: Map<String, Any?>): Map<*, *> {
            val c = URL(baseUrl(ensureStarted()) + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { out ->
                out.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("${v ?: ""}", "UTF-8") }.toByteArray())
            }
            return c.inputStream.use { Gson().fromJson(String(it.readBytes()), Map::class.java) }
        }

        /**
         * Test call: creates an account and returns its usr_id. Fields: email, phone (country code and
         * number joined), password (plain; stored as the app sends it, MD5), username, birthday
         * (yyyy-MM-dd), gender, match_gender, latitude, longitude, membership, photos (count of
         * public photos), private_photos (count), and any other profile field of the user JSON.
         */
        @JvmStatic fun addUser(fields: Map<String, Any?>): String = call("/_stub/add_user", fields)["usr_id"] as String

        /** Test call: the code that the SMS stand-in "sent" last (it cannot read to which phone). */
        @JvmStatic fun lastSmsCode(): String = call("/_stub/sms_code", emptyMap())["code"] as String

        /** Test call: what the mail stand-in "sent" last to this address: the reset code, or the verification link to open. */
        @JvmStatic fun lastMailCode(email: String): String = call("/_stub/mail_code", mapOf("email" to email))["code"] as String

        /** Test call: the server ends every session of the user (the app's next call is answered 99, log in again). */
        @JvmStatic fun endSessions(userId: String) {
            call("/_stub/end_sessions", mapOf("usr_id" to userId))
        }

        /** Test call: the survey the server enrols the user in (survey_id, survey_title, survey_hash or survey_url, …). */
        @JvmStatic fun enrolInSurvey(userId: String, fields: Map<String, Any?>) {
            call("/_stub/survey", fields + ("usr_id" to userId))
        }

        /** Test call: the fields of the user's last call of [path] as the server received them (empty if none). */
        @JvmStatic fun received(userId: String, path: String): Map<*, *> = call("/_stub/received", mapOf("usr_id" to userId, "path" to path))
        /** Test call: what the server holds for the user: the user JSON, plus password (MD5), fb_token, blocks, likes, pp_requests, pp_grants, reports. */
        @JvmStatic fun user(id: String): Map<*, *> = call("/_stub/user", mapOf("usr_id" to id))
        /** Test call: see closeSockets. */
        @JvmStatic fun closeIm() {
            URL(baseUrl(ensureStarted()) + "/_stub/close_im").readText()
        }

        /** Test call: the server restarts (see bounce); returns once it answers again. */
        @JvmStatic fun restart() {
            URL(baseUrl(ensureStarted()) + "/_stub/restart").readText()
            Thread.sleep(500)
            while (!answers(port())) Thread.sleep(200)
        }

        /** Test call: a GIF in the Giphy stand-in's catalog (trending lists it; search finds it by the words of its title). */
        @JvmStatic fun addGif(id: String, title: String, width: Int, height: Int) {
            URL(baseUrl(ensureStarted()) + "/_stub/add_gif?id=$id&width=$width&height=$height&title=" + URLEncoder.encode(title, "UTF-8")).readText()
        }

        /** Test call: a purchase token that the billing stand-in issued; only such a token is granted. */
        @JvmStatic fun registerPurchaseToken(token: String, productId: String) {
            call("/_stub/purchase_token", mapOf("token" to token, "product_id" to productId))
        }
    }
}
