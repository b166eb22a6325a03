package com.alnenia.swingers.threefun.business.videocall.widget

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R

/** Tells a user who is not logged in that a video call needs a login. */
class LoginPromptDialog(private val context: Context) {
    fun show() {
        QMUIDialog.MessageDialogBuilder(context)
            .setMessage(R.string.video_call_login_required)
            .addAction(R.string.okay) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
