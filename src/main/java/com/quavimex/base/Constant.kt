package com.quavimex.base

object Constant {
    /** How a toast looks (Toasty's kinds). */
    enum class ToastType { Normal, WAINING, Error }
}
