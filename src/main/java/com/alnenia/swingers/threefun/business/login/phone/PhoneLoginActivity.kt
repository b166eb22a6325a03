/*
 * Hosts the phone verification flow: one root fragment backed by one injected view model. Two
 * intent extras pick the mode: updating the phone number, finishing a Facebook sign-in, or a plain
 * phone login. init reads the extras, injects, then subscribes to the view model. Its outcomes
 * send the user home, return RESULT_OK, start the fragment's resend timer, or show the blocked
 * dialog.
 */
package com.alnenia.swingers.threefun.business.login.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alnenia.swingers.threefun.business.login.phone.internal.Utility
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneNumber
import com.alnenia.swingers.threefun.business.login.phone.ui.PhoneLoginActivityBase
import com.alnenia.swingers.threefun.business.login.phone.ui.PhoneLoginFragment
import com.alnenia.swingers.threefun.common.Navigator
import dagger.android.AndroidInjection
import javax.inject.Inject

class PhoneLoginActivity : PhoneLoginActivityBase() {
    companion object {
        const val MAX_RESEND_TIME = 120L
        /**
         * Intent extra keys that init reads to choose the mode.
         */
        const val FLAG_INTENT_UPDATE = "flag_update_phone"
        const val FLAG_INTENT_FACEBOOK_PARAMS = "flag_facebook_params"
    }

    var isUpdate = false
    private var facebookParams: Bundle? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lazy view model reads viewModelFactory on first use, so it must not be touched before
     * AndroidInjection.inject runs in init.
     */
    private val phoneLoginViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PhoneLoginViewModel::class.java)
    }

    override fun viewModel(): PhoneLoginViewModel = phoneLoginViewModel

    override fun init(savedInstanceState: Bundle?) {
        isUpdate = intent.getBooleanExtra(FLAG_INTENT_UPDATE, false)
        facebookParams = intent.getBundleExtra(FLAG_INTENT_FACEBOOK_PARAMS)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        AndroidInjection.inject(this)
        // The root fragment is added only when the container is empty, so a fragment restored
        // after recreation is not stacked twice.
        supportFragmentManager.findFragmentById(getFragmentLayoutId())
            ?: loadRootFragment(PhoneLoginFragment())
        phoneLoginViewModel.loginSuccess.observe(this, Observer {
            Navigator.openHomePage(this)
        })
        phoneLoginViewModel.updatePhoneSuccess.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
        phoneLoginViewModel.sendSmsOk.observe(this, Observer {
            // The timer starts only if a PhoneLoginFragment is found; any other result is ignored.
            when (val fragment = Utility.findFragment(supportFragmentManager, PhoneLoginFragment::class.java)) {
                is PhoneLoginFragment -> fragment.startTimer()
            }
        })
        phoneLoginViewModel.blockedTips.observe(this, BlockedTipsObserver(this))
    }

    fun sendCode(sendNumber: PhoneNumber) {
        // Each field of the number is asserted non-null and throws if missing. The last argument
        // is 2 in update mode and 1 otherwise.
        phoneLoginViewModel.sendCode(
            sendNumber.countryCode!!,
            sendNumber.phoneNumber!!,
            sendNumber.countryCodeIso!!,
            if (isUpdate) 2 else 1,
        )
    }

    fun phoneLogin(country_code: String, raw_phone: String, code: String) {
        // The modes are checked in a fixed order: update first, then Facebook, then plain phone
        // login.
        if (isUpdate) {
            phoneLoginViewModel.updatePhone(country_code, raw_phone, code)
        } else if (facebookParams != null) {
            // Forward the Facebook params together with the verified phone number
            val extras = facebookParams!!.keySet().mapNotNull { k ->
                facebookParams!!.get(k)?.let { v ->
                    k to v
                }
            }.toMap().toMutableMap()
            // The phone value joins the two parts with no separator, so "1" and "5550100" become
            // "15550100". These puts come after the copy, so they replace any "phone" or "code"
            // already in the bundle.
            extras.put("phone", "$country_code$raw_phone")
            extras.put("code", code)
            phoneLoginViewModel.facebookLogin(extras)
        } else {
            phoneLoginViewModel.phoneLogin(country_code, raw_phone, code)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also forwarded to the visible fragment, which may have started the
        // request.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }
}
