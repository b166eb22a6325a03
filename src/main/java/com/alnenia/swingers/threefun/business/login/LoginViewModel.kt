/*
 * Drives the sign-in screen by checking the typed identifier and password, building a parameter
 * map and sending it to one of three login requests through RepositoryManager. Each request shows
 * a dialog when it starts and hides it in onFinally. On success it stores the user through
 * UserDataManager and posts an account-type number to loginSuccess. Error 109 from any of the
 * three sends the same map back through activateAccount, so the screen can call activateAccount(),
 * which sets activate_account to 1 and replays the matching request. facebookObserver turns each
 * incoming access token into a facebookLogin call.
 */
package com.alnenia.swingers.threefun.business.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.flurry.android.FlurryAgent
import com.quavimex.base.util.MD5Util
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.internal.PhoneCountryCodeHelper
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.data.ApiResponse
import com.alnenia.swingers.threefun.data.ErrorCode
import com.alnenia.swingers.threefun.data.exception.ApiException
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Headers
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {
    /**
     * Shared singleton; every success handler sets accountType first, then parses and saves the
     * response JSON.
     */
    private val userDataManager = UserDataManager.getInstance()

    val emailText = MutableLiveData("")
    val passwordText = MutableLiveData("")

    val hideEmailLoginLayout = MutableLiveData(false)

    /**
     * SingleLiveEvent fields deliver each value once, so a login result or prompt is not replayed
     * when observers resubscribe.
     */
    val loginSuccess = SingleLiveEvent<Int>()

    val activateAccount = SingleLiveEvent<ActivateAccount>()

    val blockedTips = SingleLiveEvent<String>()

    val facebookLoginFillPhone = SingleLiveEvent<MutableMap<String, Any>>()

    /**
     * loginType selects the replay in activateAccount(): 0 is the password login, 1 is Facebook
     * and 2 is accountKitReg.
     */
    data class ActivateAccount(val params: MutableMap<String, Any>, val loginType: Int)

    /**
     * Stays "1" unless the helper returns a code; it is sent only with phone-number logins.
     */
    private var localCountryCode: String = "1"

    init {
        val allPhoneCountryCodes = PhoneCountryCodeHelper.getAllPhoneCountryCodes(context())
        val phoneCountryCode = PhoneCountryCodeHelper.getInitialValue(context(), allPhoneCountryCodes, null)
        phoneCountryCode?.let {
            localCountryCode = it.countryCode
        }
    }

    fun emailLogin() {
        // Holds whatever was typed, email or phone, trimmed; null becomes empty.
        val isPhoneLogin = emailText.value?.trim() ?: ""

        // Strips "+", "-" and spaces, so "+86 138-0000" becomes "861380000" and takes the phone
        // path.
        val inputPhone = isPhoneLogin.replace("+", "").replace("-", "").replace(" ", "")
        // TextUtils.isDigitsOnly returns true for an empty string, so blank input goes down the
        // phone branch and fails the length check below.
        val isDigits = TextUtils.isDigitsOnly(inputPhone)

        if (isDigits) {
            // A single digit is rejected; two or more pass, with no upper bound.
            if (inputPhone.length <= 1) {
                toast(R.string.phone_number_invalid)
                return
            }
        } else {
            if (!isPhoneLogin.checkEmail()) {
                toast(R.string.email_is_invalid)
                return
            }
        }

        val password = passwordText.value?.trim() ?: ""
        // Inclusive range checked after trimming: 6 and 16 characters pass, 5 or 17 fail.
        if (password.length !in 6..16) {
            toast(R.string.password_is_invalid)
            return
        }

        // The phone map carries the cleaned digits plus localCountryCode, and the email map
        // carries the raw trimmed text as username. Both send the password through MD5Util rather
        // than as typed.
        if (isDigits) {
            val params: MutableMap<String, Any> = mutableMapOf(
                "country_code" to localCountryCode,
                "phone" to inputPhone,
                "password" to MD5Util.get32MD5String(password),
                "activate_account" to 0
            )
            userLogin(params)
        } else {
            val params: MutableMap<String, Any> = mutableMapOf(
                "username" to isPhoneLogin,
                "password" to MD5Util.get32MD5String(password),
                "activate_account" to 0
            )
            userLogin(params)
        }
    }

    /**
     * Mutates the map held by the event, so device_id and t added on the first attempt are sent
     * again. A loginType outside 0..2 does nothing.
     */
    fun activateAccount(state: ActivateAccount) {
        state.params["activate_account"] = 1
        when (state.loginType) {
            0 -> userLogin(state.params)
            1 -> facebookLogin(state.params)
            2 -> accountKitLogin(state.params)
        }
    }

    /**
     * Writes into the caller's map, and that same map is handed to activateAccount on error 109,
     * so the retry reuses every field.
     */
    private fun userLogin(params: MutableMap<String, Any>) {
        params["device_id"] = ""
        params["t"] = ""
        showDialog(true)

        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .login(params)
                .schedulersTransformer()
                .handleResult(
                        onSuccess = {
                            userDataManager.userStore.accountType = 0
                            userDataManager.parseSaveUser(it.responseJson)
                            loginSuccess.value = 0
                        },
                        onError = {
                            when (it.errorCode) {
                                // The "phone" key shows which branch of emailLogin built the map,
                                // and that picks the message.
                                106 -> if (params.containsKey("phone")) {
                                            toast(R.string.account_not_exsits_with_phone)
                                        } else {
                                            toast(R.string.account_not_exsits)
                                        }
                                107 -> if (params.containsKey("phone")) {
                                            toast(R.string.phone_and_password_not_match)
                                        } else {
                                            toast(R.string.email_and_password_not_match)
                                        }
                                // Passes the map with type 0 so activateAccount() replays
                                // userLogin.
                                109 -> {
                                    activateAccount.value = ActivateAccount(params, 0)
                                }
                                else -> errorHandle(it)
                            }
                        },
                        onFinally = {
                            showDialog(false)
                        }
                ))
    }

    /**
     * Codes 122 and 111 post the exception's userId as a string to blockedTips; every other code
     * just shows its message.
     */
    private fun errorHandle(it: ApiException) {
        if (it.errorCode == 122 || it.errorCode == 111) {
            blockedTips.value = "${it.userId}"
        } else {
            toast(it.errorMessage())
        }
    }

    /**
     * Only reached through activateAccount() with type 2; success records accountType 2.
     */
    private fun accountKitLogin(params: MutableMap<String, Any>) {
        params["device_id"] = ""
        params["t"] = ""
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
                .accountKitReg(params)
                .schedulersTransformer()
                .handleResult(
                        onSuccess = {
                            userDataManager.userStore.accountType = 2
                            userDataManager.parseSaveUser(it.responseJson)
                            loginSuccess.value = 2
                        },
                        onError = {
                            when (it.errorCode) {
                                109 -> activateAccount.value = ActivateAccount(params, 2)
                                else -> errorHandle(it)
                            }
                        }
                        , onFinally = {
                    showDialog(false)
                }
                )
        )
    }

    fun facebookLogin(params: MutableMap<String, Any>) {
        // getOrPut keeps the 1 set by activateAccount() on a replay, while fresh token maps from
        // facebookObserver get 0.
        params.getOrPut("activate_account") { 0 }
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
                .fbLogin(params)
                .schedulersTransformer()
                .handleResult(
                        onSuccess = {
                            userDataManager.userStore.accountType = 1
                            userDataManager.parseSaveUser(it.responseJson)
                            loginSuccess.value = 1
                        },
                        onError = {
                            when (it.errorCode) {
                                109 -> activateAccount.value = ActivateAccount(params, 1)
                                // Hands the map, which still holds access_token, to the screen so
                                // it can continue with a phone step, and logs a Flurry event.
                                201 -> {
                                    facebookLoginFillPhone.value = params
                                    FlurryAgent.logEvent("NewMembersFBRegisterVerification")
                                }
                                else -> errorHandle(it)
                            }
                        }
                        , onFinally = {
                    showDialog(false)
                }
                )
        )
    }

    /**
     * Created lazily. onSubscribe passes its Disposable to addSubscribe together with the request
     * subscriptions, and each token received starts a new facebookLogin.
     */
    val facebookObserver: Observer<String> by lazy {
        object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                addSubscribe(d)
            }

            override fun onNext(t: String) {
                val params: MutableMap<String, Any> = mutableMapOf(
                        "access_token" to t
                )
                facebookLogin(params)
            }

            /**
             * Shows the message ErrorCode maps to 100 and closes the dialog.
             */
            override fun onError(e: Throwable) {
                toast(ErrorCode.errorCodeToString(100))
                showDialog(false)
            }
        }
    }

    /**
     * Sends the session through a Cookie header and treats success like a Facebook login
     * (accountType 1). Errors only show a message, without the 109 or blocked-user handling.
     */
    fun testLogin(session: String) {
        val header = Headers.Builder().add("Cookie", "session_id=$session").build()
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .testLogin(header)
                .schedulersTransformer()
                .handleResult(
                        onSuccess = {
                            userDataManager.userStore.accountType = 1
                            userDataManager.parseSaveUser(it.responseJson)
                            loginSuccess.value = 1
                        },
                        onError = {
                            toast(it.errorMessage())
                        }
                        , onFinally = {
                    showDialog(false)
                }
                )
        )
    }
}
