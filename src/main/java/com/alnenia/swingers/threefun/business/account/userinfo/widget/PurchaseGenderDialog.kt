/*
 * Shows a dialog with three choices for a user who wants a different gender. Cancel only
 * dismisses. Contact dismisses, then hands Navigator.feedback a prefilled message with the app
 * version, system version, board, model and user id, ending with "please change my gender to".
 * Purchase dismisses, then runs the callback the caller supplied.
 */
package com.alnenia.swingers.threefun.business.account.userinfo.widget

import android.content.Context
import android.os.Build
import android.view.View
import com.quavimex.base.util.AndroidUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.manager.user.UserDataManager

class PurchaseGenderDialog(context: Context, private val func: () -> Unit) : QMUIDialog(context) {

    init {
        // The layout has to be set first, because the lookups below throw if the layout holds no
        // view with the requested id.
        setContentView(R.layout.dialog_change_gender)

        // This id comes from the mvvm module's R class, so dialog_change_gender must contain a
        // view with that id.
        requireViewById<View>(com.quavimex.mvvm.R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        requireViewById<View>(R.id.btnContact).setOnClickListener {
            dismiss()
            val userStore = UserDataManager.getInstance().userStore
            Navigator.feedback(context, userStore, "We highly appreciate it if you could upload some screenshots about the problems or questions.\n\n\n" +
                    "os: Android\n" +
                    "app version: ${AndroidUtils.getVersionName(context)}\n" +
                    "system version: ${AndroidUtils.getSystemVersion()}\n" +
                    "android board:${Build.BOARD}\n" +
                    "android model:${Build.MODEL}\n" +
                    "user id:${userStore.usrId}\n\n\n\n" +
                    "please change my gender to")
        }

        requireViewById<View>(R.id.btnPurchase).setOnClickListener {
            dismiss()
            // The callback runs after the dialog is already dismissed.
            func.invoke()
        }
    }
}
