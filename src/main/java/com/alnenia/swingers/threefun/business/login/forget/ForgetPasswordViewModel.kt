/*
 * Drives a forgot-password screen that can reach the user by phone or by email. sendCode picks a
 * branch from the tab index in currentItem, applies a daily cap of five sends stored in
 * CacheStore, and posts either an encrypted SMS request or an email request, then fires
 * sendCodeSuccess. startTimer locks the resend button for up to 120 seconds and resumes a
 * countdown already in progress for the same target. submit sends the code and the hashed new
 * password, keyed by email when emailText is filled and by phone otherwise. resetPassword is a
 * separate email-only flow that shares the email counters, and every request shows a progress
 * dialog that onComplete hides.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.livedata.IntLiveData
import com.quavimex.base.util.MD5Util
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.forget.adapter.ForgotPasswordViewAdapter
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.common.appexts.encrypt
import com.alnenia.swingers.threefun.common.appexts.encrypt2
import com.alnenia.swingers.threefun.common.appexts.isSameDay
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.util.Date
import javax.inject.Inject
import okhttp3.Headers

class ForgetPasswordViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    private val userDataManager = UserDataManager.getInstance()
    val sendCodeButtonText: MutableLiveData<String> by lazy { MutableLiveData("") }
    val sendCodeEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * A stored email equal to the string "null" is shown as an empty field instead.
     */
    val email = MutableLiveData(userDataManager.userStore.email.let { if(it == "null") "" else it })
    val countryCode = MutableLiveData<PhoneCountryCode>()
    val phoneNumber = MutableLiveData("")
    val emailText = MutableLiveData("")
    /**
     * Holds the selected tab index, compared in sendCode with the ForgotPasswordTabIndex values;
     * any other value, including an unset one, makes sendCode throw.
     */
    val currentItem = IntLiveData()
    val sendCodeSuccess: SingleLiveEvent<Any?> = SingleLiveEvent()
    val passwordResetSuccess: SingleLiveEvent<Any?> = SingleLiveEvent()
    val code: MutableLiveData<String> by lazy { MutableLiveData("") }
    val newPass: MutableLiveData<String> by lazy { MutableLiveData("") }
    val confirmNewPass: MutableLiveData<String> by lazy { MutableLiveData("") }
    /**
     * Kept so onCleared can cancel it; onFinish sets it back to null.
     */
    private var reSendCodeTimer: CountDownTimer? = null

    fun sendCode() {
        when (currentItem.value) {
            ForgotPasswordViewAdapter.ForgotPasswordTabIndex.Phone.index -> {
                // With no country selected the send is skipped before any counter is touched.
                val countryCode = countryCode.value ?: return
                // Reset send counter if it is not today
                if (!isSameDay(Date(), Date(CacheStore.firstSendPhoneDate))) {
                    // A stored date from another day clears the counters. A firstSendPhoneDate of
                    // 0 means no send yet; Date(0) is never today, so the counters are simply
                    // zeroed again.
                    CacheStore.firstSendPhoneDate = 0L
                    CacheStore.sendPhoneCount = 0
                }
                // The counter only rises in onSuccess, so failed sends never use up one of the
                // five daily attempts.
                if (CacheStore.sendPhoneCount >= 5) {
                    toast(R.string.reach_the_limit_count)
                    return
                }

                val code = countryCode.countryCode
                val iso = countryCode.isoCode
                val inputPhone = phoneNumber.value
                showDialog(true)

                // Plain string concatenation with no separator; the same value is later stored as
                // lastSendCodeTarget and compared in startTimer.
                val phone = code + inputPhone
                // encrypt returns two parts: element 0 goes through encrypt2 into the "key"
                // header, and element 1 is the sendSms body. The timestamp is in seconds.
                val data = encrypt(
                    JsonManager.toJSONString(
                        mapOf(
                            "country_code" to code,
                            "raw_input" to inputPhone,
                            "phone" to phone,
                            "type" to 4,
                            "cc2" to iso,
                            "timestamp" to System.currentTimeMillis() / 1000,
                            "app_type" to "2"
                        )
                    )
                )
                // addUnsafeNonAscii accepts header values with non-ASCII characters, which
                // Headers.Builder.add would reject.
                val headers: Headers =
                    Headers.Builder().addUnsafeNonAscii("key", encrypt2(data[0])).build()

                addSubscribe(
                    handleResult(
                        repositoryManager.obtainRetrofitService(CommonService::class.java)
                            .sendSms(data[1], headers).schedulersTransformer(),
                        onSuccess = {
                            CacheStore.sendPhoneCount += 1
                            if (CacheStore.firstSendPhoneDate == 0L) {
                                // Set only on the first success of the day, so the daily window is
                                // anchored to that send.
                                CacheStore.firstSendPhoneDate = System.currentTimeMillis()
                            }
                            CacheStore.lastSendCodeTarget = phone
                            CacheStore.lastSendCodeTime = System.currentTimeMillis()
                            sendCodeSuccess.call()
                        },
                        onError = {
                            if (errorCode == 124) {
                                // Error code 124 signals success to the view but does not raise
                                // the counter or record the target and time.
                                sendCodeSuccess.call()
                            } else
                                toast(errorMessage())
                        },
                        onComplete = {
                            showDialog(false)
                        }
                    )
                )
            }

            ForgotPasswordViewAdapter.ForgotPasswordTabIndex.Email.index -> {
                // Same daily reset and cap as the phone branch, but with separate email counters
                // that resetPassword also uses.
                if (!isSameDay(Date(), Date(CacheStore.firstSendEmailDate))) {
                    CacheStore.firstSendEmailDate = 0L
                    CacheStore.sendEmailCount = 0
                }
                if (CacheStore.sendEmailCount >= 5) {
                    toast(R.string.reach_the_limit_count)
                    return
                }
                // A null emailText is sent as an empty string; unlike resetPassword, no format
                // check is done here.
                val email = emailText.value ?: ""
                showDialog(true)
                addSubscribe(
                    handleResult(
                        repositoryManager.obtainRetrofitService(UserService::class.java)
                            .forgetPasswordEmail(email)
                            .schedulersTransformer(),
                        onSuccess = {
                            CacheStore.sendEmailCount += 1
                            if (CacheStore.firstSendEmailDate == 0L) {
                                CacheStore.firstSendEmailDate = System.currentTimeMillis()
                            }
                            sendCodeSuccess.call()
                        },
                        onError = {
                            toast(errorMessage())
                        },
                        onComplete = {
                            showDialog(false)
                        }
                    )
                )
            }

            else -> throw RuntimeException("error")
        }
    }

    fun resetPassword() {
        // Shares the email counters with the email branch of sendCode, so both flows together
        // count toward the limit of five.
        if (!isSameDay(Date(), Date(CacheStore.firstSendEmailDate))) {
            CacheStore.firstSendEmailDate = 0L
            CacheStore.sendEmailCount = 0
        }
        if (CacheStore.sendEmailCount >= 5) {
            toast(R.string.reach_the_limit_count)
            return
        }
        // The email is trimmed and validated before the dialog or any network call.
        val email = this.email.value?.trim() ?: ""
        if (!email.checkEmail()) {
            toast(R.string.email_is_invalid)
            return
        }
        showDialog(true)

        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(UserService::class.java)
                    .forgetPassword(email).schedulersTransformer(),
                onSuccess = {
                    CacheStore.sendEmailCount += 1
                    if (CacheStore.firstSendEmailDate == 0L) {
                        // After this, the success toast is shown and finish closes the screen.
                        CacheStore.firstSendEmailDate = System.currentTimeMillis()
                    }
                    toast(R.string.reset_email_sent_to_your_mail)
                    finish()
                },
                onError = {
                    toast(errorMessage())
                },
                onComplete = {
                    showDialog(false)
                }

            )
        )
    }

    fun startTimer() {
        // The full lock is 120000 ms (120 s). It is shortened only when the last code went to the
        // same target.
        var duration = 120000L
        CacheStore.lastSendCodeTarget.let {
            if (it.isNotBlank()) {
                // The target matches when it equals the current country code plus number, or the
                // email text. For example, a send 30 s ago leaves 120000 − 30000 = 90000 ms.
                if (it == countryCode.value?.countryCode + phoneNumber.value || it == emailText.value) {
                    duration -= (System.currentTimeMillis() - CacheStore.lastSendCodeTime)
                    // Once 120 s or more have passed, the remainder is zero or negative, so a
                    // fresh full countdown starts instead.
                    if (duration <= 0L) {
                        duration = 120000L
                    }
                }
            }
        }
        reSendCodeTimer = object : CountDownTimer(duration, 1000L) {
            override fun onFinish() {
                reSendCodeTimer = null
                sendCodeButtonText.value = context().getString(R.string.phone_login_resend)
                sendCodeEnabled.value = true
            }

            // The added 1 rounds the seconds up: 89500 ms shows 90, and the label never reads 0
            // before onFinish.
            override fun onTick(millisUntilFinished: Long) {
                sendCodeButtonText.value =
                    context().getString(
                        R.string.phone_login_resend_format,
                        (millisUntilFinished / 1000 + 1)
                    )
            }
        }.also { it.start() }
        // The button is disabled once the countdown starts; onFinish enables it again with the
        // resend label.
        sendCodeEnabled.value = false

    }

    fun submit() {
        val map = mutableMapOf<String, Any>()
        val c = code.value
        // A missing or blank code is rejected before anything else is checked.
        if (c.isNullOrBlank()) {
            toast(R.string.phone_number_code_invalid)
            return
        }
        map["code"] = c

        val new = newPass.value
        val confirm = confirmNewPass.value

        if (new != confirm) {
            toast(R.string.new_password_is_not_match)
            return
        }
        // Only the MD5Util digest of the new password goes into the request, never the plain text.
        val newPassword = MD5Util.get32MD5String(new.orEmpty())
        map["new_pass"] = newPassword

        // Email takes precedence: when emailText is not blank, any phone number entered is
        // ignored.
        if (!emailText.value.isNullOrBlank()) {
            map["email"] = emailText.value!!
        } else {
            if (phoneNumber.value.isNullOrBlank()) {
                // With neither an email nor a phone number, the method returns without a toast or
                // dialog.
                return
            } else {
                map["phone"] = countryCode.value!!.countryCode + phoneNumber.value
            }
        }

        showDialog(true)
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .passwordReset(map).schedulersTransformer(),
                onSuccess = {
                    val userStore = userDataManager.userStore
                    (map["phone"] as? String)?.let {
                        // The as? casts pick whichever contact key was put in the map, so
                        // userStore is updated with the contact whose password was reset.
                        userStore.phone = it
                    }

                    (map["email"] as? String)?.let {
                        userStore.email = it
                    }
                    passwordResetSuccess.call()
                },
                onError = {
                    toast(errorMessage())
                },
                onComplete = {
                    showDialog(false)
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops later ticks or onFinish from writing to LiveData after the ViewModel is
        // cleared.
        reSendCodeTimer?.cancel()
    }
}
