/*
 * Holds the text being edited for either the about-me or private-info field and submits changes to
 * the user service. init picks the mode and fills editText and editHint from stored user data, so
 * it must run before a submit. On submit, an unchanged value just closes the screen, and an
 * about-me value that fails checkAboutme shows a toast. Otherwise the value is sent as a one-entry
 * map, and on success the local store is updated, a feed refresh is posted and the screen closes.
 */
package com.alnenia.swingers.threefun.business.account.aboutme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshFeedEvent
import com.alnenia.swingers.threefun.common.appexts.checkAboutme
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class AboutMeViewModel @Inject constructor(
        private val repositoryManager: RepositoryManager,
        application: Application)
    : MvxViewModel(application) {

    /**
     * Set by init; stays false, so about-me mode, if init is never called.
     */
    private var private: Boolean = false
    private val userDataManager = UserDataManager.getInstance()
    val editText = MutableLiveData("")
    val editHint = MutableLiveData("")

    fun init(private: Boolean) {
        this.private = private
        if (private) {
            editText.value = userDataManager.userStore.privateInfo
            editHint.value = context().getString(R.string.private_info_placeholder)
        } else {
            editText.value = userDataManager.userStore.aboutMe
            editHint.value = context().getString(R.string.about_me_placeholder)
        }
    }

    val onSubmitListener = BindingCommand<Any>(BindingAction {
        updateAboutMe()
    })

    private fun updateAboutMe() {
        // Null becomes empty and outer whitespace is dropped, so " hi " is compared and sent as
        // "hi".
        val info = editText.value?.trim()?.toString() ?: ""

        val params: MutableMap<String, String> = if (private) {
            // Comparing with the stored value skips the request when nothing changed. Private info
            // has no further check, so an empty value can be sent.
            if (info == userDataManager.userStore.privateInfo) {
                finish()
                return
            }
            mutableMapOf("private_info" to info)
        } else {
            if (info == userDataManager.userStore.aboutMe) {
                finish()
                return
            }
            if (!info.checkAboutme()) {
                toast(R.string.about_me_is_required)
                return
            }
            mutableMapOf("about_me" to info)
        }

        showDialog(true)
        // The progress dialog shown just above is hidden by the third handleResult callback.
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
            .update(params)
            .schedulersTransformer()
            .handleResult({
                    // The store changes only on success, so after a failure the next submit still
                    // compares against the old value.
                    if (private)
                        userDataManager.userStore.privateInfo = info
                    else
                        userDataManager.userStore.aboutMe = info
                    // Posted so other screens listening for RefreshFeedEvent reload their data.
                    EventBusManager.getInstance().post(RefreshFeedEvent())
                    finish()
                },
                {
                    // The screen stays open after a failure, keeping the typed text for another
                    // try.
                    toast(errorMessage())
                },
                {
                    showDialog(false)
                }))
    }
}
