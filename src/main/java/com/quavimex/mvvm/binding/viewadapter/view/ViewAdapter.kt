/*
 * Binds view events and visibility from layouts to view-model commands. Clicks reach a command
 * either through a plain click listener or through a throttled click stream. Focus changes pass
 * the new focus state to a command, and two boolean attributes switch a view between VISIBLE and
 * GONE.
 */
package com.quavimex.mvvm.binding.viewadapter.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.quavimex.mvvm.binding.command.BindingCommand
import java.util.concurrent.TimeUnit

/** Binding adapters for any View. */
object ViewAdapter {
    /** Repeated clicks within this window are dropped when the binding asks for it. */
    const val CLICK_INTERVAL = 1L

    /** A click runs the command with the clicked view. */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean = false) {
        // The cast lets execute take the clicked View. With a null command the adapter returns
        // before setting any listener, so the view keeps whatever listener it had.
        @Suppress("UNCHECKED_CAST")
        val command = clickCommand as BindingCommand<View>? ?: return
        if (isThrottleFirst) {
            // throttleFirst keeps the first click in each window of CLICK_INTERVAL seconds. For
            // example, two taps 300 ms apart run the command once.
            view.clicks().throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe { command.execute(view) }
        } else {
            view.setOnClickListener { command.execute(it) }
        }
    }

    @JvmStatic
    @BindingAdapter("onFocusChangeCommand")
    fun onFocusChangeCommand(view: View, command: BindingCommand<Boolean>?) {
        view.setOnFocusChangeListener { _, hasFocus -> command?.execute(hasFocus) }
    }

    @JvmStatic
    @BindingAdapter("isGone")
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * isVisible is the inverse of isGone: isGone=true and isVisible=false both give GONE, and
     * neither adapter ever sets INVISIBLE.
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
