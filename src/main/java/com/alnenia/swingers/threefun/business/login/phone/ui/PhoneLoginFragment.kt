/*
 * Runs the phone-number login screen: the user enters a phone number and a six-digit code, and the
 * hosting PhoneLoginActivity sends the code and performs the login. onAttach must run before init,
 * because init reads the isUpdate flag copied from the host to pick between the update layout and
 * the login layout with other-login links. The entered number lives in lastPhoneNumber, which is
 * kept in viewState. It is prefilled from a saved value, from the device, or from the Google Play
 * hint picker, whose result comes back through onActivityResult. Text watchers gate the send and
 * continue buttons. startTimer locks resending for two minutes, and onDestroyView cancels that
 * countdown.
 */
package com.alnenia.swingers.threefun.business.login.phone.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.view.KeyboardScrollView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIColorHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity
import com.alnenia.swingers.threefun.business.login.phone.internal.Utility
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneNumber
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.user.UserDataManager

class PhoneLoginFragment : PhotoLoginFragmentBase() {

    /**
     * Created on the first startTimer call and reused afterwards; later calls cancel and restart
     * the same instance.
     */
    private var countDownTimer:CountDownTimer? = null
    /**
     * True while the resend countdown runs, so typing in the phone field cannot re-enable btnSend
     * before the timer finishes.
     */
    private var isRunning = false
    /**
     * Copied from the host activity in onAttach; true hides the other-login text and relabels
     * btnContinue.
     */
    private var isUpdate: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than PhoneLoginActivity.
        isUpdate = (context as PhoneLoginActivity).isUpdate
    }

    override val layoutId: Int
        get() = R.layout.phone_login_main

    override fun init(savedInstanceState: Bundle?) {

        requireView().findViewById<KeyboardScrollView>(R.id.login_scrollview).setScrollAboveKeyboardView(requireView().findViewById(R.id.btnContinue))
        if (isUpdate) {
            requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvOtherLogin).gone()
            requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).setText(R.string._continue)
        }else{
            val color = ContextCompat.getColor(baseActivity, R.color.color_textcolor_333333)
            // The pressed color is the same color at half alpha; all three spans share this look
            // and differ only in their click action.
            val feedbackLogin = object : QMUITouchableSpan(color, QMUIColorHelper.setColorAlpha(color, 0.5f), 0, 0) {
                override fun onSpanClick(widget: View?) {
                    Navigator.feedback(requireContext(), UserDataManager.getInstance().userStore)
                }

            }
            feedbackLogin.setIsNeedUnderline(true)
            val fbLogin = object:QMUITouchableSpan(color, QMUIColorHelper.setColorAlpha(color, 0.5f), 0, 0) {
                override fun onSpanClick(widget: View?) {
                    // Type 1 goes to gotoLoginPage, while the email span below passes type 0;
                    // SplashActivity reads the value under "FacebookOrEmail".
                    gotoLoginPage(1)
                }

            }
            fbLogin.setIsNeedUnderline(true)
            val emailLogin = object:QMUITouchableSpan(color, QMUIColorHelper.setColorAlpha(color, 0.5f), 0, 0) {
                override fun onSpanClick(widget: View?) {
                    gotoLoginPage(0)
                }
            }
            emailLogin.setIsNeedUnderline(true)

            requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvOtherLogin).setMovementMethodDefault()

            // The link text depends on whether the launching intent carries
            // "flag_facebook_params", so the same three spans are laid over one of two strings.
            val text = if (requireActivity().intent.hasExtra("flag_facebook_params")){
                getString(R.string.phone_login_cant_get_code_tips2)
            }else{
                getString(R.string.phone_login_cant_get_code_tips)
            }
            // The lambda's first argument picks the spans for each marked part: 1 gets feedback, 2
            // gets the type-1 login, and any other index gets the type-0 login, each one bold.
            requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvOtherLogin).text = applySpanV2(text){ i,_->
                if (i == 1){
                    arrayOf(feedbackLogin, StyleSpan(android.graphics.Typeface.BOLD))
                }else if (i == 2){
                    arrayOf(fbLogin, StyleSpan(android.graphics.Typeface.BOLD))
                }else{
                    arrayOf(emailLogin, StyleSpan(android.graphics.Typeface.BOLD))
                }
            }
            requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tvOtherLogin).visible()
        }

        requireView().findViewById<EditText>(R.id.etPhone).setSingleLine()
        requireView().findViewById<EditText>(R.id.etCode).setSingleLine()
        requireView().findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                requireView().findViewById<QMUIAlphaImageButton>(R.id.btnDelete).setVisible(length > 0)
                // Sending needs at least two characters and no running countdown; for example, "5"
                // keeps btnSend disabled.
                requireView().findViewById<QMUIRoundButton>(R.id.btnSend).isEnabled = length > 1 && !isRunning
                requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).isEnabled = checkFillAll()
                // Only non-empty text is stored, so clearing the field leaves the previous number
                // in lastPhoneNumber.
                if (length > 0){
                    lastPhoneNumber.phoneNumber = requireView().findViewById<EditText>(R.id.etPhone).text.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<QMUIAlphaImageButton>(R.id.btnBack).setOnFastClickListener {
            baseActivity.onBackPressed()
        }
        requireView().findViewById<EditText>(R.id.etCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Changes to the code field re-check the same rule as the phone watcher, so either
                // field can enable continue.
                requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).isEnabled = checkFillAll()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // These four views share fastClickListener, and their ids are the cases that
        // handleClickedEvent switches on.
        requireView().findViewById<TextView>(R.id.tvCode).setOnClickListener(fastClickListener)
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btnDelete).setOnClickListener(fastClickListener)
        requireView().findViewById<QMUIRoundButton>(R.id.btnSend).setOnClickListener(fastClickListener)
        requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).setOnClickListener(fastClickListener)
        requireView().findViewById<QMUIRoundButton>(R.id.btnSend).setChangeAlphaWhenDisable(true)
        // Both buttons start disabled and only the text watchers enable them.
        requireView().findViewById<QMUIRoundButton>(R.id.btnSend).isEnabled = false
        requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).isEnabled = false
        requireView().findViewById<QMUIRoundButton>(R.id.btnContinue).setChangeAlphaWhenDisable(true)
        // A number already in lastPhoneNumber wins; otherwise the device is asked, which may also
        // launch the Play hint picker.
        val phoneNumber = determinePhoneNumberForDisplay(requireActivity())
        var countryCode = Utility.getInitialValue(baseActivity, baseActivity.phoneCountryCodeList, phoneNumber)
        // apply returns lastPhoneNumber itself, so let hands the updated object to
        // setPhoneNumberText to fill the views.
        lastPhoneNumber.apply {
            if (countryCode != null) {
                this.countryCode = countryCode.countryCode
                this.countryCodeIso = countryCode.isoCode
            }
            if (phoneNumber != null) {
                this.phoneNumber = phoneNumber.phoneNumber
            }
        }.let(::setPhoneNumberText)
    }

    override fun onDestroyView() {
        // The resend countdown touches the view on each tick, so it stops with the view.
        countDownTimer?.cancel()
        // Reset as well, so a recreated view does not keep btnSend blocked by a countdown that no
        // longer exists.
        isRunning = false
        super.onDestroyView()
    }

    internal fun gotoLoginPage(type: Int) {
        val intent = Intent(baseActivity, SplashActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing SplashActivity in the task is brought to the
        // front and the activities above it are finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("FacebookOrEmail", type)
        baseActivity.startActivity(intent)
    }

    private fun checkFillAll(): Boolean {
        // Both fields must pass: the phone needs more than one character and the code exactly six;
        // "12345" keeps continue disabled.
        return requireView().findViewById<EditText>(R.id.etPhone).text.length > 1 && requireView().findViewById<EditText>(R.id.etCode).text.length == 6
    }

    /**
     * 开始计时发送验证码
     */
    fun startTimer() {
        // Skips silently when the view is not attached, so no countdown starts for a hidden
        // screen.
        if (!isAttachedToWindow) {
            return
        }
        requireView().findViewById<QMUIRoundButton>(R.id.btnSend).isEnabled = false
        isRunning = true
        if (countDownTimer == null) {
            // Runs 120000 ms (2 × 60 × 1000) and ticks once per second.
            countDownTimer = object : CountDownTimer(1000 * 60 * 2.toLong(), DateUtils.SECOND_IN_MILLIS) {
                override fun onFinish() {
                    requireView().findViewById<QMUIRoundButton>(R.id.btnSend)?.run {
                        isEnabled = true
                        setText(R.string.phone_login_resend)
                    }
                    isRunning = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The seconds shown round up; for example, 119500 ms left shows 119 + 1 = 120.
                    requireView().findViewById<QMUIRoundButton>(R.id.btnSend)?.text = getString(R.string.phone_login_resend_format, millisUntilFinished / 1000 + 1)
                }
            }
            countDownTimer!!.start()
        } else {
            // Restarting resets the countdown to the full two minutes rather than continuing the
            // old one.
            countDownTimer!!.cancel()
            countDownTimer!!.start()
        }
        // Clearing the old code also fires the code watcher, which disables continue until six new
        // digits are typed.
        requireView().findViewById<EditText>(R.id.etCode).setText("")
        requireView().findViewById<EditText>(R.id.etCode).postDelayed({
            // Uses view? because the view may be gone after 100 ms; in that case the keyboard is
            // not shown.
            view?.findViewById<EditText>(R.id.etCode)?.let {
                baseActivity.showSoftInput(it)
            }
        }, 100)
    }

    override fun handleClickedEvent(view: View) {
        when (view.id) {
            R.id.btnSend -> {
                lastPhoneNumber.run {
                    // A code is requested only when the stored number passes the check; otherwise
                    // the tap does nothing.
                    if (!this.isNullOrEmpty()) {
                        (baseActivity as PhoneLoginActivity).sendCode(this)
                    }
                }

            }
            R.id.tvCode -> {
                // The selector gets the current country code, or "" when none is set yet.
                baseActivity.startFragment(SelectCountryFragment.newInstance(lastPhoneNumber.countryCode ?: ""))

            }
            R.id.btnContinue -> {
                lastPhoneNumber.run {
                    if (!this.isNullOrEmpty()) {
                        (baseActivity as PhoneLoginActivity).phoneLogin(this.countryCode!!, this.phoneNumber!!, requireView().findViewById<EditText>(R.id.etCode).text.toString())
                    }
                }
            }

            R.id.btnDelete -> {
                requireView().findViewById<EditText>(R.id.etPhone).setText("")
                baseActivity.showSoftInput(requireView().findViewById(R.id.etPhone))
            }

            else -> {

            }
        }
    }


    fun setSelectedCountryCode(countryCode: PhoneCountryCode) {
        if (!isAttachedToWindow) return
        // The prefix label is always updated, but the number is cleared only when the country
        // actually changes; picking the same code keeps it.
        requireView().findViewById<TextView>(R.id.tvCode).text = getPhoneNumberWithPrefix(countryCode.countryCode)
        lastPhoneNumber.run {
            if (this.countryCode != countryCode.countryCode) {
                this.countryCode = countryCode.countryCode
                this.countryCodeIso = countryCode.isoCode
                this.phoneNumber = ""
                requireView().findViewById<EditText>(R.id.etPhone).setText("")
            }
        }
        // Puts the cursor at the end of whatever number remains before showing the keyboard.
        requireView().findViewById<EditText>(R.id.etPhone).setSelection(requireView().findViewById<EditText>(R.id.etPhone).length())
        baseActivity.showSoftInput(requireView().findViewById(R.id.etPhone))
    }

    private fun determinePhoneNumberForDisplay(context: Activity): PhoneNumber? {
        // Returns the saved number if present; otherwise it parses the device number, which may be
        // null.
        return if (!lastPhoneNumber.isNullOrEmpty()) lastPhoneNumber else Utility.createPhoneNumber(attemptToDiscoverPhoneNumber(context))
    }

    /**
     * Returns null when the device has no number; in that case the hint picker is launched, and
     * any picked number arrives later through onActivityResult.
     */
    private fun attemptToDiscoverPhoneNumber(context: Activity): String? {
        val appContext = context.applicationContext
        val phoneNumber = Utility.readPhoneNumberIfAvailable(appContext)
        if (phoneNumber == null) {
            requestPhoneNumberFromGooglePlay(context)
        }
        return phoneNumber
    }

    private fun requestPhoneNumberFromGooglePlay(context: Activity) {
        // The picker is offered only when no number is stored yet and Play services are available.
        if (lastPhoneNumber.isNullOrEmpty() && Utility.hasGooglePlayServices(context)) {
            var client = baseActivity.googleApiClient
            if (client != null) {
                val request = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
                val hintPickerIntent = Auth.CredentialsApi.getHintPickerIntent(client, request)
                try {
                    // A SendIntentException is swallowed, so the user simply types the number by
                    // hand.
                    context.startIntentSenderForResult(hintPickerIntent.intentSender, REQUEST_PHONE_NUMBER, null, 0, 0, 0)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including cancel, leaves the fields unchanged; an OK result with no
        // credential passes null.
        if (requestCode == REQUEST_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
            val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            setRequestedPhoneNumber(credential?.id)
        }
    }

    /**
     * 输入的手机号
     */
    val lastPhoneNumber: PhoneNumber
        get() {
            // When no value is stored, a new empty PhoneNumber is put into viewState, so later
            // reads return that same instance instead of a fresh one.
            return viewState.getParcelable<PhoneNumber>("lastPhoneNumber").run {
                if (this == null) {
                    PhoneNumber().apply {
                        viewState.putParcelable("lastPhoneNumber", this)
                    }
                } else {
                    this
                }
            }
        }


    private fun setRequestedPhoneNumber(phoneString: String?) {
        val phoneNumber = Utility.createPhoneNumber(phoneString)
        // A null parse leaves the stored number unchanged, but the views are still refreshed from
        // it.
        lastPhoneNumber.apply {
            if (phoneNumber != null) {
                this.phoneNumber = phoneNumber.phoneNumber
                // A country code that is not in phoneCountryCodeList is stored as "", and
                // setPhoneNumberText then leaves the tvCode label as it was.
                if (Utility.getIndexOfCountryCode(baseActivity.phoneCountryCodeList, phoneNumber.countryCode) != -1) {
                    this.countryCode = phoneNumber.countryCode
                    this.countryCodeIso = phoneNumber.countryCodeIso
                } else {
                    this.countryCode = ""
                    this.countryCodeIso = ""
                }
            }
        }.let(::setPhoneNumberText)

    }

    private fun setPhoneNumberText(phoneNumber: PhoneNumber?) {
        if (!isAttachedToWindow) return
        if (phoneNumber != null) {
            // Empty fields leave their views untouched, while a null number clears the phone
            // field; the cursor always ends at the end of the text.
            if (!phoneNumber.countryCode.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvCode).text = getPhoneNumberWithPrefix(phoneNumber.countryCode!!)
            }
            if (!phoneNumber.phoneNumber.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.etPhone).setText(phoneNumber.phoneNumber)
            }
        } else {
            requireView().findViewById<EditText>(R.id.etPhone).setText("")
        }
        requireView().findViewById<EditText>(R.id.etPhone).run {
            setSelection(this.text.length)
        }

    }

    private fun getPhoneNumberWithPrefix(countryCode: String): String {
        // For example, "86" becomes "+ 86" with a space after the plus sign.
        return "+ $countryCode"
    }

    companion object {
        /**
         * This request code is passed to the hint picker launch and matched in onActivityResult.
         */
        const val REQUEST_PHONE_NUMBER = 152

    }
}
