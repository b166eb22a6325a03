package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.quavimex.base.photo.ui.PhotoActivity
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.util.AndroidUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** What a user does on the screens in the tests: tap, type, read; and the host's part of starting the next activity. */
object Screens {
    /**
     * A fresh install: the preference stores are objects bound to the first test's application, so their
     * values outlive a test; and the click guard's last time is static, while a new test starts a new clock.
     */
    fun reset() {
        UserDataManager.getInstance().logout()
        CacheStore.clear()
        LoginCacheStore.clear()
        resetTapGuard()
    }

    /** The click guard's last time is static, while each test starts a new clock: it is forgotten. */
    fun resetTapGuard() = AndroidUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(AndroidUtils, 0L)

    /** Runs the main looper's work that is due, after moving its clock on by [ms]. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A tap, at a user's pace (the app refuses taps closer than half a second). With `-Dscreens.png=DIR` (and
     * `-Drobolectric.graphicsMode=NATIVE`), the window of the tapped view is saved first, as DIR/NNN-id.png (the tapped view's id).
     */
    fun View.tap() {
        idle(600)
        System.getProperty("screens.png")?.let { shot(rootView, File(it, "%03d-%s.png".format(++shots, runCatching { resources.getResourceEntryName(id) }.getOrDefault("view")))) }
        performClick()
        idle()
    }

    private var shots = 0

    fun shot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun Activity.click(id: Int) = findViewById<View>(id).tap()

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        idle()
    }

    fun clickText(root: View, text: String) = withText(root, text)!!.tap()

    /** A tap on the link [label] in [view]'s text (its only link when no label is given). */
    fun tapLink(view: TextView, label: String? = null) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { label == null || text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }.onClick(view)
        idle()
    }

    fun find(v: View, test: (View) -> Boolean): View? = when {
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The first text view in [root] showing [text] (or, not [exact], a text holding it); with [shown], a visible one. */
    fun withText(root: View, text: String, exact: Boolean = true, shown: Boolean = false): View? =
        find(root) { it is TextView && (!shown || it.isShown) && it.text.toString().let { t -> if (exact) t == text else text in t } }

    fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles the main looper until [get] gives a value (Rx IO work lands there), for up to 5 s. */
    fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${lastToast()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main thread until [test] holds, for up to [ms] (20 s unless told); its clock moves too (50 ms a round), so
     * that delayed work runs (posted layout, timers, IM frames and answers handed to the main thread).
     */
    fun until(what: String, ms: Long = 20_000, test: () -> Boolean) = check(holds(ms, test)) {
        "timed out waiting for $what; last toast: ${lastToast()}; dialog: ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { StartApp.visibleTexts(it) }}"
    }

    /** Whether [test] comes to hold within [ms], the main thread running as in [until]. */
    fun holds(ms: Long, test: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!test()) {
            if (System.currentTimeMillis() >= end) return false
            idle(50)
            Thread.sleep(20)
        }
        return true
    }

    /** The screen on top (a fragment started over the activity's main one, or that one). */
    fun topFragment(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The message dialog on screen (the loading dialog aside). */
    fun shownDialog(): Dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is QMUIDialog && it.isShowing } }

    /** The next intent the app started for [cls] (others, such as a web view of the system, are passed over). */
    fun started(cls: Class<*>): Intent =
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == cls.name } }

    /**
     * The device's part of a photo pick: the photo screen that [caller] started for a result runs, the system gallery
     * (a local image file) or camera answers it with [image], and its result goes back to [caller].
     */
    fun pickPhoto(caller: Activity, image: Bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
        val request = waitFor { shadowOf(caller).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PhotoActivity::class.java.name } }
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, request.intent).setup().get()
        val system = shadowOf(photo).nextStartedActivityForResult
        val answer = if (system.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) Intent().putExtra("data", image)
            else Intent().setData(Uri.fromFile(File(caller.cacheDir, "picked.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }))
        shadowOf(photo).receiveResult(system.intent, Activity.RESULT_OK, answer)
        shadowOf(caller).receiveResult(request.intent, shadowOf(photo).resultCode, shadowOf(photo).resultIntent)
        idle()
    }

    /** Starts the activity the app asked for, as the system would. */
    fun <T : Activity> startNext(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()
}
