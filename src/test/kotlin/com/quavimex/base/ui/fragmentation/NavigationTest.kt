/*
 * Hosts one root Screen in a BaseActivity and drives the fragment navigation calls through it:
 * start, startForResult, popTo, startWithPop, and tabs loaded with loadMultipleRootFragment. Each
 * Screen records its visibility changes and the last fragment result it got. The tests find the
 * remaining fragments by class and check what each one was told. The main looper is drained after
 * every navigation step because fragment transactions run from posted work. The containers are
 * plain FrameLayouts with ids set in code.
 */
package com.quavimex.base.ui.fragmentation

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens pushed, popped and answering for result through BaseActivity/BaseFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it is in place for everything the base
            // class creates.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun init(savedInstanceState: Bundle?) {
            // The FrameLayout with id CONTAINER is where setUp loads the root screen.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /**
     * Open so Second and Third can extend it. They differ only in class, which is what
     * findFragment looks up.
     */
    open class Screen : BaseFragment() {
        /**
         * Holds "visible" and "invisible" in the order onSupportVisible and onSupportInvisible
         * were called.
         */
        val events = mutableListOf<String>()
        var result: Triple<Int, Int, Bundle?>? = null

        /**
         * There is no layout resource; onCreateView builds the view in code, including the
         * TAB_CONTAINER frame that child tabs are loaded into.
         */
        override fun getLayoutId() = 0
        override fun init(savedInstanceState: Bundle?) {}
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { addView(FrameLayout(context).apply { id = TAB_CONTAINER }) }

        override fun onSupportVisible() {
            super.onSupportVisible()
            events += "visible"
        }

        override fun onSupportInvisible() {
            super.onSupportInvisible()
            events += "invisible"
        }

        /**
         * Keeps only the most recent result.
         */
        override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
            result = Triple(requestCode, resultCode, data)
        }
    }

    class Second : Screen()
    class Third : Screen()

    private lateinit var activity: HostActivity
    /**
     * A new root per test instance, so events and result start empty.
     */
    private val root = Screen()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.loadRootFragment(CONTAINER, root)
        idle()
    }

    @Test
    fun startCoversTheScreenAndBackBringsItBack() {
        val second = Second()
        root.start(second)
        idle()
        assertTrue(second.isSupportVisible())
        assertTrue(root.isHidden)
        // The root was shown once when loaded, then hidden under Second.
        assertEquals(listOf("visible", "invisible"), root.events)
        assertSame(second, activity.findFragment(Second::class.java))

        activity.onBackPressed()
        idle()
        assertNull(activity.findFragment(Second::class.java))
        assertTrue(root.isSupportVisible())
        assertEquals(listOf("visible", "invisible", "visible"), root.events)
        assertFalse(activity.isFinishing)

        // With only the root left, back finishes the activity instead of popping it; isFinishing
        // is true at once, without draining the looper.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultOfAScreenStartedForResultReachesTheStarter() {
        val second = Second()
        // 7 is the request code handed back to root with the result.
        root.startForResult(second, 7)
        idle()
        second.setFragmentResult(Activity.RESULT_OK, bundleOf("k" to "v"))
        // finish pops Second and passes its result to root.
        second.finish()
        idle()
        val (request, code, data) = root.result!!
        assertEquals(7, request)
        assertEquals(Activity.RESULT_OK, code)
        assertEquals("v", data!!.getString("k"))
    }

    @Test
    fun popToTakesOffEveryScreenAboveTheTarget() {
        root.start(Second())
        idle()
        activity.findFragment(Second::class.java)!!.start(Third())
        idle()
        var after = false
        // Passing true removes Second itself as well. The Runnable runs after the pop.
        activity.findFragment(Third::class.java)!!.popTo(Second::class.java, true, Runnable { after = true })
        idle()
        assertNull(activity.findFragment(Third::class.java))
        assertNull(activity.findFragment(Second::class.java))
        assertTrue(root.isSupportVisible())
        assertTrue(after)
    }

    @Test
    fun startWithPopReplacesTheCurrentScreen() {
        root.start(Second())
        idle()
        activity.findFragment(Second::class.java)!!.startWithPop(Third())
        idle()
        assertNull(activity.findFragment(Second::class.java))
        assertTrue(activity.findFragment(Third::class.java)!!.isSupportVisible())
        // Back from Third lands on root, because Second was removed when Third was started.
        activity.onBackPressed()
        idle()
        assertTrue(root.isSupportVisible())
    }

    @Test
    fun shownTabsFollowTheirParentAndShowHide() {
        val tabs = arrayOf(Second(), Third())
        // 0 picks the tab shown first; the other tab is loaded hidden.
        root.loadMultipleRootFragment(TAB_CONTAINER, 0, *tabs)
        idle()
        assertTrue(tabs[0].isSupportVisible())
        assertFalse(tabs[1].isSupportVisible())
        // The first argument is shown and the second hidden.
        root.showHideFragment(tabs[1], tabs[0])
        idle()
        assertTrue(tabs[1].isSupportVisible())
        assertFalse(tabs[0].isSupportVisible())
        // findChildFragment searches root's child fragments.
        assertSame(tabs[1], root.findChildFragment(Third::class.java))
    }

    companion object {
        /**
         * View ids set in code on the activity's container and on each Screen's tab container.
         */
        const val CONTAINER = 0x0f000001
        const val TAB_CONTAINER = 0x0f000002
    }
}
