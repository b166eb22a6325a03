/*
 * Builds a dialog that holds only a centred spinner, which neither the back key nor a touch
 * outside can close, so code has to dismiss it.
 */
package com.quavimex.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A modal spinner shown while a request runs; the back key doesn't close it. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val content = FrameLayout(context)
        content.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(content)
        // The window background is made transparent so that only the spinner shows, with no dialog
        // frame around it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
