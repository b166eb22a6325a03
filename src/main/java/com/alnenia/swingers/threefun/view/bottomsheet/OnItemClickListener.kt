/*
 * Open click callback whose default action just dismisses the given dialog.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.app.Dialog

open class OnItemClickListener {
    open fun onItemClick(dialog: Dialog?, position: Int) {
        dialog?.dismiss()
    }
}
