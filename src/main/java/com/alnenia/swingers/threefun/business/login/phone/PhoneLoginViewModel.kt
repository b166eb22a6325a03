/*
 * Drives the phone-number flows of login: requesting an SMS code, logging in or registering with
 * that code, changing the stored phone number, and registering through a Facebook parameter map.
 * Each action shows a progress dialog, subscribes to a Retrofit service call through addSubscribe,
 * and hides the dialog again in the finally callback. Results reach the UI through single-shot
 * live events. Failures go through errorHandle, which either emits blockedTips or shows a toast.
 * Successful logins save the user through UserDataManager before loginSuccess fires, so observers
 * already see the stored user.
 */
package com.alnenia.swingers.threefun.business.login.phone

import android.app.Application
import com.flurry.android.FlurryAgent
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.common.appexts.encrypt
import com.alnenia.swingers.threefun.common.appexts.encrypt2
import com.alnenia.swingers.threefun.data.ErrorCode
import com.alnenia.swingers.threefun.data.exception.ApiException
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject
import okhttp3.Headers

class PhoneLoginViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager, application: Application
) : MvxViewModel(application) {

    /**
     * Shared singleton; the phone, accountType and parsed user written here are visible to the
     * rest of the app.
     */
    private val userDataManager: UserDataManager = UserDataManager.getInstance()


    val sendSmsOk: SingleLiveEvent<Any?> = SingleLiveEvent()
    /**
     * Carries the account type that was just stored: 2 after SMS login, 1 after Facebook login.
     */
    val loginSuccess: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Always emits 2 on success.
     */
    val updatePhoneSuccess: SingleLiveEvent<Int> = SingleLiveEvent()
    val blockedTips: SingleLiveEvent<String> = SingleLiveEvent()

    //获取验证码
    fun sendCode(country_code: String, raw_phone: String, isoCode: String, type: Int = 1) {
        showDialog(true)
        // Plain concatenation, e.g. "86" and "13800000000" give "8613800000000"; the same rule is
        // used in every method here.
        val phone = country_code + raw_phone
        // The timestamp is in seconds (milliseconds / 1000), and type defaults to 1.
        val data = mapOf<String, Any>(
            "country_code" to country_code, "raw_input" to raw_phone, "phone" to phone, "type" to type,
            "cc2" to isoCode,
            "timestamp" to System.currentTimeMillis() / 1000,
            "app_type" to "2"
        )
        // The encrypted result is indexed: element 0 is passed through encrypt2 into the "key"
        // header, and element 1 is the body passed to sendSms.
        val s = JsonManager.toJSONString(data).encrypt()
        // OkHttp's addUnsafeNonAscii skips the ASCII check on the header value, so non-ASCII
        // characters are not rejected.
        val header = okhttp3.Headers.Builder().addUnsafeNonAscii("key", s[0].encrypt2()).build()
        // Error code 124 triggers sendSmsOk just as success does, so the UI moves on to code
        // entry; every other error goes to errorHandle.
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .sendSms(s[1], header)
                .schedulersTransformer().handleResult(onSuccess = {
                    sendSmsOk.call()
                }, onError = {
                    if (it.errorCode == 124)
                        sendSmsOk.call()
                    else
                        errorHandle(it)
                }, onFinally = {
                    showDialog(false)
                })
        )
    }

    //更新电话
    fun updatePhone(country_code: String, raw_phone: String, code: String) {
        showDialog(true)
        val phone = country_code + raw_phone
        // On success the locally stored phone is replaced with the combined number before
        // updatePhoneSuccess fires.
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .updatePhone(country_code, raw_phone, phone, code)
                .schedulersTransformer().handleResult(onSuccess = {
                    userDataManager.userStore.phone = phone
                    updatePhoneSuccess.value = 2
                }, onError = { errorHandle(it) }) {
                    // This trailing lambda is the onFinally callback, so the dialog closes on both
                    // success and error.
                    showDialog(false)
                }
        )
    }


    // 电话短信登录注册
    fun phoneLogin(country_code: String, raw_phone: String, code: String) {
        showDialog(true)
        val phone = country_code + raw_phone
        // On success accountType is set to 2, then the response JSON is parsed and saved, and only
        // then is loginSuccess emitted.
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .smsReg(country_code, raw_phone, phone, code)
                .schedulersTransformer().handleResult(onSuccess = {
                    // login done
                    userDataManager.userStore.accountType = 2
                    userDataManager.parseSaveUser(it.responseJson)
                    loginSuccess.value = 2
                }, onError = { errorHandle(it) },
                    onFinally = {
                        showDialog(false)
                    })
        )
    }

    //账号注册并绑定facebook
    fun facebookLogin(params: MutableMap<String, Any>) {
        // The analytics event is logged before the request, whatever its outcome.
        FlurryAgent.logEvent("NewMembersFBRegisterPhoneVerification")
        // This writes into the caller's own map, so the caller also sees activate_account set to
        // 0.
        params["activate_account"] = 0
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .fbLogin(params)
                .schedulersTransformer().handleResult(onSuccess = {
                    userDataManager.userStore.accountType = 1
                    userDataManager.parseSaveUser(it.responseJson)
                    loginSuccess.value = 1
                }, onError = { errorHandle(it) },
                    onFinally = {
                        showDialog(false)
                    })
        )
    }

    /**
     * Codes 122 and 111 send the error's userId as a string to blockedTips instead of a toast.
     * Code 306 shows the message mapped for code 409, and any other code shows the error's own
     * message.
     */
    private fun errorHandle(it: ApiException) {
        when (it.errorCode) {
            122, 111 -> blockedTips.value = it.userId.toString()
            306 -> toast(ErrorCode.errorCodeToString(409))
            else -> toast(it.errorMessage())
        }
    }

}
