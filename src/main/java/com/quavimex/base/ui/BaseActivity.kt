/*
 * Provides a base Activity that makes the status bar translucent, sets an optional layout,
 * optionally registers with the event bus, and then hands setup to the subclass through init. It
 * owns a loading dialog that is created on first use and reused. It also keeps two sets of status
 * bar flags: defaultSystemUiVisibility is captured once in onCreate, showSystemUI builds and
 * stores lastSystemUiVisibility from it, and showLastSystemUI reapplies the stored value.
 * Subclasses opt into the event bus and status bar restore by overriding useEventBus and
 * autoChangeStatusBar.
 */
package com.quavimex.base.ui

import android.os.Bundle
import android.view.View
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ui.dialog.LoadingDialog
import com.quavimex.base.ui.fragmentation.SupportActivity
import com.quavimex.base.util.AndroidVersionUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * @desc：Activity基类
 */
abstract class BaseActivity : SupportActivity() {

    /**
     * Created by the first showLoadingDialog call and reused after that.
     */
    private var mLoadingDialog: LoadingDialog? = null

    var defaultSystemUiVisibility: Int = 0
    /**
     * Holds the flags last computed by showSystemUI; it stays 0 until that runs, and
     * showLastSystemUI would then apply 0.
     */
    protected var lastSystemUiVisibility: Int = 0

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * A result of 0 skips setContentView, so a subclass can build its view in init instead.
     */
    open fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        val decorView = window.decorView
        // Read after the translucent call, so every flag set built by showSystemUI starts from the
        // translucent baseline.
        defaultSystemUiVisibility = decorView.systemUiVisibility
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        // onDestroy checks useEventBus again to unregister, so its result must not change during
        // the Activity's life or the two calls would not pair up.
        if (useEventBus()) {
            EventBusManager.getInstance().register(this)
        }
        // Runs last, so the subclass sees the content view and event bus registration already in
        // place.
        init(savedInstanceState)
    }

    open fun autoChangeStatusBar(): Boolean {
        return false
    }

    fun showLoadingDialog() {
        if (!isFinishing && !isDestroyed) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(this)
            }
            mLoadingDialog!!.show()
        }
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
        // When the subclass opts in, closing the dialog also reapplies the flags last set by
        // showSystemUI.
        if (autoChangeStatusBar()) {
            showLastSystemUI()
        }
    }

    /** 显示或隐藏状态栏，仅在标志变化时才更新  */
    fun showSystemUI(show: Boolean) {
        if (AndroidVersionUtil.supportTranslucent()) {
            val decorView = window.decorView ?: return
            // SYSTEM_UI_FLAG_VISIBLE is 0, so show true yields the default flags unchanged, while
            // show false adds SYSTEM_UI_FLAG_FULLSCREEN to hide the status bar.
            lastSystemUiVisibility = if (show)
                defaultSystemUiVisibility or View.SYSTEM_UI_FLAG_VISIBLE
            else
                defaultSystemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
            if (decorView.systemUiVisibility != lastSystemUiVisibility) {
                decorView.systemUiVisibility = lastSystemUiVisibility
            }
        }
    }

    fun showLastSystemUI() {
        if (AndroidVersionUtil.supportTranslucent()) {
            val decorView = window.decorView ?: return
            if (decorView.systemUiVisibility != lastSystemUiVisibility) {
                decorView.systemUiVisibility = lastSystemUiVisibility
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so it does not stay attached to a destroyed Activity.
        dismissLoadingDialog()
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    open fun useEventBus(): Boolean {
        return false
    }

}
