package com.quavimex.mvvm

/** A value delivered once to the observer (see [SingleLiveEvent]). */
open class SingleLiveData<T> : SingleLiveEvent<T>()
