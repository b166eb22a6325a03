/*
 * Stand-in for Giphy's API (api.giphy.com), which the chat's GIF panel reaches through Giphy's core SDK
 * (com.giphy.sdk:core, GPHApiClient.trending/search; the tests point the SDK at this server). GET
 * /v1/gifs/trending and /v1/gifs/search (api_key, q, limit, offset) answer the JSON that the SDK's
 * ListMediaResponse reads: data[] of Media (id, type, title, images.<rendition>.{url,width,height,size}),
 * pagination and meta. The catalog is empty until a test's own call fills it (StubServer.addGif, which
 * arrives as GET /_stub/add_gif); each rendition is a small GIF that this server draws and serves at
 * /giphy/<id>/<rendition>.gif. No key is checked.
 */
package stub.server

import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Giphy(private val base: String) {
    private class Gif(val id: String, val title: String, val width: Int, val height: Int)

    private val catalog = mutableListOf<Gif>()
    private val drawn = HashMap<String, ByteArray>()

    /** The GET requests of the SDK, the renditions' images and the test's call; null for any other path. */
    fun serve(path: String, q: Map<String, String>): Response? = synchronized(this) {
        when {
            path == "/v1/gifs/trending" || path == "/v1/gifs/search" -> json(list(path.endsWith("search"), q))
            path == "/_stub/add_gif" -> {
                catalog.removeAll { it.id == q["id"] }
                catalog += Gif(q["id"]!!, q["title"].orEmpty(), q["width"]!!.toInt(), q["height"]!!.toInt())
                json(emptyMap<String, Any>())
            }
            path.startsWith("/giphy/") -> image(path)?.let { NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "image/gif", it.inputStream(), it.size.toLong()) }
            else -> null
        }
    }

    private fun json(body: Map<String, Any?>) = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "application/json", Gson().toJson(body))

    /** Trending: the catalog in the order it was filled. Search: the GIFs whose title has a word starting with each word of q. */
    private fun list(search: Boolean, q: Map<String, String>): Map<String, Any?> {
        val words = q["q"].orEmpty().lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        val hits = if (!search) catalog else catalog.filter { gif ->
            val title = gif.title.lowercase().split(Regex("\\W+"))
            words.isNotEmpty() && words.all { w -> title.any { it.startsWith(w) } }
        }
        val offset = q["offset"]?.toIntOrNull() ?: 0
        val page = hits.drop(offset).take(q["limit"]?.toIntOrNull() ?: 25)
        return mapOf("data" to page.map { media(it) }, "pagination" to mapOf("total_count" to hits.size, "count" to page.size, "offset" to offset),
            "meta" to mapOf("status" to 200, "msg" to "OK", "response_id" to Backend.uuid()))
    }

    private fun media(g: Gif) = mapOf("type" to "gif", "id" to g.id, "slug" to g.id, "title" to g.title, "rating" to "g",
        "url" to "$base/giphy/${g.id}", "images" to renditions(g).mapValues { (name, size) ->
            mapOf("url" to "$base/giphy/${g.id}/$name.gif", "width" to size.first, "height" to size.second, "size" to draw(g, name).size)
        })

    /** Original size, downsized (the same), 200 px high or wide, 100 px high or wide. */
    private fun renditions(g: Gif): Map<String, Pair<Int, Int>> = mapOf("original" to (g.width to g.height), "downsized" to (g.width to g.height),
        "fixed_height" to (g.width * 200 / g.height to 200), "fixed_width" to (200 to g.height * 200 / g.width),
        "fixed_height_small" to (g.width * 100 / g.height to 100), "fixed_width_small" to (100 to g.height * 100 / g.width))

    private fun image(path: String): ByteArray? {
        val (id, file) = path.removePrefix("/giphy/").split('/').takeIf { it.size == 2 } ?: return null
        val g = catalog.find { it.id == id } ?: return null
        return if (file.removeSuffix(".gif") in renditions(g)) draw(g, file.removeSuffix(".gif")) else null
    }

    /** A solid GIF of the rendition's size, one colour per GIF. */
    private fun draw(g: Gif, name: String): ByteArray = drawn.getOrPut("${g.id}/$name") {
        val (w, h) = renditions(g).getValue(name)
        val img = BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED)
        img.createGraphics().apply { color = Color.getHSBColor((g.id.hashCode() and 0xff) / 255f, 0.7f, 0.9f); fillRect(0, 0, w, h); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(img, "gif", it) }.toByteArray()
    }
}
