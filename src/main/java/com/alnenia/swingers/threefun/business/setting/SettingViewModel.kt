/*
 * Backs a settings screen whose observable fields and commands are bound from a layout. The init
 * block copies the stored settings into the switches once. Each toggle command then reads the
 * switch's new state, turns it into 0 or 1, writes it to the shared user store and sends that one
 * key to the server through changeSetting. Some switches store the inverse of what they show, and
 * two of them are gated on VIP status. The remaining methods handle logout, restoring purchases
 * with server verification of each one, and the account and unit labels built by refreshUI.
 */
package com.alnenia.swingers.threefun.business.setting

import android.app.AlarmManager
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.billingclient.api.Purchase
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.util.AndroidUtils
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.HideSearchEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.UpgradeSuccessEvent
import com.alnenia.swingers.threefun.common.appexts.toInt
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

/**
 * The billing manager and repository manager are injected, and the application is passed up to
 * MvxViewModel, which provides context, dialogs, toasts and subscription tracking.
 */
class SettingViewModel @Inject constructor(
    private val billingManager: BillingManager,
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    /**
     * This is the singleton user data that every command reads and edits, so changes made here are
     * visible to other screens that use the same instance.
     */
    private val userDataManager = UserDataManager.getInstance()

    /*通用设置*/
    val metricUnits = ObservableField<CharSequence>("")
    val locationType = ObservableField<CharSequence>("")
    val hideControlDistance = ObservableBoolean(false)

    /*退出登陆*/
    val logout = SingleLiveEvent<Boolean>()

    /*显示支付dialog*/
    val showPayDialog: SingleLiveEvent<Any?> = SingleLiveEvent()

    /*APP版本*/
    val appVersion: ObservableField<String?> = ObservableField(AndroidUtils.getVersionName(application))
    val messageNotification = ObservableBoolean(false)
    val messageChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //消息推送通知
        val value = messageNotification.get().toInt()
        userDataManager.userStore.editSetting {
            messageNotification = value
        }
        changeSetting("message_notification", value)
    })

    val likesNotification = ObservableBoolean(false)
    val likesChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //点赞和喜欢提醒
        val value = likesNotification.get().toInt()
        userDataManager.userStore.editSetting {
            likedMeNotification = value
        }
        changeSetting("liked_me_notification", value)
    })

    val emailNotification = ObservableBoolean(false)

    val emailChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //邮件提醒
        val value = emailNotification.get().toInt()
        userDataManager.userStore.editSetting {
            emailNotification = value
        }
        changeSetting("email_notification", value)
    })

    val feedNotification = ObservableBoolean(false)

    val feedChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //信息提醒
        val value = feedNotification.get().toInt()
        userDataManager.userStore.editSetting {
            feedNotification = value
        }
        changeSetting("feed_notification", value)
    })

    val showApp = ObservableBoolean(false)
    val showAppChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //允许所有人查看
        val value = (!showApp.get()).toInt()
        userDataManager.userStore.editSetting {
            hideFromAll = value
        }
        changeSetting("hide_from_all", value)
        EventBusManager.getInstance().post(HideSearchEvent(1 == value))
    })

    val passCode: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val onlineStatus = ObservableBoolean(false)
    val onlineChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //show online status
        val value = (!onlineStatus.get()).toInt()
        userDataManager.userStore.editSetting {
            showOnlineStatus = value
        }
        changeSetting("show_online_status", value)
    })

    val distance = ObservableBoolean(false)
    val distanceChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //显示距离
        if (distance.get()) {
            if (!userDataManager.isVip) {
                distance.set(false)
                clickView(fragmentEvent.copy(id = R.id.switchShowDistance))
                return@BindingAction
            }
        }
        // This value is inverted: on means show_distance = 0. The comparison skips the store write
        // and the request when the stored value already matches, for example after the switch is
        // reset programmatically.
        val value = (!distance.get()).toInt()
        if (userDataManager.userStore.settings.showDistance != value) {
            userDataManager.userStore.editSetting {
                showDistance = value
            }
            changeSetting("show_distance", value)
        }
    })

    val matches = ObservableBoolean(false)
    val matchesChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //显示匹配
        val value = matches.get().toInt()
        // The mapping here is direct, 1 when the switch is on. The request is only sent if the
        // value differs from the stored one.
        if (userDataManager.userStore.settings.showMutualMatch != value) {
            userDataManager.userStore.editSetting {
                showMutualMatch = value
            }
            changeSetting("show_mutual_match", value)
        }
    })

    val likedSee = ObservableBoolean(false)
    val likeSeeChangeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        //只看到我喜欢的
        if (likedSee.get()) {
            if (!userDataManager.isVip) {
                likedSee.set(false)
                clickView(fragmentEvent.copy(id = R.id.switchOnlyILike))
                return@BindingAction
            }
        }
        val value = likedSee.get().toInt()
        if (userDataManager.userStore.settings.hideExceptLike != value) {
            userDataManager.userStore.editSetting {
                hideExceptLike = value
            }
            changeSetting("hide_except_like", value)
        }
    })

    /*账户*/
    val loginType = ObservableField<String>("")
    val loginValue = ObservableField<String>("")

    val restoreOnClickCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        restore()
    })

    val addEmailOnClickCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        //添加邮箱
        if (userDataManager.userStore.regSource != 2) {
            if (userDataManager.userStore.email.isNullOrEmpty()) {
                clickView(fragmentEvent.copy(id = R.id.btnLoginInfo))
            }
        }
    })

    init {
        // These conventions must mirror the commands. Fields compared with 0 using == are shown
        // inverted, and the others are shown direct.
        val settings = userDataManager.userStore.settings

        messageNotification.set(settings.messageNotification != 0)
        likesNotification.set(settings.likedMeNotification != 0)
        emailNotification.set(settings.emailNotification != 0)
        feedNotification.set(settings.feedNotification != 0)

        showApp.set(settings.hideFromAll == 0)

        // The switch is on whenever any non-empty passcode is cached.
        passCode.value = LoginCacheStore.passcode.isNullOrEmpty().not()

        onlineStatus.set(settings.showOnlineStatus == 0)

        distance.set(settings.showDistance == 0)
        matches.set(settings.showMutualMatch == 1)
        likedSee.set(settings.hideExceptLike != 0)

        refreshUI()
    }

    /**
     * The outcome is reported through the single live event, true on success and false on error.
     * The progress dialog is closed in onFinally in both cases.
     */
    fun logout() {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java).logout()
            .schedulersTransformer().handleResult(onSuccess = {
                logout.value = true
            }, onError = {
                logout.value = false
            }, onFinally = {
                showDialog(false)
            })
        )
    }

    /**
     * Every call sends one request containing a single key. On success, any value of 1, not only
     * hide_from_all, pushes dismissLastTime two days ahead. For example, INTERVAL_DAY is
     * 86,400,000 ms, so the time becomes now + 172,800,000 ms.
     */
    private fun changeSetting(key: String, value: Int) {
        showDialog(true)
        val param = mutableMapOf(key to value)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java).settings(param)
            .schedulersTransformer().handleResult(onSuccess = {
                if (value == 1) { //关闭只要对谁都可见弹窗
                    CacheStore.dismissLastTime = System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_DAY
                }
            }, onError = {
                toast(errorMessage())
            }, onFinally = {
                showDialog(false)
            })
        )
    }

    private fun restore() {
        // VIP users return at once, so no purchase history is queried for them.
        if (userDataManager.isVip) { //已经是Vip
            return
        }
        // The callback runs once per purchase found; VIP users never reach this.
        billingManager.refreshHistoryPurchases { purchase ->
            verifyOrder(purchase)
        }
    }

    /**
     * Each purchase is sent with its token and its first sku. The purchase is acknowledged only
     * after the server accepts it.
     */
    private fun verifyOrder(purchase: Purchase) {
        showDialog(true)
        val commonService = repositoryManager.obtainRetrofitService(CommonService::class.java)
        addSubscribe(commonService.paymentNotify(
            purchase.purchaseToken,
            purchase.skus.first(),
        ).schedulersTransformer().handleResult(onSuccess = {
            //服务器验证成功
            billingManager.acknowledge(purchase)

            responseJson.optInt("membership").let { m ->
                if (m != 0) {
                    showPayDialog.call()

                    userDataManager.userStore.membership = m
                    EventBusManager.getInstance().post(UpgradeSuccessEvent())
                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                }
            }
        }, onError = {
            toast(errorMessage())
        }, onFinally = {
            showDialog(false)
        })
        )
    }

    fun refreshUI() {
        val userStore = userDataManager.userStore
        // When a login method string is present, it takes precedence over regSource and is parsed
        // as an integer.
        val regSource = if (userStore.loginMethod.isNullOrEmpty()) {
            userStore.regSource
        } else {
            userStore.loginMethod.toInt()
        }
        // A value of 0 means email login and 1 means Facebook login. Any other value is treated as
        // phone login.
        when (regSource) {
            0 -> {
                loginType.set(context().getString(R.string.email_login))
                // When no email is stored, the row shows the "add email" prompt instead. That
                // prompt is the case that addEmailOnClickCommand acts on.
                loginValue.set(if (userStore.email.isNotEmpty()) {
                    userStore.email
                } else {
                    context().getString(R.string.add_email)
                })
            }

            1 -> {
                loginType.set(context().getString(R.string.facebook_login))
                loginValue.set(if (userStore.email.isNotEmpty()) {
                    userStore.email
                } else {
                    context().getString(R.string.add_email)
                })
            }

            else -> {
                loginType.set(context().getString(R.string.phone_number_login))
                val phone = userStore.phone
                // Only the last four digits are kept. For example, 5551234567 becomes ******4567,
                // and a phone shorter than four characters is appended whole.
                loginValue.set("******" + phone.takeLast(4))
            }
        }

        // A metricKm value of 0 selects miles, and any other value selects kilometres.
        if (userStore.settings.metricKm == 0) {
            metricUnits.set(userStore.context.getString(R.string.distance_type_mi))
        } else {
            metricUnits.set(userStore.context.getString(R.string.distance_type_km))
        }

        // A cityOrDistance value of 0 selects distance mode and keeps the distance controls shown.
        // Any other value selects city mode and sets hideControlDistance to true.
        if (userStore.settings.cityOrDistance == 0) {
            locationType.set(userStore.context.getString(R.string.location_type_distance))
            hideControlDistance.set(false)
        } else {
            locationType.set(userStore.context.getString(R.string.location_type_city))
            hideControlDistance.set(true)
        }
    }
}
