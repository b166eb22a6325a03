package com.quavimex.mvvm

import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.quavimex.base.BaseApp
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base view model of the MVVM screens: asks its screen for a loading dialog, a toast, a finish or
 * a back press through [uc], tells it which bound view was clicked, follows the screen's
 * lifecycle, and disposes its subscriptions when cleared.
 */
open class MvxViewModel @JvmOverloads constructor(private val app: Application? = null) : ViewModel(), LifecycleObserver {

    /** A click on the view [id] (one bound to [viewClickedCommand], or sent with [clickView]). */
    data class ClickViewEvent(val id: Int = 0) {
        val viewId: Int get() = id
    }

    class UIChangeLiveData {
        val dialogStateEvent = SingleLiveEvent<Boolean>()
        val toastEvent = SingleLiveEvent<String>()
        val toastDialogEvent = SingleLiveEvent<String>()
        val finishEvent = SingleLiveEvent<Any?>()
        val onBackPressedEvent = SingleLiveEvent<Any?>()
        val clickViewEvent = SingleLiveEvent<ClickViewEvent>()
    }

    val uc = UIChangeLiveData()

    val viewClickedCommand: BindingCommand<View> = BindingCommand(BindingConsumer { view ->
        uc.clickViewEvent.value = ClickViewEvent(view.id)
    })

    /** The event [clickView] sends, to be copied with the clicked view's id. */
    val fragmentEvent = ClickViewEvent()

    fun clickView(event: ClickViewEvent) {
        uc.clickViewEvent.value = event
    }

    private val disposables = CompositeDisposable()

    fun context(): Context = app ?: BaseApp.instance

    fun addSubscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showLoading(show: Boolean) {
        uc.dialogStateEvent.value = show
    }

    fun showDialog(show: Boolean) = showLoading(show)

    fun showLoadingDialog() = showLoading(true)

    /** A message in a dialog with an OK button. */
    fun showMessageDialog(message: String) {
        uc.toastDialogEvent.value = message
    }

    fun dismissLoadingDialog() = showLoading(false)

    /** Blank messages are not shown. */
    fun toast(message: String?) {
        if (!message.isNullOrBlank()) uc.toastEvent.value = message!!
    }

    fun toast(@StringRes res: Int) = toast(context().getString(res))

    fun finish() = uc.finishEvent.call()

    open fun onBackPressed() = uc.onBackPressedEvent.call()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
