// Stand-in for Toasty (com.github.GrenderG:Toasty, not served by the registry): the called members
// only. A toast of each kind is a plain android.widget.Toast; with allowQueue(false) a new toast
// cancels the one still showing.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    private var allowQueue = true
    private var lastToast: Toast? = null

    class Config private constructor() {
        private var allowQueue = true

        fun allowQueue(allow: Boolean) = apply { allowQueue = allow }

        fun apply() {
            Toasty.allowQueue = allowQueue
        }

        companion object {
            @JvmStatic
            fun getInstance() = Config()
        }
    }

    @JvmStatic
    fun normal(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int): Toast = make(context, message, duration)

    private fun make(context: Context, message: CharSequence, duration: Int): Toast {
        if (!allowQueue) lastToast?.cancel()
        return Toast.makeText(context, message, duration).also { lastToast = it }
    }
}
