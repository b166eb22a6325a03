/*
 * Tests that activities started through Robolectric are tracked by AppManager once
 * ForegroundCallbacks.init has registered with the application. AppManager must find each activity
 * by class, report the latest one as top, and finish the first activity on killAll given the
 * second's class. The destroyed activity must be dropped, and the listener must hear one
 * foreground event. A background event comes only after a pause and a delay on the main looper.
 */
package com.alnenia.swingers.threefun.manager

import android.app.Activity
import android.os.Looper
import com.alnenia.swingers.threefun.common.ForegroundCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Two distinct classes let findActivity and killAll tell the activities apart.
 */
class FirstActivity : Activity()
class SecondActivity : Activity()

/** Activities reach AppManager through ForegroundCallbacks.init, as App.onCreate calls it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppManagerTest {

    @Test
    fun activitiesAreTrackedAndForegroundChangesReported() {
        val callbacks = ForegroundCallbacks.init(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        callbacks.addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() { events += "foreground" }
            override fun onBecameBackground() { events += "background" }
        })
        val manager = AppManager.getAppManager()
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup()
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup()

        assertSame(first.get(), manager.findActivity(FirstActivity::class.java))
        assertSame(second.get(), manager.topActivity)
        // Two activities start, yet only one foreground event is reported.
        assertEquals(listOf("foreground"), events)

        manager.killAll(SecondActivity::class.java)
        assertTrue(first.get().isFinishing)

        first.pause().stop().destroy()
        assertNull(manager.findActivity(FirstActivity::class.java))
        second.pause()
        // The background event arrives only after the looper has run a second past the pause.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("foreground", "background"), events)
    }
}
