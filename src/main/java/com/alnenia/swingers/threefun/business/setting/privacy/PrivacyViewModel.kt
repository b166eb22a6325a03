/*
 * Backs a privacy settings screen with three switches held in ObservableBoolean fields, which init
 * seeds from the current user and PrivacySettings. Toggling verification turns the switch into 2
 * when on and 1 when off. That value is written into the user's verifyChoice and sent as
 * verify_method through saveSetting. saveSetting posts a single key-value map to SettingApi and,
 * only after success, stores privacy_choice or verify_method on the current user and optionally
 * finishes the screen.
 */
package com.alnenia.swingers.threefun.business.setting.privacy

import androidx.databinding.ObservableBoolean
import api.SettingApi
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.common.appexts.choiceToBoolean
import com.alnenia.swingers.threefun.data.ext.asResult
import com.alnenia.swingers.threefun.data.ext.handleResultFinally
import com.alnenia.swingers.threefun.manager.user.UserManager
import command.BindingCommand
import network.ServiceGenerator
import settings.PrivacySettings

class PrivacyViewModel(
    private val serviceGenerator: ServiceGenerator
) : MvxViewModel() {
    val privacyEnabled = ObservableBoolean(false)
    val hideOnline =ObservableBoolean(false)
    val verifyRequired=ObservableBoolean(false)

    val verifyAction=BindingCommand<Any> {
        val switch=if(verifyRequired.get()){
            2
        }else{
            1
        }
        UserManager.currentUser().editSetting { verifyChoice= switch }
        saveSetting("verify_method",switch)
    }

    init {
        privacyEnabled.set(choiceToBoolean(UserManager.currentUser().privacyChoice))
        hideOnline.set(PrivacySettings.hideOnlineEnabled)
        // The switch starts on only when the verification status equals 2; any other status leaves
        // it off.
        verifyRequired.set(UserManager.currentUser().verifyInfo.status== 2)
    }

    fun saveSetting(key: String, value: Int, finishClose: Boolean = false) {
        showLoading(true)
        val params = mutableMapOf(
            key to value
        )
        addDisposable(serviceGenerator.create(SettingApi::class.java)
            .saveSettings(params)
            .asResult()
            .handleResultFinally(onSuccess = {
                UserManager.currentUser().editSetting {
                    // Keys other than these two are still sent to the server but change nothing on
                    // the local user.
                    when (key) {
                        "privacy_choice" -> {
                            privacyChoice =  value
                        }
                        "verify_method" -> {
                            verifyMethod = value
                        }
                    }
                }
                if (finishClose) {
                    finish()
                }
            }, onFailure = {
                showError(error)
            }, onFinal = {
                showLoading(false)
            }))
    }
}
