/*
 * Shows a dialog that cannot be dismissed by touch or back whenever the observed blocked message
 * changes. A null or blank value uses the generic text; any other value is formatted into the
 * second string. Both buttons close the dialog.
 */
package com.alnenia.swingers.threefun.business.login.phone

import androidx.lifecycle.Observer
import com.quavimex.base.ext.addAutoDismissAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator

class BlockedTipsObserver(private val activity: PhoneLoginActivity) : Observer<String?> {
    override fun onChanged(t: String?) {
        QMUIDialog.MessageDialogBuilder(activity)
            .setTitle(R.string.error)
            .setMessage(
                t.isNullOrBlank().let {
                    if (it) {
                        activity.getString(R.string.blocked_by_system)
                    } else {
                        activity.getString(R.string.blocked_by_system1, t)
                    }
                },
            )
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .addAutoDismissAction(activity.getString(R.string.button_cancel))
            .addAutoDismissAction(activity.getString(R.string.send_feedback)) {
                // Passes the raw value t to the feedback page, even when it is null or blank.
                Navigator.feedbackWithUserId(activity, t)
            }
            .show()
    }
}
