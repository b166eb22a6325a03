package com.quavimex.base.ui.pickerview.adapter

/** The items of a wheel. */
interface WheelAdapter {
    fun getItemsCount(): Int
    fun getItem(index: Int): Any
}
