package com.quavimex.mvvm

import androidx.lifecycle.MutableLiveData

/** The LiveData a view model exposes for its screen to observe. */
open class MvxLiveData<T> : MutableLiveData<T>()
