package com.quavimex.base.ext

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * One subject per activity for the status bar's text colour: of the requests that come within
 * the delay only the last is applied (true = light bar, dark text).
 */
internal object StatusBarSubject {
    private val subjects = WeakHashMap<Activity, Subject<Boolean>>()

    fun getSubject(activity: Activity, delay: Long): Subject<Boolean> = subjects.getOrPut(activity) {
        PublishSubject.create<Boolean>().toSerialized().also { subject ->
            val activityRef = WeakReference(activity)
            subject.debounce(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { light ->
                    val target = activityRef.get() ?: return@subscribe
                    if (target.isFinishing) return@subscribe
                    if (light) QMUIStatusBarHelper.setStatusBarLightMode(target)
                    else QMUIStatusBarHelper.setStatusBarDarkMode(target)
                }
        }
    }
}
