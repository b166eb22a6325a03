/*
 * Sends one setting change to the server through UserService.settings. On success it writes the
 * value to the local user store and marks changed. A dialog shows while the request runs, and
 * errors are shown as a toast. When the view model is cleared, it posts at most one
 * RefreshDistanceEvent, however many changes succeeded.
 */
package com.alnenia.swingers.threefun.business.setting

import android.app.Application
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.busevent.RefreshDistanceEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class SettingSelectViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager, application: Application
) : MvxViewModel(application) {

    /**
     * Set only after a successful save and never reset, so one success is enough to trigger the
     * event in onCleared.
     */
    internal var changed = false
    internal val userDataManager = UserDataManager.instance

    fun changeDistanceType(metricKm: Int) {
        // onFinally hides this dialog on both success and error.
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(mutableMapOf("metric_km" to metricKm))
                .schedulersTransformer()
                .handleResult(onSuccess = {
                    userDataManager.userStore.editSetting { this.metricKm = metricKm }
                    changed = true
                }, onError = {
                    toast(it.errorMessage())
                }, onFinally = {
                    showDialog(false)
                })
        )
    }

    /**
     * Same flow as changeDistanceType, but sends the "city_or_dist" field and stores
     * cityOrDistance.
     */
    fun changeLocationType(cityOrDistance: Int) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(mutableMapOf("city_or_dist" to cityOrDistance))
                .schedulersTransformer()
                .handleResult(onSuccess = {
                    userDataManager.userStore.editSetting { this.cityOrDistance = cityOrDistance }
                    changed = true
                }, onError = {
                    toast(it.errorMessage())
                }, onFinally = {
                    showDialog(false)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // If no change succeeded, no refresh event is posted.
        if (changed) {
            EventBusManager.getInstance().post(RefreshDistanceEvent())
        }
    }
}
