/*
 * Stand-in for Branch's link service (api2.branch.io), which the Branch SDK (io.branch.sdk.android:library, the real
 * library) asks, as the app opens (BranchHelper.readDeepLink), for the data of the link that opened it. The host code
 * points the SDK's API host at this server (src/test/kotlin/start/ShadowBranchRemoteInterface.kt). POST /v1/install and
 * /v1/open (the SDK's JSON body) answer a session whose data is the query of the link the SDK was given
 * (android_app_link_url, or external_intent_uri): for the links this server hands out, pair_usr_id and pair_key
 * (/get_pair_account_url), or prof_id and prof_key (a profile's), with +clicked_branch_link; without a link, no link data.
 * The SDK's other calls (/v1/close, events) get an empty answer. No key is checked.
 */
package stub.server

import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import java.net.URI
import java.net.URLDecoder
import java.util.UUID

class BranchLinks {
    /** The SDK's POST calls (JSON [body]); null for any other path. */
    fun serve(path: String, body: String?): Response? {
        if (!path.startsWith("/v1/") && !path.startsWith("/v2/")) return null
        val request = try { Gson().fromJson(body.orEmpty(), Map::class.java) ?: emptyMap<Any, Any>() } catch (e: Exception) { emptyMap<Any, Any>() }
        val answer = when (path) {
            "/v1/install", "/v1/open" -> open(request["android_app_link_url"] as? String ?: request["external_intent_uri"] as? String)
            else -> emptyMap()
        }
        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "application/json", Gson().toJson(answer))
    }

    private fun open(link: String?): Map<String, Any?> {
        val query = link?.let { query(it) }.orEmpty()
        val data = if (query.isEmpty()) mapOf("+clicked_branch_link" to false, "+is_first_session" to false)
            else query + mapOf("+clicked_branch_link" to true, "+is_first_session" to false, "~referring_link" to link)
        return mapOf("session_id" to UUID.randomUUID().toString(), "randomized_bundle_token" to UUID.randomUUID().toString(),
            "data" to Gson().toJson(data)) + (if (query.isEmpty()) emptyMap() else mapOf("link" to link))
    }

    /** The link's query fields (the data of the links this server hands out). */
    private fun query(link: String): Map<String, String> = try {
        URI(link).rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    } catch (e: Exception) {
        emptyMap()
    }
}
