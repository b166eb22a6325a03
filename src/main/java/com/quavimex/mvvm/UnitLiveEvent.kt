package com.quavimex.mvvm

/** A one-shot signal without a value: `call()` it, observe it. */
class UnitLiveEvent : SingleLiveEvent<Unit>()
