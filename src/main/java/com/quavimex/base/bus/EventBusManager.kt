package com.quavimex.base.bus

import com.hwangjr.rxbus.Bus
import com.hwangjr.rxbus.RxBus

/**
 * The app-wide event bus: subscribers are objects with `@Subscribe` methods (RxBus), an event
 * reaches each registered method whose parameter type it matches.
 */
class EventBusManager private constructor(private val bus: Bus) {

    fun register(subscriber: Any) {
        bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        bus.unregister(subscriber)
    }

    fun post(event: Any) {
        bus.post(event)
    }

    companion object {
        private val INSTANCE by lazy { EventBusManager(RxBus.get()) }

        @JvmStatic
        fun getInstance(): EventBusManager = INSTANCE
    }
}
