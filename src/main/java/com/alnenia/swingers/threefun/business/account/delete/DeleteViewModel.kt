/*
 * Backs the delete and deactivate screens: init fills the tip and button text for one mode, and
 * pauseAccount, delete and disable each send a UserService request. Each request opens a progress
 * dialog first and closes it in the last handleResult callback. Results leave through events:
 * pauseAccount posts HideSearchEvent and then fires its own event, delete sets logout to true and
 * disable sets it to false. So one logout observer can tell which action finished. Failures only
 * show a toast with the error message, and each subscription is registered with addSubscribe.
 */
package com.alnenia.swingers.threefun.business.account.delete

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.HideSearchEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import javax.inject.Inject

class DeleteViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager, application: Application
) : MvxViewModel(application) {

    /**
     * The value tells observers which request succeeded: true after delete, false after disable.
     */
    val logout = SingleLiveEvent<Boolean>()
    /**
     * Starts as an empty string, not null, so readers of the free-text reason get a string before
     * any input.
     */
    val otherReason = MutableLiveData("")

    val deleteTips: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    val buttonEnable = ObservableBoolean(false)

    /**
     * Sends the setting_delete_btn id, the same id the fragment's click observer matches to open
     * the delete screen.
     */
    val deleteOnClickCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickView(fragmentEvent.copy(R.id.setting_delete_btn))
        }
    })

    val focusChangeCommand = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(focus: Boolean) {
            // Losing focus changes nothing; only gaining focus re-sets otherReason.
            if (focus) {
                // Re-emit the current value so observers refresh
                otherReason.value = otherReason.value
            }
        }
    })

    /**
     * A payload-free signal; the fragment reacts by saving hideFromAll locally and closing.
     */
    val pauseAccount = SingleLiveEvent<Any?>()

    /**
     * isDelete true selects the delete texts and false the deactivate texts; both fields start
     * empty until this runs.
     */
    fun init(isDelete: Boolean) {
        if (isDelete) {
            deleteTips.set(context().getString(R.string.delete_tips))
            buttonText.set(context().getString(R.string.delete))
        } else {
            deleteTips.set(context().getString(R.string.deactivating_tips))
            buttonText.set(context().getString(R.string.deactivate))
        }
    }

    fun pauseAccount() {
        showDialog(true)
        val params = mutableMapOf<String, Int>()
        // The only setting sent; 1 is the same value the fragment writes locally on success.
        params["hide_from_all"] = 1
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(params)
                .schedulersTransformer()
                .handleResult(
                    {
                        // Posted before the local event, so HideSearchEvent subscribers are told
                        // before the fragment closes.
                        EventBusManager.getInstance().post(HideSearchEvent(true))
                        pauseAccount.call()
                    },
                    {
                        toast(errorMessage())
                    },
                    {
                        // Closes the dialog opened at the start of this method.
                        showDialog(false)
                    }
                )
        )
    }


    fun delete(reason: String, reasonId: Int) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .delete(reason, reasonId)
                .schedulersTransformer()
                .handleResult(
                    {
                        // Only a success sets logout; an error leaves it unchanged and just shows
                        // the toast.
                        logout.value = true
                    },
                    {
                        toast(errorMessage())
                    },
                    {
                        showDialog(false)
                    }
                )
        )
    }


    fun disable(reason: String, reasonId: Int) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .disable(reason, reasonId)
                .schedulersTransformer()
                .handleResult(
                    {
                        logout.value = false
                    },
                    {
                        toast(errorMessage())
                    },
                    {
                        showDialog(false)
                    }
                )
        )
    }
}
