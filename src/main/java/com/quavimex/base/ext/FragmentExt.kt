/*
 * Provides the status bar height and uses it to pad a header view down below the status bar. The
 * height is cached once per process in sStatusBarHeight, where -1 means not yet computed. It is
 * read by reflection from the platform's internal dimension resources, with a fallback of 25 dp
 * when that gives nothing positive.
 */
package com.quavimex.base.ext

import android.content.Context

import com.quavimex.base.R
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import java.lang.reflect.Field

private var sStatusBarHeight = -1
private const val STATUS_BAR_DEFAULT_HEIGHT_DP = 25

fun BaseFragment.offsetStatusBar() {
    // Replaces the top padding of the headerview view with the status bar height and keeps the
    // other three paddings; nothing happens when either view is missing.
    view?.findViewById<android.view.View>(R.id.headerview)?.let { header ->
        header.setPadding(header.paddingLeft, mActivity.getStatusBarHeight(), header.paddingRight,
            header.paddingBottom)
    }
}

fun android.app.Activity.offsetStatusBar() {
    findViewById<android.view.View>(R.id.headerview)?.let { header ->
        header.setPadding(header.paddingLeft, getStatusBarHeight(), header.paddingRight, header.paddingBottom)
    }
}

fun Context.getStatusBarHeight(): Int {
    if (sStatusBarHeight == -1) {
        initStatusBarHeight(this)
    }
    return sStatusBarHeight
}

private fun initStatusBarHeight(context: Context) {
    var result: Int
    var c: Class<*>? = null
    var obj: Any? = null
    var field: Field? = null
    var x: Int
    try {
        c = Class.forName("com.android.internal.R\$dimen")
        obj = c!!.newInstance()
        // Meizu devices try status_bar_height_large first; if that lookup fails, field stays null
        // and the plain status_bar_height is used.
        if (QMUIDeviceHelper.isMeizu()) {
            try {
                field = c.getField("status_bar_height_large")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        if (field == null) {
            field = c.getField("status_bar_height")
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    if (field != null && obj != null) {
        try {
            // The static field holds a resource id, which getDimensionPixelSize turns into pixels.
            x = Integer.parseInt(field.get(obj).toString())
            result = context.resources.getDimensionPixelSize(x)
            sStatusBarHeight = result
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
    // 如果无法利用 android 反射得到，就直接返回 sStatusBarDefaultHeightDp
    if (sStatusBarHeight <= 0) {
        // With a virtual density set, 25 dp is rounded by hand: at density 2.75, 25 * 2.75 + 0.5 =
        // 69.25, stored as 69.
        sStatusBarHeight = if (QMUIStatusBarHelper.sVirtualDensity == -1f) {
            QMUIDisplayHelper.dp2px(context, STATUS_BAR_DEFAULT_HEIGHT_DP)
        } else {
            (STATUS_BAR_DEFAULT_HEIGHT_DP * QMUIStatusBarHelper.sVirtualDensity + 0.5f).toInt()
        }
    }
}

fun BaseFragment.tintStatusBar(light: Boolean, delay: Long = 300) {
    StatusBarSubject.getSubject(mActivity, delay).onNext(light)
}
