/*
 * Keeps two consent toggles, marketing and analytics, in step with the user's stored privacy
 * settings and saves each change. Each click command turns its toggle's state into a switch
 * ordinal and writes it to a pair of setting fields. While logged in, those fields are only edited
 * locally. Otherwise updatePermissions sends them to PermissionApi and stores them locally on
 * success. onResume reloads both toggles from the current settings. updateAllPermissions writes
 * every field at once and closes the page.
 */
package com.alnenia.swingers.threefun.business.setting.privacy.permissions

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import api.PermissionApi
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.common.appexts.AppExtUtils
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.toResult
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserManager
import command.ReplyCommand
import consent.ConsentManager
import network.ServiceGenerator

class PrivacyPermissionsViewModel(
    private val serviceGenerator: ServiceGenerator
) : MvxViewModel() {

    val marketingEnabled = ObservableBoolean(false)
    val marketingCommand = ReplyCommand<Any> { onMarketingClick() }

    val analyticsEnabled = ObservableBoolean(false)
    val analyticsCommand = ReplyCommand<Any> { onAnalyticsClick() }

    /**
     * Marketing covers pvAf and pvBh together, so both fields always get the same ordinal from one
     * click, whichever branch runs.
     */
    private fun onMarketingClick() {
        val permissionSwitch = toPermissionSwitch(marketingEnabled.get()).ordinal
        // When logged out, updatePermissions takes its server branch, because finish defaults to
        // false and the login check fails.
        if (LoginCacheStore.isLoggedIn()) {
            // Save option locally
            UserManager.settings().editSetting {
                pvAf = permissionSwitch
                pvBh = permissionSwitch
            }
        } else {
            // Save option
            updatePermissions(mapOf(
                "pv_af" to permissionSwitch,
                "pv_bh" to permissionSwitch
            ))
        }

        // Tracking runs after either save path and does not wait for the request, so the event is
        // logged even if the server update later fails.
        AnalyticsManager.track(
            "AppClick",
            "AuthPersonalise",
            params = mapOf(
                "click_btn" to "Marketing",
                "on" to AppExtUtils.toSwitchText(marketingEnabled.get())
            )
        )
    }

    /**
     * Analytics covers pvBd and pvFi, mirroring the marketing handler.
     */
    private fun onAnalyticsClick() {
        val permissionSwitch = toPermissionSwitch(analyticsEnabled.get()).ordinal
        if (LoginCacheStore.isLoggedIn()) {
            // Save option locally
            UserManager.settings().editSetting {
                pvBd = permissionSwitch
                pvFi = permissionSwitch
            }
        } else {
            // Save option
            updatePermissions(mapOf(
                "pv_bd" to permissionSwitch,
                "pv_fi" to permissionSwitch
            ))
        }

        AnalyticsManager.track(
            "AppClick",
            "AuthPersonalise",
            params = mapOf(
                "click_btn" to "Analytics",
                "on" to AppExtUtils.toSwitchText(analyticsEnabled.get())
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The marketing toggle reads only pvAf, not pvBh. The analytics toggle is on only when
        // both pvBd and pvFi are on, so a mismatched pair shows as off.
        val userSetting = UserManager.settings().currentSettings
        // Marketing
        marketingEnabled.set(isPermissionOn(userSetting.pvAf))
        // Analytics
        analyticsEnabled.set(
            isPermissionOn(userSetting.pvBd) &&
                    isPermissionOn(userSetting.pvFi)
        )
    }

    fun updatePermissions(
        params: Map<String, Int>,
        finish: Boolean = false
    ) {
        // The server is called when finishing or when logged out. A logged-in call with finish
        // false takes the else branch and edits settings locally, with no request.
        if (finish || !LoginCacheStore.isLoggedIn()) {
            showLoading(true)
            addDisposable(
                serviceGenerator.create(PermissionApi::class.java)
                    .updatePermissions(params)
                    .toResult()
                    .handleResult(
                        success = {
                            // Save to local
                            UserManager.settings().editSetting {
                                // Keys outside the four known names fall through the when and are
                                // ignored, so only recognised fields are stored.
                                params.forEach { (key, value) ->
                                    when (key) {
                                        "pv_bd" -> pvBd = value
                                        "pv_fi" -> pvFi = value
                                        "pv_af" -> pvAf = value
                                        "pv_bh" -> pvBh = value
                                    }
                                }
                            }

                            ConsentManager.onConsentChanged()

                            if (finish) {
                                // The page closes only on success, so a failed finish request
                                // leaves the user on the screen with the error shown.
                                finishPage()
                            }
                        },
                        failure = {
                            showError(message)
                        },
                        finish = {
                            showLoading(false)
                        }
                    )
            )
        } else {
            // Save local
            UserManager.settings().editSetting {
                params.forEach { (key, value) ->
                    when (key) {
                        "pv_bd" -> pvBd = value
                        "pv_fi" -> pvFi = value
                        "pv_af" -> pvAf = value
                        "pv_bh" -> pvBh = value
                    }
                }
            }
        }
    }

    fun updateAllPermissions(isAccepted: Boolean) {
        val permissionSwitch = toPermissionSwitch(isAccepted).ordinal
        // pvBh is not compared. For example, with isAccepted true and pvAf, pvBd and pvFi already
        // at that ordinal, the page closes with no request even if pvBh differs.
        if (UserManager.settings().currentSettings.pvAf == permissionSwitch
            && UserManager.settings().currentSettings.pvBd == permissionSwitch
            && UserManager.settings().currentSettings.pvFi == permissionSwitch) {
            finishPage()
        } else {
            // Passing true forces the server branch even when logged in, and all four fields are
            // sent, pvBh included.
            updatePermissions(
                mapOf(
                    "pv_bd" to permissionSwitch,
                    "pv_fi" to permissionSwitch,
                    "pv_af" to permissionSwitch,
                    "pv_bh" to permissionSwitch
                ),
                true
            )
        }
    }
}
