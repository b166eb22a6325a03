/*
 * Optional email step. A text watcher flags a malformed address while typing. On submit, a blank
 * field clears the cached email and a valid address is stored; anything else shows a toast and is
 * refused.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.text.Editable
import android.text.TextWatcher
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import kotlinx.android.synthetic.main.layout_email_controller.view.*

@ScreenName("Email")
class EmailController(fragment: BaseFragment, cache: CachePerfectProfile) : BaseController(fragment, cache) {
    override fun initView() {
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val txt = s?.toString()?.trim() ?: ""
                // The error stays hidden for empty or whitespace-only input, so the warning
                // appears only once something has been typed.
                tvError.setVisible(txt.isNotBlank() && !txt.checkEmail())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onSupportVisible() {
        // Only tracks the screen; unlike the base, it does not hide the keyboard.
        doTrack()
    }

    override fun handlePageCache(): Boolean {
        val email = etEmail.text.toString().trim()
        // Blank input is accepted and overwrites any earlier cached address with an empty string.
        if (email.isBlank()) {
            cache.email = ""
            return true
        }
        if (email.checkEmail()) {
            cache.email = email
            return true
        }
        activity.toast(R.string.verify_email_error_tips)
        return false
    }

    override val layoutId: Int
        get() = R.layout.layout_email_controller
}
