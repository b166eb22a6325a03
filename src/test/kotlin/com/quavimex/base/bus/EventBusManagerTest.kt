/*
 * Registers a listener on the shared EventBusManager and posts a Ping and an unrelated Other. The
 * main looper is drained before each check so any queued delivery runs. Only the Ping reaches
 * onPing, and after unregister a second Ping is not delivered.
 */
package com.quavimex.base.bus

import android.os.Looper
import com.hwangjr.rxbus.annotation.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBusManagerTest {

    class Ping(val n: Int)
    class Other

    class Listener {
        /**
         * Holds the n of each delivered Ping, in order.
         */
        val got = mutableListOf<Int>()

        @Subscribe
        fun onPing(event: Ping) {
            got += event.n
        }
    }

    @Test
    fun registeredSubscriberGetsItsEventsUntilUnregistered() {
        val listener = Listener()
        val bus = EventBusManager.getInstance()
        bus.register(listener)
        bus.post(Ping(1))
        bus.post(Other())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), listener.got)

        bus.unregister(listener)
        bus.post(Ping(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), listener.got)
    }
}
