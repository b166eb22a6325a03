/*
 * Collects and validates the account password on one page of the profile setup flow. initView
 * starts the field masked and wires a button that flips the text between masked and plain,
 * swapping the eye icon to match. When the flow asks the page to commit, handlePageCache trims the
 * input, shows a toast and returns false if the length is out of range, or stores it in the shared
 * CachePerfectProfile and returns true.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName

@ScreenName("Password")
class PasswordController(
    fragment: BaseFragment,
    cache: CachePerfectProfile
) : BaseController(fragment, cache) {
    override val layoutId get() = R.layout.layout_password_controller

    /**
     * Tracks whether the password is currently shown in plain text; it starts false to match the
     * masked field and hide icon set in initView.
     */
    private var showPassword = false

    override fun initView() {
        findViewById<QMUIAlphaImageButton>(R.id.password_show_btn).setImageResource(R.drawable.res_login_hide_password)
        findViewById<EditText>(R.id.password_input_edit).apply {
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        findViewById<QMUIAlphaImageButton>(R.id.password_show_btn).setOnFastClickListener {
            // Each tap flips the flag first, so the branch below applies the new state, not the
            // old one.
            showPassword = !showPassword
            if (showPassword) {
                findViewById<QMUIAlphaImageButton>(R.id.password_show_btn).setImageResource(R.drawable.res_login_show_password)
                findViewById<EditText>(R.id.password_input_edit).apply {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text to keep typing where the user left off.
                    this.setSelection(this.length())
                }
            } else {
                findViewById<QMUIAlphaImageButton>(R.id.password_show_btn).setImageResource(R.drawable.res_login_hide_password)
                findViewById<EditText>(R.id.password_input_edit).apply {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    this.setSelection(this.length())
                }
            }
        }
    }

    override fun onSupportVisible() {
        doTrack()
    }

    /**
     * Accepts lengths 6 to 16 inclusive after trimming: "  abc12  " trims to "abc12" (5
     * characters) and is rejected, while "abc123" (6) is stored.
     */
    override fun handlePageCache(): Boolean {
        val password = findViewById<EditText>(R.id.password_input_edit).text.toString().trim()
        return if (password.length < 6 || password.length > 16) {
            activity.toast(R.string.password_is_invalid)
            false
        } else {
            // Only a valid trimmed value reaches the shared cache, so a rejected input leaves any
            // earlier password unchanged.
            cache.password = password
            true
        }
    }
}
