/*
 * Stand-in for the app's backend: the in-memory state and the POST endpoints of
 * data/service/{CommonService,UserService,ChatService}.kt as the app sends them (form fields,
 * multipart uploads, session_id cookie) and reads them (flat JSON with error_code). Served by
 * StubServer; the IM relay is in Im.kt. SMS and mail delivery are plain stand-ins: the codes are
 * kept for a test to read. Purchases are granted only for tokens that a test registered.
 */
package stub.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ApiError(val code: Int, val extra: Map<String, Any?> = emptyMap()) : Exception()

class Reply(val body: Map<String, Any?>, val newSession: String? = null)

class Photo(val id: String, var bytes: ByteArray, val private: Boolean, var dt: Long = Backend.now(), var ver: Int = 1)

class User(val id: String) {
    val f = LinkedHashMap<String, Any?>()                // profile fields of the user JSON
    val settings = LinkedHashMap<String, Any?>(DEFAULT_SETTINGS)
    val publicPhotos = mutableListOf<Photo>()
    val privatePhotos = mutableListOf<Photo>()
    var password = ""                                    // MD5 hex, as the app sends it
    var fbToken = ""
    var active = 1                                       // 0 = deactivated
    var blocked = 0                                      // the system's block: the error code sign-in answers (111, 122)
    var partner: String? = null
    var pairKey = UUID.randomUUID().toString()
    var textDt = mutableMapOf<Int, Long>()               // feed type 2/3 (about_me, private_info) change times
    val blockedContacts = mutableListOf<Map<String, String>>()
    var referredBy: String? = null
    var slideDay = ""; var slideUsed = 0
    var emailSendDay = ""; var emailSends = 0
    var pushBadge = 0
    val badge = mutableMapOf("new_viewed_me_cnt" to 0, "new_match_cnt" to 0, "new_liked_me_cnt" to 0)
    fun s(k: String) = f[k]?.toString() ?: ""
    fun n(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
    fun setting(k: String) = settings[k].toString().toDoubleOrNull()?.toInt() ?: 0

    companion object {
        val DEFAULT_SETTINGS = listOf("viewed_me_notification", "message_notification", "liked_me_notification", "show_distance",
            "email_notification", "feed_notification", "feed_public_photo", "feed_private_photo", "feed_private_info", "feed_about_me",
            "show_online_status", "show_mutual_match", "metric_km").associateWith { 1 as Any? } +
            listOf("hide_except_like", "hide_from_all", "private_photo_r2s", "allow_gender_change", "city_or_dist", "disable_send_msg")
                .associateWith { 0 } + ("disable_send_dt" to "")
    }
}

class Comment(val id: Int, val feed: String, val owner: String, val by: String, val text: String, val quote: String?, val dt: Long)
class Notice(val to: String, val feed: String, val owner: String, val by: String, val type: Int, val text: String, val quote: String?, val dt: Long, var seen: Boolean = false)

class Backend(val base: String) {
    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, String>()
    val likes = HashMap<String, LinkedHashMap<String, Long>>()      // from -> to -> time
    val superLikes = HashSet<Pair<String, String>>()
    val dislikes = HashMap<String, LinkedHashMap<String, Long>>()
    val blocks = HashMap<String, LinkedHashMap<String, Long>>()
    val ppRequests = HashSet<Pair<String, String>>()                 // (requester, owner)
    val ppGrants = HashMap<Pair<String, String>, Boolean>()          // (owner, viewer) -> granted
    val views = HashSet<Pair<String, String>>()                      // (viewer, viewed)
    val reports = mutableListOf<Map<String, Any?>>()
    val searches = HashMap<String, List<String>>()                   // hst_id -> candidate ids
    val shareKeys = HashMap<String, Pair<String, String>>()          // prof_key -> (prof_id, receiver)
    val votes = HashMap<String, LinkedHashMap<String, Long>>()       // feed key -> voter -> time
    val comments = mutableListOf<Comment>()
    val notices = mutableListOf<Notice>()
    val smsCodes = mutableListOf<String>()
    val mailCodes = HashMap<String, String>()
    val purchaseTokens = HashMap<String, String>()                   // token -> product id
    val usedTokens = HashMap<String, String>()                       // token -> user
    val surveys = HashMap<String, Map<String, String>>()             // user -> the survey they are enrolled in (survey_* fields)
    val imPhotos = HashMap<String, ByteArray>()
    val received = HashMap<String, Map<String, String>>()            // "usr_id path" -> the last fields (a test reads them)
    val im = Im(this)
    private var nextId = 10001
    private var nextComment = 1

    fun userOfSession(sid: String?): String? = synchronized(this) { sessions[sid ?: ""]?.takeIf { users.containsKey(it) } }

    fun post(path: String, p: Map<String, String>, files: Map<String, ByteArray>, sid: String?): Reply = synchronized(this) {
        try {
            stubCall(path, p) ?: signIn(path, p) ?: run {
                val me = users[sessions[sid ?: ""] ?: ""] ?: throw ApiError(99)
                received["${me.id} $path"] = p
                Reply(mapOf("error_code" to 0) + call(me, sid!!, path, p, files))
            }
        } catch (e: ApiError) {
            Reply(mapOf("error_code" to e.code) + e.extra)
        }
    }

    /** GET: photos (/photo/<id>) and chat photos (/get_im_photo?photo_encode=). */
    fun image(path: String, q: Map<String, String>): ByteArray? = synchronized(this) {
        if (path == "/get_im_photo") imPhotos[q["photo_encode"]]
        else users.values.flatMap { it.publicPhotos + it.privatePhotos }.find { "/photo/" + it.id == path }?.bytes
    }

    /** GET of the link in the verification mail (a test opens it: StubServer.lastMailCode gives it). */
    fun verifyEmail(code: String?): Boolean = synchronized(this) {
        val u = users.values.find { it.s("email").isNotEmpty() && mailCodes[it.s("email")] == "$base/email_verify?code=$code" } ?: return false
        u.f["email_verified"] = 1; mailCodes.remove(u.s("email")); true
    }

    // ---- test calls (StubServer.addUser etc.), not called by the app ----
    private fun stubCall(path: String, p: Map<String, String>): Reply? = when (path) {
        "/_stub/add_user" -> {
            val u = newUser()
            p.forEach { (k, v) ->
                when (k) {
                    "password" -> u.password = md5(v)
                    "active" -> u.active = v.toInt()
                    "blocked" -> u.blocked = v.toInt()
                    "fb_token" -> u.fbToken = v
                    "photos" -> repeat(v.toInt()) { u.publicPhotos += Photo(uuid(), png(u.publicPhotos.size), false) }
                    "private_photos" -> repeat(v.toInt()) { u.privatePhotos += Photo(uuid(), png(7 + u.privatePhotos.size), true) }
                    in User.DEFAULT_SETTINGS.keys -> u.settings[k] = v.toIntOrNull() ?: v
                    else -> u.put(k, v)
                }
            }
            Reply(mapOf("usr_id" to u.id))
        }
        "/_stub/sms_code" -> Reply(mapOf("code" to (smsCodes.lastOrNull() ?: "")))
        "/_stub/mail_code" -> Reply(mapOf("code" to (mailCodes[p["email"]] ?: "")))
        "/_stub/survey" -> { surveys[p["usr_id"].orEmpty()] = p - "usr_id"; Reply(emptyMap()) }
        "/_stub/purchase_token" -> { purchaseTokens[p["token"]!!] = p["product_id"] ?: ""; Reply(emptyMap()) }
        "/_stub/received" -> Reply(received["${p["usr_id"]} ${p["path"]}"] ?: emptyMap())
        "/_stub/user" -> users[p["usr_id"]]?.let { u ->
            Reply(self(u) + mapOf("password" to u.password, "fb_token" to u.fbToken, "blocks" to blocks[u.id]?.keys?.toList().orEmpty(),
                "likes" to likes[u.id]?.keys?.toList().orEmpty(), "pp_requests" to ppRequests.filter { it.first == u.id }.map { it.second },
                "pp_grants" to ppGrants.filterKeys { it.first == u.id }.mapKeys { it.key.second }, "reports" to reports.filter { it["by"] == u.id }))
        }
        "/_stub/end_sessions" -> { sessions.values.removeAll { it == p["usr_id"] }; Reply(emptyMap()) }
        else -> null
    }

    // ---- calls without a session ----
    private fun signIn(path: String, p: Map<String, String>): Reply? = when (path) {
        "/cur_ver" -> Reply(mapOf("error_code" to 0, "cur_ver" to (System.getProperty("stub.cur_ver") ?: "2.9.4"),
            "lowest_ver" to (System.getProperty("stub.lowest_ver") ?: "1.0.0"), "descr" to "", "download_url" to ""))
        "/send_sms" -> {
            // The body is AES with an RSA-wrapped key that this stand-in cannot read: it issues a code
            // without knowing the phone, and the sign-in calls accept any code issued and not yet used.
            smsCodes += (100000 + (Math.random() * 900000).toInt()).toString()
            ok()
        }
        "/user/login" -> {
            val u = if (p.containsKey("phone")) findPhone(p["country_code"].orEmpty(), p["phone"].orEmpty())
            else users.values.find { it.s("email").equals(p["username"], true) || it.s("username") == p["username"] }
            if (u == null) throw ApiError(106)
            if (u.password.isEmpty() || !u.password.equals(p["password"], true)) throw ApiError(107)
            login(u, p, 0)
        }
        "/sms_reg", "/account_kit_reg" -> {
            val phone = p["phone"] ?: (p["country_code"].orEmpty() + p["raw_input"].orEmpty())
            takeSmsCode(p["code"])
            val u = findPhone("", phone) ?: newUser().apply { f["phone"] = phone; f["country_code"] = p["country_code"] }
            login(u, p, 3)
        }
        "/fb_login" -> {
            // Facebook sign-in stand-in: the access token itself stands for the Facebook account.
            val token = p["access_token"] ?: throw ApiError(307)
            var u = users.values.find { it.fbToken == token }
            if (u == null) {
                if (p["code"].isNullOrEmpty()) throw ApiError(201)
                takeSmsCode(p["code"])
                val phone = p["phone"].orEmpty()
                u = findPhone("", phone) ?: newUser().apply { f["phone"] = phone }
                u.fbToken = token
            }
            login(u, p, 1)
        }
        "/user/forget_password", "/user/forget_password_em" -> {
            val email = p["email"].orEmpty()
            if (users.values.none { it.s("email").equals(email, true) }) throw ApiError(106)
            mailCodes[email] = (100000 + (Math.random() * 900000).toInt()).toString()
            ok()
        }
        "/pw_reset_v2" -> {
            val u = if (!p["email"].isNullOrEmpty()) users.values.find { it.s("email").equals(p["email"], true) }
                ?.also { if (mailCodes[p["email"]] != p["code"]) throw ApiError(1210); mailCodes.remove(p["email"]) }
            else findPhone("", p["phone"].orEmpty())?.also { takeSmsCode(p["code"]) }
            (u ?: throw ApiError(106)).password = p["new_pass"].orEmpty()
            ok()
        }
        else -> null
    }

    private fun field(k: String, v: String): Any = if (k in INT_FIELDS) v.toIntOrNull() ?: v else v

    /** A profile field as the app sends it; about-me and private info keep the time they were saved (their feed items' time). */
    private fun User.put(k: String, v: String) {
        when (k) { "about_me" -> textDt[2] = now(); "private_info" -> textDt[3] = now() }
        f[k] = field(k, v)
    }

    private fun ok() = Reply(mapOf("error_code" to 0))

    private fun takeSmsCode(code: String?) {
        if (code == null || !smsCodes.remove(code)) throw ApiError(1210)
    }

    private fun findPhone(cc: String, phone: String): User? {
        val digits = (cc + phone).filter { it.isDigit() }
        return users.values.find { u ->
            val d = u.s("phone").filter { it.isDigit() }
            d.isNotEmpty() && (d == digits || d == phone.filter { it.isDigit() })
        }
    }

    private fun login(u: User, p: Map<String, String>, method: Int): Reply {
        if (u.blocked != 0) throw ApiError(u.blocked, mapOf("usr_id" to u.id.toInt()))
        if (u.active == 0) {
            if (p["activate_account"] != "1") throw ApiError(109)
            u.active = 1
        }
        val sid = uuid().replace("-", "")
        sessions[sid] = u.id
        u.f["last_login"] = date(now())
        u.f["login_method"] = method.toString()
        return Reply(mapOf("error_code" to 0) + self(u, sid), sid)
    }

    private fun newUser(): User {
        val u = User((nextId++).toString())
        u.f.putAll(mapOf("create_dt" to date(now()), "gender" to 1, "match_gender" to 0, "membership" to 0, "match_min_age" to 18,
            "match_max_age" to 99, "max_distance" to 0, "email_verified" to 0, "photo_verified_status" to 0))
        users[u.id] = u
        return u
    }

    // ---- the JSON the callers read ----
    fun photo(ph: Photo) = mapOf("photo_id" to ph.id, "photo" to "$base/photo/${ph.id}?v=${ph.ver}",
        "icon" to "$base/photo/${ph.id}?v=${ph.ver}&icon=1", "px" to "0", "py" to "0", "desc" to "", "type" to if (ph.private) 1 else 0, "active" to 1)

    private fun partnerJson(u: User) = mapOf("usr_id" to u.id.toInt(), "photo" to u.publicPhotos.firstOrNull()?.let { photo(it) },
        "gender" to u.n("gender"), "sex_orient" to u.n("sex_orient"), "username" to u.s("username"), "age" to age(u.s("birthday")),
        "active" to u.active, "linked_uid" to (u.partner?.toInt() ?: 0))

    /** The user JSON of login/refresh (UserStore.memberFields). */
    fun self(u: User, sid: String? = null): Map<String, Any?> {
        val badge = u.badge + mapOf("all_liked_me_cnt" to likedMe(u).size) + feedCounts(u)
        return u.f + mapOf("usr_id" to u.id, "session_id" to sid, "active" to u.active, "settings" to u.settings,
            "public_photos" to u.publicPhotos.map(::photo), "private_photos" to u.privatePhotos.map(::photo),
            "badge_count" to badge, "connect_fb" to (if (u.fbToken.isEmpty()) 0 else 1), "connect_em" to (if (u.s("email").isEmpty()) 0 else 1),
            "connect_ph" to (if (u.s("phone").isEmpty()) 0 else 1), "partner_info" to u.partner?.let { users[it] }?.let(::partnerJson))
    }

    /** A profile as another user sees it (UserProfile). */
    fun profile(u: User, me: User): Map<String, Any?> {
        val granted = u.id == me.id || ppGrants[u.id to me.id] == true
        val req = when { ppGrants[u.id to me.id] == true -> 2; ppGrants[u.id to me.id] == false -> 3; (me.id to u.id) in ppRequests -> 1; else -> 0 }
        val grant = when (ppGrants[me.id to u.id]) { true -> 2; false -> 3; null -> 0 }
        return u.f.filterKeys { it !in setOf("email", "phone", "country_code") } + mapOf("usr_id" to u.id, "age" to age(u.s("birthday")),
            "partner_age" to age(u.s("partner_birthday")), "active" to u.active, "settings" to u.settings,
            "distance" to distance(me, u), "public_photos" to u.publicPhotos.map(::photo), "photo" to u.publicPhotos.firstOrNull()?.let(::photo),
            "private_photos" to (if (granted) u.privatePhotos.map(::photo) else emptyList()), "private_photos_cnt" to u.privatePhotos.size,
            "liked_me" to flag(likes[u.id]?.containsKey(me.id)), "i_liked" to flag(likes[me.id]?.containsKey(u.id)),
            "blocked_by_me" to flag(blocks[me.id]?.containsKey(u.id)), "grant_pp_r2s_status" to grant, "request_pp_r2s_status" to req,
            "like_date" to likes[me.id]?.get(u.id)?.let(::date), "disliked_dt" to dislikes[me.id]?.get(u.id)?.let(::date),
            "blocked_dt" to blocks[me.id]?.get(u.id)?.let(::date), "has_viewed" to flag((u.id to me.id) in views),
            "partner_info" to u.partner?.let { users[it] }?.let(::partnerJson), "linked_uid" to (u.partner?.toInt() ?: 0))
    }

    /** The short user JSON of group members, batch_users_info and batch_brief_match_list. */
    fun brief(u: User) = mapOf("usr_id" to u.id, "username" to u.s("username"), "gender" to u.n("gender"), "birthday" to u.s("birthday"),
        "age" to age(u.s("birthday")), "partner_username" to u.s("partner_username"), "partner_birthday" to u.s("partner_birthday"),
        "partner_age" to age(u.s("partner_birthday")), "linked_uid" to (u.partner?.toInt() ?: 0),
        "photo" to u.publicPhotos.firstOrNull()?.let(::photo))

    private fun flag(b: Boolean?) = if (b == true) 1 else 0

    // ---- relations ----
    fun blockedEither(a: String, b: String) = blocks[a]?.containsKey(b) == true || blocks[b]?.containsKey(a) == true
    fun matched(a: String, b: String) = likes[a]?.containsKey(b) == true && likes[b]?.containsKey(a) == true
    private fun likedMe(me: User) = users.values.filter { likes[it.id]?.containsKey(me.id) == true && likes[me.id]?.containsKey(it.id) != true &&
        dislikes[me.id]?.containsKey(it.id) != true && !blockedEither(me.id, it.id) && it.active == 1 }

    private fun contactBlocked(a: User, b: User): Boolean {
        fun hit(owner: User, other: User) = owner.blockedContacts.any { c ->
            val ph = c["phone"].orEmpty().filter { it.isDigit() }
            val op = other.s("phone").filter { it.isDigit() }
            (ph.length >= 6 && op.endsWith(ph)) || (c["email"].orEmpty().isNotEmpty() && c["email"].equals(other.s("email"), true))
        }
        return hit(a, b) || hit(b, a)
    }

    private fun visibleTo(u: User, me: User) = u.id != me.id && u.active == 1 && !blockedEither(u.id, me.id) && !contactBlocked(u, me) &&
        u.setting("hide_from_all") == 0 && (u.setting("hide_except_like") == 0 || likes[u.id]?.containsKey(me.id) == true)

    private fun like(me: User, p: Map<String, String>, quota: Boolean): Map<String, Any?> {
        val t = target(p)
        if (quota) useSlide(me)
        likes.getOrPut(me.id) { LinkedHashMap() }[t.id] = now()
        dislikes[me.id]?.remove(t.id)
        if (p["super_like"] == "1") superLikes += me.id to t.id
        val m = matched(me.id, t.id)
        if (m) { t.badge.merge("new_match_cnt", 1, Int::plus); me.badge.merge("new_match_cnt", 1, Int::plus) }
        else t.badge.merge("new_liked_me_cnt", 1, Int::plus)
        return mapOf("matched" to flag(m))
    }

    private fun dislike(me: User, p: Map<String, String>, quota: Boolean): Map<String, Any?> {
        val t = target(p)
        if (quota) useSlide(me)
        dislikes.getOrPut(me.id) { LinkedHashMap() }[t.id] = now()
        likes[me.id]?.remove(t.id)
        return mapOf("liked_me" to if (p["check_like"] == "1") flag(likes[t.id]?.containsKey(me.id)) else 0)
    }

    private fun slidesLeft(me: User): Int {
        val day = date(now()).take(10)
        if (me.slideDay != day) { me.slideDay = day; me.slideUsed = 0 }
        return if (me.n("membership") != 0) DAILY_SLIDES * 10 - me.slideUsed else DAILY_SLIDES - me.slideUsed
    }

    private fun useSlide(me: User) {
        if (slidesLeft(me) <= 0) throw ApiError(309)
        me.slideUsed++
    }

    private fun target(p: Map<String, String>, key: String = "prof_id"): User = users[p[key].orEmpty()] ?: throw ApiError(106)

    private fun page(list: List<Map<String, Any?>>, p: Map<String, String>): Map<String, Any?> {
        val from = p["from"]?.toIntOrNull() ?: 0
        val count = p["offset"]?.toIntOrNull() ?: 20
        return mapOf("list" to list.drop(from).take(count))
    }

    /** sort1 (the order of SortByFragment): 0 newest first, 1 oldest first, 2 nearest first, 3 farthest first; sort2: a gender bit mask, 0 = all. */
    private fun prospects(me: User, rel: Map<String, Long>?, p: Map<String, String>): Map<String, Any?> {
        val mask = p["sort2"]?.toIntOrNull() ?: 0
        val rows = (rel ?: emptyMap()).filter { (id, _) -> users[id]?.let { it.active == 1 && (mask == 0 || it.n("gender") and mask != 0) } == true }
            .toList().sortedWith(when (p["sort1"]) {
                "1" -> compareBy { it.second }
                "2" -> compareBy { distance(me, users[it.first]!!) }
                "3" -> compareByDescending { distance(me, users[it.first]!!) }
                else -> compareByDescending { it.second }
            })
        return page(rows.map { profile(users[it.first]!!, me) }, p)
    }

    // ---- feed: photos (type 0 public, 1 private) and texts (2 about_me, 3 private_info) ----
    private fun feedKey(owner: String, type: Int, photoId: String?) = "$owner|$type|${photoId.orEmpty()}"
    private fun keyOf(p: Map<String, String>) = feedKey(p["owner_id"].orEmpty(), p["feed_type"]?.toIntOrNull() ?: 0, p["photo_id"]?.takeIf { (p["feed_type"] ?: "0").toInt() < 2 })
    private val feedSetting = listOf("feed_public_photo", "feed_private_photo", "feed_about_me", "feed_private_info")

    private fun feedItems(owner: User, viewer: User): List<Pair<String, Long>> {
        val items = mutableListOf<Pair<String, Long>>()
        if (owner.setting(feedSetting[0]) == 1) owner.publicPhotos.forEach { items += feedKey(owner.id, 0, it.id) to it.dt }
        if (owner.setting(feedSetting[1]) == 1 && (owner.id == viewer.id || ppGrants[owner.id to viewer.id] == true))
            owner.privatePhotos.forEach { items += feedKey(owner.id, 1, it.id) to it.dt }
        if (owner.setting(feedSetting[2]) == 1 && owner.s("about_me").isNotEmpty()) items += feedKey(owner.id, 2, null) to (owner.textDt[2] ?: 0L)
        if (owner.setting(feedSetting[3]) == 1 && owner.s("private_info").isNotEmpty()) items += feedKey(owner.id, 3, null) to (owner.textDt[3] ?: 0L)
        return items
    }

    private fun feedJson(key: String, me: User): Map<String, Any?> {
        val (ownerId, type, photoId) = key.split("|")
        val o = users[ownerId] ?: throw ApiError(106)
        val ph = (o.publicPhotos + o.privatePhotos).find { it.id == photoId }
        if (type.toInt() < 2 && ph == null) throw ApiError(106)
        return mapOf("id" to key, "usr_id" to o.id, "username" to o.s("username"), "gender" to o.n("gender"), "partner_username" to o.s("partner_username"),
            "distance" to distance(me, o).toInt(), "photo" to o.publicPhotos.firstOrNull()?.let(::photo), "feed_type" to type.toInt(),
            "feed_photo" to ph?.let(::photo), "feed_text" to if (type == "2") o.s("about_me") else if (type == "3") o.s("private_info") else "",
            "upload_dt" to date(ph?.dt ?: o.textDt[type.toInt()] ?: 0L), "settings" to o.settings,
            "votes" to (votes[key] ?: emptyMap<String, Long>()).mapNotNull { (v, t) -> users[v]?.let { mapOf("vote_dt" to date(t), "prof_id" to v,
                "username" to it.s("username"), "partner_username" to it.s("partner_username"), "gender" to it.n("gender")) } },
            "comments" to comments.filter { it.feed == key && !blockedEither(it.by, me.id) }.mapNotNull { c -> users[c.by]?.let {
                mapOf("id" to c.id.toString(), "comments" to c.text, "comment_dt" to date(c.dt), "prof_id" to c.by, "gender" to it.n("gender"),
                    "username" to it.s("username"), "partner_username" to it.s("partner_username"), "quote_id" to c.quote) } })
    }

    private fun feedCounts(me: User) = notices.filter { it.to == me.id && !it.seen }
        .let { n -> mapOf("new_comments_cnt" to n.count { it.type == 2 }, "new_vote_cnt" to n.count { it.type == 1 }) }

    private fun notify(me: User, key: String, type: Int, text: String, quoteId: String?) {
        val owner = key.substringBefore("|")
        val quoted = quoteId?.let { q -> comments.find { it.id.toString() == q }?.by }
        setOfNotNull(owner, quoted).filter { it != me.id }.forEach { notices += Notice(it, key, owner, me.id, type, text, quoted, now()) }
    }

    private fun noticeJson(n: Notice): Map<String, Any?>? {
        val by = users[n.by] ?: return null
        val feed = try { feedJson(n.feed, users[n.to]!!) } catch (e: ApiError) { return null }
        return mapOf("feed_owner_id" to n.owner, "id" to n.feed, "comments" to n.text, "action_dt" to date(n.dt), "prof_id" to by.id,
            "gender" to by.n("gender"), "username" to by.s("username"), "partner_username" to by.s("partner_username"),
            "photo" to by.publicPhotos.firstOrNull()?.let(::photo), "feed_photo" to feed["feed_photo"], "feed_text" to feed["feed_text"],
            "feed_type" to feed["feed_type"], "action_type" to n.type,
            "quote_info" to n.quote?.let { users[it] }?.let { mapOf("usr_id" to it.id, "username" to it.s("username"), "partner_username" to it.s("partner_username")) })
    }

    // ---- photos ----
    private fun upload(me: User, files: Map<String, ByteArray>, private: Boolean): Map<String, Any?> {
        val bytes = files["file"] ?: throw ApiError(117)
        val list = if (private) me.privatePhotos else me.publicPhotos
        if (list.size >= MAX_PHOTOS) throw ApiError(if (private) 116 else 115)
        val ph = Photo(uuid(), bytes, private)
        list += ph
        return mapOf("picture" to photo(ph))
    }

    private fun findPhoto(me: User, id: String?) = (me.publicPhotos + me.privatePhotos).find { it.id == id } ?: throw ApiError(106)

    // ---- the endpoints that need a session ----
    private fun call(me: User, sid: String, path: String, p: Map<String, String>, files: Map<String, ByteArray>): Map<String, Any?> = when (path) {
        "/user/refresh" -> self(me, sid)
        "/user/logout" -> { sessions.remove(sid); emptyMap() }
        "/user/profile_v3" -> {
            val t = target(p)
            val byKey = p["prof_key"]?.let { shareKeys[it]?.first == t.id } == true
            when {
                t.id == me.id -> profile(t, me) + self(me)
                t.active == 0 && !byKey -> throw ApiError(106)
                blocks[t.id]?.containsKey(me.id) == true -> throw ApiError(121)
                else -> { if (views.add(me.id to t.id)) t.badge.merge("new_viewed_me_cnt", 1, Int::plus); profile(t, me) }
            }
        }
        "/user/update", "/user/update_basic" -> {
            val g = p["gender"]?.toIntOrNull()
            val newGender = path == "/user/update_basic" && g != null && g != me.n("gender")
            if (newGender && me.setting("allow_gender_change") == 0) throw ApiError(103)
            p.forEach { (k, v) ->
                when (k) {
                    "password" -> me.password = v
                    "referred_code" -> users.values.find { "R${it.id}" == v && it.id != me.id }?.let { if (me.referredBy == null) me.referredBy = it.id }
                    "app_type", "apisec", "did", "apikey" -> {}
                    else -> me.put(k, v)
                }
            }
            if (newGender) me.settings["allow_gender_change"] = 0
            mapOf("allow_gender_change" to me.setting("allow_gender_change"))
        }
        "/user/update_location" -> { listOf("latitude", "longitude", "city", "state", "country").forEach { k -> p[k]?.let { me.f[k] = it } }; emptyMap() }
        "/user/update_phone" -> {
            takeSmsCode(p["code"])
            if (findPhone("", p["phone"].orEmpty())?.takeIf { it.id != me.id } != null) throw ApiError(409)
            me.f["phone"] = p["phone"]; me.f["country_code"] = p["country_code"]; emptyMap()
        }
        "/user/update_email" -> {
            val email = p["email"].orEmpty()
            if (!email.contains('@')) throw ApiError(101)
            if (users.values.any { it.id != me.id && it.s("email").equals(email, true) }) throw ApiError(105)
            if (!me.s("email").equals(email, true)) { me.f["email"] = email; me.f["email_verified"] = 0 }
            call(me, sid, "/user/email_verify_request", p, files)
        }
        "/user/email_verify_request" -> {
            val day = date(now()).take(10)
            if (me.emailSendDay != day) { me.emailSendDay = day; me.emailSends = 0 }
            if (me.emailSends >= MAX_MAILS) throw ApiError(300)
            me.emailSends++
            mailCodes[me.s("email")] = "$base/email_verify?code=${uuid()}"
            emptyMap()
        }
        "/user/email_verify_status" -> {
            mapOf("email_verified" to me.n("email_verified"), "is_send" to flag(me.emailSends > 0),
                "today_can_send" to flag(me.emailSendDay != date(now()).take(10) || me.emailSends < MAX_MAILS), "email" to me.s("email"))
        }
        "/user/change_password" -> {
            if (me.password.isNotEmpty() && !me.password.equals(p["password"], true)) throw ApiError(108)
            me.password = p["new_password"].orEmpty(); emptyMap()
        }
        "/user/settings" -> { p.forEach { (k, v) -> if (k in me.settings) me.settings[k] = v.toIntOrNull() ?: v }; emptyMap() }
        "/user/delete" -> { reports += mapOf("deleted" to me.id, "reason" to p["reason"]); remove(me); emptyMap() }
        "/user/disable" -> { me.active = 0; sessions.values.removeAll { it == me.id }; im.drop(me.id); emptyMap() }
        "/user/device_token" -> { me.f["device_token"] = p["device_token"]; emptyMap() }
        "/user/eligible_sp" -> mapOf("ret" to (me.f["eligible_sp"] ?: 0))
        "/user/report_channel" -> { me.f["channel"] = p["payload"]; emptyMap() }
        "/reset_push_badge" -> { me.pushBadge = 0; emptyMap() }
        "/survey_enroll" -> surveys[me.id]?.let { mapOf("ret" to 1) + it } ?: mapOf("ret" to 0)
        "/rec_take_ss_times" -> { me.f["ss_times"] = p["times"]; emptyMap() }
        "/like_user", "/like_user_v2", "/new_like_user" -> like(me, p, false)
        "/new_like_user_v2" -> like(me, p, true)
        "/dislike_user" -> dislike(me, p, false)
        "/dislike_user_v2" -> dislike(me, p, true)
        "/tri_match_user" -> like(me, mapOf("prof_id" to (shareKeys[p["prof_key"]]?.first ?: throw ApiError(407))), false)
        "/match_users_v3" -> {
            val hst = p["hst_id"]?.takeIf { searches.containsKey(it) } ?: run {
                val lat = p["latitude"] ?: p["ul_lat"]; val lng = p["longitude"] ?: p["ul_long"]
                val center = User("").apply { f["latitude"] = lat ?: me.s("latitude"); f["longitude"] = lng ?: me.s("longitude") }
                val g = p["match_gender"]?.toIntOrNull() ?: me.n("match_gender")
                val min = p["match_min_age"]?.toIntOrNull() ?: 0; val max = p["match_max_age"]?.toIntOrNull() ?: 999
                val dist = p["search_distance"]?.toDoubleOrNull() ?: 0.0
                val ids = users.values.filter { u -> visibleTo(u, me) && u.id != me.partner && likes[me.id]?.containsKey(u.id) != true && dislikes[me.id]?.containsKey(u.id) != true &&
                    (g == 0 || u.n("gender") and g != 0) && age(u.s("birthday")).let { a -> a == 0 || a in min..max } &&
                    (dist <= 0 || distance(center, u) <= dist) }.sortedBy { distance(center, it) }.map { it.id }
                uuid().also { searches[it] = ids }
            }
            val left = slidesLeft(me)
            val from = p["from"]?.toIntOrNull() ?: 0; val n = p["offset"]?.toIntOrNull() ?: 20
            mapOf("hst_id" to hst, "can_slide_count" to left, "can_slide_next_time" to msToNextDay(),
                "data" to searches[hst]!!.drop(from).take(n).mapNotNull { users[it] }.map { profile(it, me) })
        }
        "/i_like_list_v3" -> prospects(me, likes[me.id]?.filterKeys { !matched(me.id, it) && !blockedEither(me.id, it) }, p)
        "/liked_me_list_v3" -> { if (p["from"] == "0") me.badge["new_liked_me_cnt"] = 0; prospects(me, likedMe(me).associate { it.id to likes[it.id]!![me.id]!! }, p) }
        "/matched_list_v3" -> { if (p["from"] == "0") me.badge["new_match_cnt"] = 0; prospects(me, matches(me), p) }
        "/dislike_list_v3" -> prospects(me, dislikes[me.id]?.filterKeys { !blockedEither(me.id, it) }, p)
        "/blocked_list_v3" -> prospects(me, blocks[me.id], p)
        "/chatted_list_v3" -> page(im.peers(me.id).mapNotNull { users[it] }.map { profile(it, me) }, p)
        "/batch_brief_match_list" -> {
            val k = p["keyword"].orEmpty()
            page(matches(me).keys.mapNotNull { users[it] }.filter { it.s("username").contains(k, true) }
                .map { brief(it) + ("matched_dt" to date(maxOf(likes[me.id]!![it.id]!!, likes[it.id]!![me.id]!!))) }, if (p.containsKey("keyword")) p + ("offset" to "100000") else p)
        }
        "/block_user" -> { val t = target(p); blocks.getOrPut(me.id) { LinkedHashMap() }[t.id] = now(); emptyMap() }
        "/unblock_user" -> { blocks[me.id]?.remove(target(p).id); emptyMap() }
        "/report_abuse" -> { target(p); reports += p + ("by" to me.id); emptyMap() }
        "/report_messages" -> {
            reports += p + ("by" to me.id)
            me.settings["disable_send_msg"] = 1; me.settings["disable_send_dt"] = p["disable_dt"].orEmpty(); emptyMap()
        }
        "/can_chat_with_v2" -> {
            val t = target(p)
            mapOf("i_liked" to flag(likes[me.id]?.containsKey(t.id)), "liked_me" to flag(likes[t.id]?.containsKey(me.id)),
                "can_chat_with" to flag(im.canChat(me.id, t.id)), "grant_pp_r2s_status" to when (ppGrants[me.id to t.id]) { true -> 2; false -> 3; null -> 0 },
                "membership" to me.n("membership"), "available_cnt" to if (me.n("membership") != 0 && !im.sentBefore(me.id, t.id)) 1 else 0,
                "sent_cnt" to im.sentCount(me.id, t.id), "sent_before" to flag(im.sentBefore(me.id, t.id)), "expiration_time" to 0)
        }
        "/request_pp_access" -> { val t = target(p); ppRequests += me.id to t.id; if (ppGrants[t.id to me.id] == false) ppGrants.remove(t.id to me.id); emptyMap() }
        "/grant_pp_access" -> { val t = target(p); ppGrants[me.id to t.id] = true; ppRequests -= t.id to me.id; emptyMap() }
        "/revoke_pp_access" -> { val t = target(p); ppGrants[me.id to t.id] = false; ppRequests -= t.id to me.id; emptyMap() }
        "/get_share_key" -> { target(p); val k = uuid(); shareKeys[k] = p["prof_id"]!! to p["receiver_id"].orEmpty(); mapOf("prof_key" to k) }
        "/get_share_url" -> mapOf("url" to "$base/invite?referring_code=R${me.id}")
        "/my_referring_code" -> users.values.count { it.referredBy == me.id }.let { mapOf("referring_code" to "R${me.id}", "all_referred_cnt" to it, "usable_referred_cnt" to it) }
        "/account_pair_key" -> mapOf("pair_key" to me.pairKey, "pair_usr_id" to me.id)
        "/get_pair_account_url" -> mapOf("url" to "$base/pair?pair_usr_id=${me.id}&pair_key=${me.pairKey}")
        "/get_pair_peer_info" -> {
            val t = users[p["pair_usr_id"].orEmpty()]?.takeIf { it.pairKey == p["pair_key"] && it.partner == null && it.id != me.id } ?: throw ApiError(407)
            mapOf("brief_profile" to partnerJson(t))
        }
        "/pair_account" -> {
            val t = users[p["pair_usr_id"].orEmpty()]?.takeIf { it.pairKey == p["pair_key"] && it.partner == null && it.id != me.id } ?: throw ApiError(407)
            me.partner?.let { users[it]?.partner = null }
            me.partner = t.id; t.partner = me.id; t.pairKey = uuid()
            p["changed_gender"]?.toIntOrNull()?.let { me.f["gender"] = it }
            emptyMap()
        }
        "/unpair_account" -> { me.partner?.let { users[it]?.partner = null }; me.partner = null; me.pairKey = uuid(); emptyMap() }
        "/upload_blocked_contacts" -> {
            val list = com.google.gson.Gson().fromJson(p["contacts"] ?: "[]", List::class.java) as List<Map<String, Any?>>
            list.forEach { c ->
                val phones = (c["phones"] as? List<*>)?.map { it.toString() }.orEmpty(); val mails = (c["emails"] as? List<*>)?.map { it.toString() }.orEmpty()
                val name = c["username"]?.toString().orEmpty()
                me.blockedContacts.removeAll { it["username"] == name }
                (phones.ifEmpty { listOf("") }).forEachIndexed { i, ph -> me.blockedContacts += mapOf("username" to name, "phone" to ph, "email" to mails.getOrElse(i) { "" }) }
            }
            emptyMap()
        }
        "/download_blocked_contacts" -> mapOf("contacts" to me.blockedContacts)
        "/empty_blocked_contacts" -> { me.blockedContacts.clear(); emptyMap() }
        "/delete_blocked_contacts" -> { me.blockedContacts.removeAll { it["username"] == p["username"] }; emptyMap() }
        "/account_link" -> {
            val token = p["access_token"].orEmpty()
            // Linking keeps the access token exactly as sent and uses that string as the account's
            // Facebook identity, without asking Facebook whom the token belongs to, as a real
            // token check through Facebook would; /fb_login later finds the account only by this
            // same string.
            if (users.values.any { it.id != me.id && it.fbToken == token && token.isNotEmpty() }) throw ApiError(306)
            me.fbToken = token; emptyMap()
        }
        "/account_link_remove" -> { me.fbToken = ""; emptyMap() }
        "/gp_purchase" -> {
            // One-off product (gender change): only a token the billing stand-in issued in a test's call.
            val token = p["token"].orEmpty()
            if (usedTokens.containsKey(token)) throw ApiError(112)
            if (purchaseTokens[token] != p["product_id"]) throw ApiError(118)
            usedTokens[token] = me.id; me.settings["allow_gender_change"] = 1
            mapOf("allow_gender_change" to 1)
        }
        "/gp_payment_notify" -> {
            val token = p["token"].orEmpty()
            if (purchaseTokens[token] != p["product_id"] || usedTokens[token].let { it != null && it != me.id }) throw ApiError(118)
            usedTokens[token] = me.id; me.f["membership"] = 1
            mapOf("membership" to 1)
        }
        "/upload_photo" -> upload(me, files, false)
        "/upload_private_photo" -> upload(me, files, true)
        "/replace_photo" -> {
            val ph = findPhoto(me, p["photo_id"])
            ph.bytes = files["file"] ?: throw ApiError(117); ph.ver++; ph.dt = now()
            mapOf("picture" to photo(ph))
        }
        "/remove_photo" -> { val ph = findPhoto(me, p["photo_id"]); me.publicPhotos.remove(ph); me.privatePhotos.remove(ph); emptyMap() }
        "/set_profile_photo", "/set_profile_private_photo" -> {
            val ph = findPhoto(me, p["photo_id"])
            val list = if (ph.private) me.privatePhotos else me.publicPhotos
            list.remove(ph); list.add(0, ph); emptyMap()
        }
        "/upload_verification_photo" -> { if (files["file"] == null) throw ApiError(117); me.f["photo_verified_status"] = 1; emptyMap() }
        "/my_feed_v2" -> {
            val owners = listOf(me) + matches(me).keys.mapNotNull { users[it] }.filter { it.active == 1 && !blockedEither(me.id, it.id) }
            page(owners.flatMap { feedItems(it, me) }.sortedByDescending { it.second }.map { feedJson(it.first, me) }, p)
        }
        "/feed_detail_v2" -> feedJson(keyOf(p), me)
        "/vote_feed" -> {
            val key = keyOf(p); feedJson(key, me)
            if (p["cancel"] == "1") votes[key]?.remove(me.id)
            else if (votes.getOrPut(key) { LinkedHashMap() }.put(me.id, now()) == null) notify(me, key, 1, "", null)
            emptyMap()
        }
        "/comment_feed" -> {
            val key = keyOf(p); feedJson(key, me)
            val c = Comment(nextComment++, key, key.substringBefore("|"), me.id, p["comment"].orEmpty(), p["quote_id"], now())
            comments += c; notify(me, key, 2, c.text, c.quote)
            mapOf("ret" to c.id)
        }
        "/remove_comment_photo" -> {
            val c = comments.find { it.id.toString() == p["comment_id"] } ?: throw ApiError(106)
            if (c.by != me.id && c.owner != me.id) throw ApiError(106)
            comments.remove(c); notices.removeAll { it.feed == c.feed && it.by == c.by && it.text == c.text }; emptyMap()
        }
        "/new_feed_action_cnt_v2" -> feedCounts(me)
        "/new_feed_actions_v2" -> {
            val mine = notices.filter { it.to == me.id && !blockedEither(me.id, it.by) }.sortedByDescending { it.dt }
            page(mine.mapNotNull(::noticeJson), p).also { if (p["from"] == "0") mine.forEach { it.seen = true } }
        }
        else -> im.rest(me, path, p, files)
    }

    fun matches(me: User): Map<String, Long> = (likes[me.id] ?: emptyMap<String, Long>())
        .filter { (id, t) -> matched(me.id, id) && !blockedEither(me.id, id) && users[id]?.active == 1 }.mapValues { (id, t) -> maxOf(t, likes[id]!![me.id]!!) }

    private fun remove(u: User) {
        users.remove(u.id); sessions.values.removeAll { it == u.id }; im.drop(u.id)
        u.partner?.let { users[it]?.partner = null }
        listOf(likes, dislikes, blocks).forEach { m -> m.remove(u.id); m.values.forEach { it.remove(u.id) } }
    }

    companion object {
        const val DAILY_SLIDES = 100
        const val MAX_PHOTOS = 6
        const val MAX_MAILS = 5
        val INT_FIELDS = setOf("gender", "match_gender", "sex_orient", "partner_gender", "partner_sex_orient", "membership", "max_distance",
            "match_min_age", "match_max_age", "vaccinated", "photo_verified_status", "email_verified", "agreed_p_p", "account_type", "reg_source")

        /** Wall-clock time, also inside a Robolectric sandbox (which fakes System.currentTimeMillis). */
        fun now() = java.time.Instant.now().toEpochMilli()
        fun uuid() = UUID.randomUUID().toString()
        fun date(t: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(t)
        fun md5(s: String) = java.security.MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

        fun age(birthday: String): Int = try {
            val b = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday)!! }
            val n = Calendar.getInstance().apply { timeInMillis = now() }
            n.get(Calendar.YEAR) - b.get(Calendar.YEAR) - if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) 1 else 0
        } catch (e: Exception) { 0 }

        /** Miles between two users' stored locations (0 when either has none). */
        fun distance(a: User, b: User): Float {
            val la1 = a.s("latitude").toDoubleOrNull(); val lo1 = a.s("longitude").toDoubleOrNull()
            val la2 = b.s("latitude").toDoubleOrNull(); val lo2 = b.s("longitude").toDoubleOrNull()
            if (la1 == null || lo1 == null || la2 == null || lo2 == null) return 0f
            val r = Math.PI / 180
            val h = sin((la2 - la1) * r / 2).pow(2) + cos(la1 * r) * cos(la2 * r) * sin((lo2 - lo1) * r / 2).pow(2)
            return (2 * 3958.8 * asin(sqrt(h))).toFloat()
        }

        fun msToNextDay(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            timeInMillis = now(); add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); timeInMillis - now()
        }

        /** A small solid PNG for seeded photos, one colour per index. */
        fun png(i: Int): ByteArray {
            val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color.getHSBColor(i / 10f, 0.6f, 0.9f); fillRect(0, 0, 64, 64); dispose() }
            return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
    }
}
