package com.alnenia.swingers.threefun

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Screens
import start.Screens.click
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the intro, its login and sign-up forms, and
 * the main screen's five tabs and the Account tab's Settings. On each screen every control and text that shows has a size, lies on the screen
 * (or in a list or scroll view that brings it there) and is what a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
        LoginCacheStore.passcode = ""
    }

    @After
    fun tearDown() = StartApp.finishAll()

    @Test
    fun eachScreenNearTheStartShowsItsControlsWhereATouchReachesThem() {
        var screen = StartApp.launch()
        val faults = ArrayList<String>()
        faults += faults("intro", screen)
        screen.click(R.id.btnLogin)
        faults += faults("login", StartApp.follow(1000))
        screen.onBackPressed()
        screen.click(R.id.btnRegister)
        faults += faults("sign-up", StartApp.follow(1000))
        StartApp.finishAll()

        StartApp.signUpAndLogIn("walk${System.nanoTime()}@example.com", "secret1")
        screen = StartApp.launch(15000) { it is MainActivity }
        val tabs = screen.findViewById<ViewGroup>(R.id.bottomBar)
        for (tab in listOf(1, 2, 3, 0, 4)) {
            tabs.getChildAt(tab).tap()
            faults += faults("tab $tab", StartApp.follow(1000))
        }
        screen.click(R.id.btnSettings)
        faults += faults("settings", StartApp.follow(1000))
        assertEquals("", faults.joinToString("\n"))
    }

    private fun faults(name: String, screen: Activity): List<String> {
        val root = screen.window.decorView
        val window = Rect(0, 0, root.width, root.height)
        val faults = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.isClickable || view is TextView && !view.text.isNullOrBlank()) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val bounds = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                val label = "$name: ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)}"
                val middle = Rect()
                when {
                    view.width == 0 || view.height == 0 -> faults += "$label is 0 px"
                    !window.contains(bounds) && !scrolled(view) -> faults += "$label lies off the screen at $bounds"
                    view.isClickable && view.getGlobalVisibleRect(middle) && !reaches(touched(root, middle.centerX(), middle.centerY()), view) ->
                        faults += "$label is covered"
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return faults
    }

    /** The view that takes a touch at (x, y): the topmost clickable one there, as ViewGroup hands a touch down. */
    private fun touched(view: View, x: Int, y: Int): View? {
        val area = Rect()
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(area) || !area.contains(x, y)) return null
        if (view is ViewGroup) {
            (0 until view.childCount).sortedWith(compareByDescending<Int> { view.getChildAt(it).z }.thenByDescending { it })
                .firstNotNullOfOrNull { touched(view.getChildAt(it), x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun reaches(touched: View?, view: View): Boolean =
        generateSequence(touched) { it.parent as? View }.any { it === view }

    /** Inside a view that scrolls its content onto the screen. */
    private fun scrolled(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }
}
