/*
 * Holds four feed visibility switches, seeds them from the stored user settings, and saves each
 * toggle both locally and on the server. Each command reads its boolean and converts it to an int.
 * It writes that value into the user store's settings, then calls changeSetting with the matching
 * server field name. changeSetting sends a one-entry map and shows a dialog while the request
 * runs. A successful save sets needRefreshFeed, and onCleared posts a RefreshFeedEvent only when
 * at least one save succeeded.
 */
package com.alnenia.swingers.threefun.business.feed.setting

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.busevent.RefreshFeedEvent
import com.alnenia.swingers.threefun.common.appexts.toInt
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import javax.inject.Inject

class FeedSettingModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {

    private val userDataManager = UserDataManager.getInstance()
    /**
     * This flag is set only by a successful server save and is never cleared.
     */
    private var needRefreshFeed = false

    val publicPhotos = ObservableBoolean()
    val publicPhotosChangeCommand = BindingCommand<Any>(BindingAction {
        // The local store is written before the request is sent and is not changed back if the
        // request fails.
        val value = publicPhotos.get().toInt()
        userDataManager.userStore.editSetting { feedPublicPhoto = value }
        changeSetting("feed_public_photo", value)
    })

    val privatePhotos = ObservableBoolean()
    val privatePhotosChangeCommand = BindingCommand<Any>(BindingAction {
        val value = privatePhotos.get().toInt()
        userDataManager.userStore.editSetting { feedPrivatePhoto = value }
        changeSetting("feed_private_photo", value)
    })

    val about = ObservableBoolean()
    val aboutChangeCommand = BindingCommand<Any>(BindingAction {
        val value = about.get().toInt()
        userDataManager.userStore.editSetting { feedAboutMe = value }
        changeSetting("feed_about_me", value)
    })

    val privateDetails = ObservableBoolean()
    val privateDetailsChangeCommand = BindingCommand<Any>(BindingAction {
        val value = privateDetails.get().toInt()
        userDataManager.userStore.editSetting { feedPrivateInfo = value }
        changeSetting("feed_private_info", value)
    })

    /**
     * Any non-zero stored value counts as on, so a stored 2 turns its switch on just as a stored 1
     * does.
     */
    init {
        with(userDataManager.userStore.settings) {
            publicPhotos.set(feedPublicPhoto != 0)
            privatePhotos.set(feedPrivatePhoto != 0)
            about.set(feedAboutMe != 0)
            privateDetails.set(feedPrivateInfo != 0)
        }
    }

    private fun changeSetting(key: String, value: Int) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java).
                settings(mutableMapOf(key to value)).
                schedulersTransformer().
                handleResult({
                    needRefreshFeed = true
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Only one event is posted, however many settings were saved during this screen's
        // lifetime.
        if (!needRefreshFeed) return
        EventBusManager.getInstance().post(RefreshFeedEvent())
    }
}
