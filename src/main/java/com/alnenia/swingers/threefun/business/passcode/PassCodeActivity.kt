/*
 * Shows a four-digit passcode pad that either creates a passcode or checks an entry against the
 * stored one. The "CREATE_PASSCODE" intent extra read in init picks the mode. In create mode the
 * code is typed twice: the first hash is kept in firstPass, and reEnter switches the next entry
 * into a confirmation. Matching hashes are saved to LoginCacheStore.passcode. In check mode, a
 * hash equal to the stored value closes the screen. Back presses do nothing here.
 */
package com.alnenia.swingers.threefun.business.passcode

import android.os.Bundle
import android.widget.TextView

import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.util.MD5Util
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore

import `in`.arjsna.passcodeview.PassCodeView

class PassCodeActivity : BaseActivity() {
    /**
     * True after the first entry in create mode, so the next four digits are compared with
     * firstPass instead of replacing it.
     */
    private var reEnter = false
    private var createPassword = false
    /**
     * Hash of the first entry in create mode, kept until the confirmation hash is compared with
     * it.
     */
    private var firstPass = ""

    /**
     * Left empty so that pressing back does not close the passcode screen.
     */
    override fun onBackPressedSupport() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun finish() {
        super.finish()
        // Zero animation ids make the exit instant, unlike the fade used on entry.
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_pass_code

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        intent?.let {
            // Without an intent or this extra, the screen stays in check mode (false).
            createPassword = it.getBooleanExtra("CREATE_PASSCODE", false)
        }

        if (createPassword) {
            findViewById<TextView>(R.id.promptview).setText(R.string.please_enter_passcode)
        } else {
            findViewById<TextView>(R.id.promptview).setText(R.string.are_you_the_device_owner)
        }

        val pass_code_view = findViewById<PassCodeView>(R.id.pass_code_view)
        pass_code_view.setEmptyDrawable(R.drawable.empty_dot)
        pass_code_view.setFilledDrawable(R.drawable.filled_dot)
        pass_code_view.setKeyTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black_shade))

        pass_code_view.setOnTextChangeListener {
            // The listener fires on every change, and only a full four-digit entry is handled;
            // shorter input is ignored.
            if (it.length == 4) {
                // Only this hash is compared and saved, never the raw digits.
                val pass = MD5Util.get16MD5String(it)
                if (createPassword) {
                    if (reEnter) {
                        if (firstPass == pass) {
                            LoginCacheStore.passcode = pass
                            finish()
                        } else {
                            // A failed confirmation restarts creation: with reEnter false, the
                            // next entry becomes a new first passcode.
                            pass_code_view.setError(true)
                            reEnter = false
                            findViewById<TextView>(R.id.promptview).setText(R.string.please_enter_passcode)
                        }
                    } else {
                        firstPass = pass
                        reEnter = true
                        findViewById<TextView?>(R.id.promptview)?.apply { setText(R.string.please_enter_passcode_again) }
                        // Clears the dots so the confirmation starts from an empty field.
                        pass_code_view.reset()
                    }
                } else {
                    if (pass == LoginCacheStore.passcode) {
                        finish()
                    } else {
                        // A wrong code shows the error state and keeps the screen open for another
                        // try.
                        pass_code_view.setError(true)
                    }
                }
            }
        }
    }
}
