/*
 * Asks for confirmation before unlinking the named partner. The message is formatted with
 * userName, Cancel only closes the dialog, and Unlink closes it and then runs func.
 */
package com.alnenia.swingers.threefun.business.account.profile.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R

class UnlinkPartnerDialog(context: Context, private val userName: String, private val func: (() -> Unit)) : QMUIDialog(context) {

    init {
        setContentView(R.layout.dialog_unlink_partner)

        requireViewById<TextView>(R.id.tvMessage).text = context.getString(R.string.unlink_partner_title, userName)

        requireViewById<View>(com.quavimex.mvvm.R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        requireViewById<View>(R.id.btnUnlink).setOnClickListener {
            // Dismisses before func, so the callback runs once the dialog is gone.
            dismiss()
            func()
        }
    }

}
