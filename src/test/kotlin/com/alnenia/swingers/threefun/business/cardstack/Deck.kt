package com.alnenia.swingers.threefun.business.cardstack

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.google.gson.Gson
import com.quavimex.base.util.MD5Util
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartApp
import stub.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Shared steps of the swipe deck, prospects and feed tests: users on the server stand-in, the device, the user's taps. */
object Deck {
    /** Each test class's users live in a place of their own, far from other tests' users on the shared server. */
    var LAT = -60 + Math.random() * 120
    var LON = -170 + Math.random() * 340
    private var n = 0

    /** A complete profile near (LAT, LON), so the main screen queues no profile task; returns (usr_id, email). */
    fun user(name: String, extra: Map<String, Any?> = emptyMap()): Pair<String, String> {
        val email = "$name${System.nanoTime()}${n++}@example.com"
        val id = StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to name, "birthday" to "1990-05-01",
            "gender" to 2, "match_gender" to 15, "about_me" to "Hello from $name", "photos" to 1, "photo_verified_status" to 2,
            "latitude" to LAT + 0.01 * n, "longitude" to LON) + extra)
        return id to email
    }

    /** Moves the next users to a new place (call first in each test). */
    fun place() { LAT = -60 + Math.random() * 120; LON = -170 + Math.random() * 340 }

    /** Another user's own call to the server (the app in another phone), [times] times. */
    fun call(email: String, path: String, fields: Map<String, Any?>, times: Int = 1): Map<*, *> {
        val base = "http://localhost:${StubServer.ensureStarted()}"
        fun post(p: String, f: Map<String, Any?>, sid: String?): Pair<Map<*, *>, String?> {
            val c = URL(base + p).openConnection() as HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true
            sid?.let { c.setRequestProperty("Cookie", "session_id=$it") }
            c.outputStream.use { it.write(f.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("${v ?: ""}", "UTF-8") }.toByteArray()) }
            val body = c.inputStream.use { Gson().fromJson(String(it.readBytes()), Map::class.java) }
            return body to c.getHeaderField("Set-Cookie")?.substringAfter("session_id=")?.substringBefore(';')
        }
        val sid = post("/user/login", mapOf("username" to email, "password" to MD5Util.get32MD5String("secret1")), null).second
        return (1..times).map { post(path, fields, sid).first }.last()
    }

    /** The ids of a list answer (`list` or `data`). */
    fun ids(answer: Map<*, *>): List<String> = ((answer["list"] ?: answer["data"]) as List<*>).map { ((it as Map<*, *>)["usr_id"] as Any).toString().removeSuffix(".0") }

    /** Taps the view that shows [text] (or its clickable parent), in [root]. */
    fun tap(root: View, text: String) {
        var v: View? = find(root, text, true) ?: find(root, text) ?: error("no \"$text\" on screen: ${texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        with(Screens) { v!!.tap() }
        idle()
    }

    /** The list row that shows [text]. */
    fun row(root: View, text: String): View {
        var v: View = find(root, text) ?: error("no \"$text\" on screen: ${texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the view [id] in [root], at a user's pace (the app refuses taps closer than half a second). */
    fun tap(root: View, id: Int) {
        with(Screens) { root.findViewById<View>(id)!!.tap() }
        idle()
    }

    /** The root views of all windows shown (activities, dialogs, popups), newest last. */
    fun windows(): List<View> = org.robolectric.util.ReflectionHelpers.getField<List<View>>(
        android.view.WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

    /** The latest dialog's window. */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** A fresh install: logs [email] in, grants location, starts the app and returns the main screen with its location fix delivered. */
    fun start(email: String): Activity {
        StubServer.ensureStarted()
        Screens.reset()
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        StartApp.startProviders()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        StartApp.logIn(email, "secret1")
        val activity = StartApp.launch(15000) { it is com.alnenia.swingers.threefun.business.main.MainActivity }
        // the front window has the focus, as on a device
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.rootView.parent, "windowFocusChanged",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        fix()
        return activity
    }

    /** The location fix the app asked for. */
    fun fix() {
        val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { p ->
            lm.simulateLocation(Location(p).apply { latitude = LAT; longitude = LON; time = System.currentTimeMillis(); accuracy = 5f })
        }
        idle()
    }

    fun main(activity: Activity): MainFragment =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()

    /** Idles the main looper until [cond] holds (Rx IO work answers on it), at most [ms]; a first round always runs. */
    fun idle(ms: Long = 300, cond: () -> Boolean = { false }): Boolean = Screens.idle(50).let { Screens.holds(ms, cond) }

    fun until(ms: Long = 15000, cond: () -> Boolean) = Screens.idle(50).let { Screens.until("the screen", ms, cond) }

    fun texts(v: View): List<String> = StartApp.visibleTexts(v)

    fun find(v: View, text: String, exact: Boolean = false): View? = Screens.withText(v, text, exact, shown = true)

    fun screen(activity: Activity) = activity.window.decorView

    /** The view of the main screen's tab fragment of type [T]. */
    inline fun <reified T : androidx.fragment.app.Fragment> tab(activity: Activity): View =
        main(activity).childFragmentManager.fragments.filterIsInstance<T>().first().requireView()
    /** The screen on top (a fragment started over the main screen, or the main screen). */
    fun top(activity: Activity): androidx.fragment.app.Fragment = Screens.topFragment(activity)!!
    fun shows(activity: Activity, text: String) = texts(screen(activity)).any { text in it }
}
