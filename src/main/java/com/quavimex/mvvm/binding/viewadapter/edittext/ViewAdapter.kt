package com.quavimex.mvvm.binding.viewadapter.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavimex.mvvm.binding.command.BindingCommand

/** Binding adapters for text views and edit texts. */
object ViewAdapter {
    /** The drawable resource [drawableRes] (0 = none) at the start of the text. */
    @JvmStatic
    @BindingAdapter("drawableStart")
    fun setDrawableStart(view: TextView, drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /** Each change of the text runs the command with the new text. */
    @JvmStatic
    @BindingAdapter("textChanged")
    fun addTextChangedListener(editText: EditText, command: BindingCommand<String>?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                command?.execute(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
