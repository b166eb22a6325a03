/*
 * Shows a fixed-layout dialog whose OK button closes it. Any dismissal, not only that button, runs
 * the listener, which calls the activity's showLastSystemUI only when autoChangeStatusBar returns
 * true.
 */
package com.alnenia.swingers.threefun.business.account.profile.dialog

import android.view.View
import com.quavimex.base.ui.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R

class MutualMatchesDialog(private val act: BaseActivity) : QMUIDialog(act) {

    init {
        setContentView(R.layout.dialog_mutual_matches)

        requireViewById<View>(R.id.btnOK).setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            if (act.autoChangeStatusBar()) {
                act.showLastSystemUI()
            }
        }

    }

}
