package com.quavimex.base.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData(value: Int = 0) : MutableLiveData<Int>(value) {
    override fun getValue(): Int {
        // Never returns null: an unset or null value reads as 0.
        return super.getValue() ?: 0
    }
}
