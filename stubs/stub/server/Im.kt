/*
 * Stand-in for the app's IM server: the WebSocket frames of manager/im (ProtoLogic, MessageCreator)
 * relayed between users, with receipts and group commands, and the history behind the REST chat
 * endpoints of data/service/ChatService.kt. Part of the server stand-in (StubServer, Backend).
 */
package stub.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Msg(val id: Long, val cmid: String, val from: String, val to: String, val gid: String, val type: Int, val text: String,
          val ts: Long, val command: String) {
    val readBy = HashSet<String>()
    val at = Backend.now()
}

class Group(val gid: String, var name: String, val created: Long) {
    val members = LinkedHashMap<String, Long>()     // usr_id -> join time
    val notify = HashMap<String, Int>()
}

class Im(private val b: Backend) {
    private val sockets = HashMap<String, MutableList<(String) -> Unit>>()
    private val msgs = mutableListOf<Msg>()
    private val groups = LinkedHashMap<String, Group>()
    private val hiddenUpTo = HashMap<Pair<String, String>, Long>()   // (user, peer or gid) -> last hidden message id
    private var nextId = 1L
    private val interested = HashMap<Pair<String, String>, Int>()   // (user, peer) -> interested in a video call
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun open(user: String, send: (String) -> Unit) = synchronized(b) {
        sockets.getOrPut(user) { mutableListOf() } += send
        // The client never asks for what came while it was away: push what it has not received yet.
        pending(user).forEach { send(frame(it, if (it.gid.isEmpty()) "message" else "g_msg", user)) }
    }

    /** What the user has not acknowledged yet: single messages to them, group messages since they joined. */
    private fun pending(user: String) = msgs.filter { it.from != user && user !in it.readBy &&
        (it.to == user || (groups[it.gid]?.members?.get(user)?.let { join -> it.at >= join } ?: false)) }

    fun close(user: String, send: (String) -> Unit) = synchronized(b) { sockets[user]?.remove(send); Unit }

    fun drop(user: String) { sockets.remove(user) }

    private fun push(user: String, text: String, except: ((String) -> Unit)? = null) =
        sockets[user]?.toList()?.forEach { if (it !== except) it(text) }

    private fun out(vararg kv: Pair<String, Any?>) = gson.toJson(mapOf(*kv))

    /** A message as the client stores it (InsertOrUpdateMessageBlock). */
    private fun obj(m: Msg, viewer: String): Map<String, Any?> = mapOf("id" to m.id, "mid" to m.id, "cmid" to m.cmid, "client_msg_id" to m.cmid,
        "prof_id" to (if (m.gid.isEmpty() && m.from == viewer) m.to else m.from), "sender_id" to m.from, "gid" to m.gid.ifEmpty { null },
        "type" to m.type, "message" to m.text, "ts" to m.ts, "sent_dt" to Backend.date(m.ts * 1000), "from_me" to if (m.from == viewer) 1 else 0)

    private fun frame(m: Msg, command: String, viewer: String) = gson.toJson(obj(m, viewer) + ("command" to command))

    fun canChat(a: String, c: String) = b.matched(a, c) || b.users[a]?.partner == c ||
        msgs.any { it.gid.isEmpty() && it.from == c && it.to == a }

    fun sentBefore(a: String, c: String) = msgs.any { it.gid.isEmpty() && it.from == a && it.to == c }
    fun sentCount(a: String, c: String) = msgs.count { it.gid.isEmpty() && it.from == a && it.to == c }
    fun peers(me: String) = msgs.filter { it.gid.isEmpty() && (it.from == me || it.to == me) }.map { if (it.from == me) it.to else it.from }.distinct()

    private fun muted(user: String): Boolean {
        val u = b.users[user] ?: return true
        if (u.setting("disable_send_msg") == 0) return false
        val end = try { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .parse(u.s("disable_send_dt"))!!.time } catch (e: Exception) { 0L }
        if (end > Backend.now()) return true
        u.settings["disable_send_msg"] = 0
        return false
    }

    private fun groupInfo(g: Group, viewer: String, cmid: String? = null): String = gson.toJson(mapOf("command" to "gchat_info",
        "cmid" to cmid, "message_id" to cmid, "gid" to g.gid, "gname" to g.name, "create_dt" to Backend.date(g.created), "create_ts" to g.created / 1000,
        "members" to g.members.mapNotNull { (id, t) -> b.users[id]?.let { b.brief(it) + mapOf("notify_msg" to (g.notify[id] ?: 1), "join_dt" to Backend.date(t)) } },
        "last_msg" to msgs.lastOrNull { it.gid == g.gid }?.let { obj(it, viewer) }))

    fun frame(user: String, text: String, send: (String) -> Unit) = synchronized(b) {
        val j: JsonObject = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return@synchronized }
        fun s(k: String) = j.get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
        fun list(k: String) = j.getAsJsonArray(k)?.map { it.asString } ?: emptyList()
        val cmid = s("cmid").ifEmpty { s("message_id") }
        fun error() = send(out("command" to "error", "message_id" to cmid, "cmid" to cmid))
        val g = groups[s("gid")]?.takeIf { it.members.containsKey(user) }
        when (s("command")) {
            "pong", "ping" -> if (s("command") == "ping") send(out("command" to "pong", "cmid" to cmid))
            "message", "gchat_msg", "g_msg" -> {
                val gid = s("gid"); val to = s("prof_id")
                if (muted(user) || (gid.isEmpty() && (b.users[to] == null || b.blockedEither(user, to) ||
                        !(canChat(user, to) || (b.users[user]!!.n("membership") != 0 && !sentBefore(user, to))))) || (gid.isNotEmpty() && g == null)) return@synchronized error()
                val m = Msg(nextId++, cmid, user, to, gid, s("type").toIntOrNull() ?: 0, s("message"), s("ts").toLongOrNull() ?: (Backend.now() / 1000), s("command"))
                msgs += m
                send(out("command" to if (gid.isEmpty()) "receipt" else "g_receipt", "cmid" to cmid, "message_id" to cmid, "client_msg_id" to cmid,
                    "id" to m.id, "mid" to m.id, "ts" to m.ts, "gid" to gid.ifEmpty { null }))
                if (gid.isEmpty()) {
                    push(to, frame(m, "message", to)); push(user, frame(m, "message_copy", user), send)
                } else {
                    g!!.members.keys.filter { it != user }.forEach { push(it, frame(m, "g_msg", it)) }
                    push(user, frame(m, "g_msg_copy", user), send)
                }
            }
            "reply_receipt_message" -> msgs.find { it.id.toString() == cmid }?.readBy?.add(user)
            "reply_receipt_messages", "g_cl_receipts" -> { val ids = list(if (s("command") == "g_cl_receipts") "receipts" else "messages").toSet()
                msgs.filter { it.id.toString() in ids }.forEach { it.readBy += user } }
            "create_gchat" -> {
                val members = (list("members") + user).distinct().filter { it == user || b.matched(user, it) || b.users[user]?.partner == it }
                val ng = Group("g" + nextId++, s("gname"), Backend.now())
                members.forEach { ng.members[it] = Backend.now() }
                groups[ng.gid] = ng
                send(groupInfo(ng, user, cmid))
                members.forEach { m -> push(m, groupInfo(ng, m), send) }
            }
            "get_gchat_info" -> if (g == null) error() else send(groupInfo(g, user, cmid))
            "chg_gchat_name" -> if (g == null) error() else {
                g.name = s("gname")
                g.members.keys.forEach { push(it, out("command" to "gchat_name", "gid" to g.gid, "gname" to g.name), send) }
                send(out("command" to "gchat_name", "cmid" to cmid, "message_id" to cmid, "gid" to g.gid, "gname" to g.name))
            }
            "add_to_gchat" -> if (g == null) error() else {
                val added = list("new_uids").filter { it !in g.members && (b.matched(user, it) || b.users[user]?.partner == it) }
                added.forEach { g.members[it] = Backend.now() }
                // The client takes "members" as the group's whole member list.
                val members = g.members.mapNotNull { (id, t) -> b.users[id]?.let { b.brief(it) + mapOf("notify_msg" to (g.notify[id] ?: 1), "join_dt" to Backend.date(t)) } }
                val joined = out("command" to "new_join_gchat", "gid" to g.gid, "gname" to g.name, "usr_ids" to added, "members" to members)
                g.members.keys.forEach { m -> push(m, if (m in added) groupInfo(g, m) else joined, send) }
                send(out("command" to "new_join_gchat", "cmid" to cmid, "message_id" to cmid, "gid" to g.gid, "gname" to g.name, "usr_ids" to added, "members" to members))
            }
            "exit_gchat" -> if (g == null) error() else {
                g.members.remove(user)
                g.members.keys.forEach { push(it, out("command" to "uid_exit_gchat", "gid" to g.gid, "usr_id" to user)) }
                send(out("command" to "uid_exit_gchat", "cmid" to cmid, "message_id" to cmid, "gid" to g.gid, "usr_id" to user))
                push(user, out("command" to "uid_exit_gchat", "gid" to g.gid, "usr_id" to user), send)
            }
            "video_call_invite", "video_call_join", "video_call_join2", "video_call_end", "video_call_end_receipt", "video_call_error" -> {
                // Call signalling: relayed to the peer as it came, with the sender; the video service itself is not here.
                val to = s("prof_id")
                val online = !sockets[to].isNullOrEmpty()
                if (b.users[to] == null || b.blockedEither(user, to) || (s("command") == "video_call_invite" && !online)) {
                    return@synchronized send(out("command" to "video_call_error", "cmid" to cmid, "message_id" to cmid, "error_code" to if (online) 106 else 502))
                }
                send(out("command" to "receipt", "cmid" to cmid, "message_id" to cmid))
                push(to, gson.toJson(mapOf("command" to s("command"), "prof_id" to user, "user_id" to user, "args" to j.get("args"))))
            }
            else -> error()
        }
    }

    // ---- the REST chat endpoints (ChatService) ----
    private fun history(me: String, peer: String, gid: String, p: Map<String, String>): Map<String, Any?> {
        val before = (p["last_id"] ?: p["mid"] ?: p["from_id"])?.toLongOrNull() ?: Long.MAX_VALUE
        val n = (p["offset"] ?: p["count"] ?: p["limit"])?.toIntOrNull() ?: 20
        val hidden = hiddenUpTo[me to gid.ifEmpty { peer }] ?: 0L
        val all = msgs.filter { m -> m.id < before && m.id > hidden &&
            if (gid.isNotEmpty()) m.gid == gid else m.gid.isEmpty() && setOf(m.from, m.to) == setOf(me, peer) }
        return mapOf("list" to all.takeLast(n).map { obj(it, me) })
    }

    private fun ids(v: String?): Set<String> = v.orEmpty().trim('[', ']').split(',').map { it.trim().trim('"') }.filter { it.isNotEmpty() }.toSet()

    fun rest(me: User, path: String, p: Map<String, String>, files: Map<String, ByteArray>): Map<String, Any?> = when (path) {
        "/im_chat_history" -> history(me.id, p["prof_id"].orEmpty(), "", p)
        "/im_gchat_history" -> { if (groups[p["gid"]]?.members?.containsKey(me.id) != true) throw ApiError(106); history(me.id, "", p["gid"]!!, p) }
        "/im_unread" -> mapOf("list" to pending(me.id).map { obj(it, me.id) + ("command" to if (it.gid.isEmpty()) "message" else "g_msg") })
        "/im_receipts" -> { val s = ids(p["g_receipts"]) + ids(p["u_receipts"]); msgs.filter { it.id.toString() in s }.forEach { it.readBy += me.id }; emptyMap() }
        "/im_receipts_all" -> {
            msgs.filter { (p["gid"]?.let { g -> it.gid == g } ?: (it.gid.isEmpty() && it.to == me.id && (p["prof_id"] == null || it.from == p["prof_id"]))) }
                .forEach { it.readBy += me.id }
            emptyMap()
        }
        "/upload_im_photo" -> {
            val bytes = files.values.firstOrNull() ?: throw ApiError(117)
            val key = Backend.uuid().replace("-", "")
            b.imPhotos[key] = bytes
            mapOf("photo_encode" to key, "url" to "${b.base}/get_im_photo?photo_encode=$key")
        }
        "/chat_session_list" -> {
            val singles = peers(me.id).mapNotNull { peer -> msgs.lastOrNull { it.gid.isEmpty() && setOf(it.from, it.to) == setOf(me.id, peer) }
                ?.takeIf { it.id > (hiddenUpTo[me.id to peer] ?: 0L) }?.let { last ->
                    mapOf("prof_id" to peer, "user" to b.users[peer]?.let(b::brief), "last_msg" to obj(last, me.id),
                        "unread_cnt" to msgs.count { it.gid.isEmpty() && it.from == peer && it.to == me.id && me.id !in it.readBy }) } }
            val grp = groups.values.filter { it.members.containsKey(me.id) }.map { g ->
                mapOf("gid" to g.gid, "gname" to g.name, "last_msg" to msgs.lastOrNull { it.gid == g.gid && it.id > (hiddenUpTo[me.id to g.gid] ?: 0L) }?.let { obj(it, me.id) },
                    "unread_cnt" to msgs.count { it.gid == g.gid && it.from != me.id && me.id !in it.readBy }) }
            mapOf("list" to singles + grp)
        }
        "/im_gchat_info" -> groups[p["gid"]]?.takeIf { it.members.containsKey(me.id) }
            ?.let { gson.fromJson(groupInfo(it, me.id), Map::class.java) as Map<String, Any?> - "command" } ?: throw ApiError(106)
        "/mark_gchat_del_hist" -> { hiddenUpTo[me.id to p["gid"].orEmpty()] = p["del_id"]?.toLongOrNull() ?: (nextId - 1); emptyMap() }
        "/remove_chat_session" -> { hiddenUpTo[me.id to p["prof_id"].orEmpty()] = p["del_id"]?.toLongOrNull() ?: (nextId - 1); emptyMap() }
        "/batch_users_info" -> mapOf("list" to ids(p["users"]).mapNotNull { b.users[it] }.map(b::brief))
        "/set_gchat_notify" -> {
            val g = groups[p["gid"]]?.takeIf { it.members.containsKey(me.id) } ?: throw ApiError(106)
            g.notify[me.id] = p["notify_msg"]?.toIntOrNull() ?: 1; emptyMap()
        }
        "/video_call_room" -> {
            val t = b.users[p["prof_id"].orEmpty()]?.takeIf { !b.blockedEither(me.id, it.id) } ?: throw ApiError(106)
            val room = "room" + nextId++
            mapOf("room_id" to room, "sender_token" to "$room:${me.id}", "recipient_token" to "$room:${t.id}")
        }
        "/video_call_interested" -> {
            val t = b.users[p["prof_id"].orEmpty()] ?: throw ApiError(106)
            interested[me.id to t.id] = p["interested"]?.toIntOrNull() ?: 0
            mapOf("i_interested" to (interested[me.id to t.id] ?: 0), "interested_me" to (interested[t.id to me.id] ?: 0))
        }
        else -> throw ApiError(404)
    }
}
