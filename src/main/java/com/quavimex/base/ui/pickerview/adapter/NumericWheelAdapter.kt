package com.quavimex.base.ui.pickerview.adapter

/** The whole numbers from [minValue] to [maxValue], both included. */
class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) : WheelAdapter {
    override fun getItemsCount() = maxValue - minValue + 1
    override fun getItem(index: Int): Any = minValue + index
}
