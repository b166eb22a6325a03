/*
 * Provides a base Fragment that inflates the layout from getLayoutId, calls init once its view
 * exists, and is tied to a hosting BaseActivity. Each time the fragment becomes visible, it
 * applies its soft input mode and status bar choice to that Activity's window. It also notifies
 * the listener held by FragmentVIManager on both visibility changes. RxJava subscriptions added
 * through addSubscribe are cleared when the view is destroyed. Event bus registration spans
 * onCreate to onDestroy when useEventBus returns true.
 */
package com.quavimex.base.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * @desc：Fragment基类
 */
abstract class BaseFragment : SupportFragment() {

    /**
     * Created by the first addSubscribe call. clear() disposes the held subscriptions but keeps
     * the container usable, so subscriptions added for a recreated view still work.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * 生命周期onAttach
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a BaseActivity, so this fragment
        // can only be attached to BaseActivity subclasses.
        mActivity = context as BaseActivity
    }

    /**
     * 生命周期onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) {
            EventBusManager.getInstance().register(this)
        }
    }

    /**
     * 生命周期onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("${this::class.java.simpleName} => onCreateView")
        // Unlike BaseActivity, there is no 0 check here, so getLayoutId must return a valid layout
        // resource.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * 生命周期onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("${this::class.java.simpleName} => onViewCreated")
        // Runs here rather than in onCreate so subclasses can look up views; it runs again each
        // time the view is recreated.
        init(savedInstanceState)
    }

    /**
     * 生命周期onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions end with the view, so work started in init does not outlive the views init
        // set up.
        compositeDisposable?.clear()
        Timber.d("${this::class.java.simpleName} => onDestroyView")
    }

    /**
     * 生命周期onSaveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("${this::class.java.simpleName} => onSaveInstanceState")
    }

    /**
     * 布局id
     *
     * @return 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化
     *
     * @param savedInstanceState Bundle
     */
    abstract fun init(savedInstanceState: Bundle?)


    /**
     * 是否自动统计
     *
     * @return 是否
     */
    open fun autoAnalytics(): Boolean {
        return true
    }

    /**
     * 设置是否隐藏StatusBar
     *
     * @return 是否
     */
    open fun canHideStatusBar(): Boolean {
        return false
    }

    /**
     * 设置软键盘模式
     *
     * @return LayoutParams.SOFT_INPUT_ADJUST_NOTHING
     */
    open fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }

    /**
     * 返回
     */
    open fun finish() {
        Timber.d("${this::class.java.simpleName} => finish")
        keyBoardRest()
        // The keyboard is hidden before leaving, so it does not stay open over the screen shown
        // after the pop or back press.
        hideSoftInput()
        if (onBackPressedSupport()) {
            pop()
        } else {
            mActivity.onBackPressed()
        }
    }

    fun showLoadingDialog() {
        mActivity.showLoadingDialog()
        QMUIKeyboardHelper.hideKeyboard(view)
    }

    fun dismissLoadingDialog() {
        mActivity.dismissLoadingDialog()
    }

    fun addSubscribe(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // When no listener is set, this call does nothing.
        FragmentVIManager.getInstance().getListener()?.onSupportVisible(this)
        val mode = editMode()
        val window = mActivity.window
        // The mode is changed only when it differs, so moving between fragments that use the same
        // mode leaves the window alone.
        if (window.attributes.softInputMode != mode) {
            window.setSoftInputMode(mode)
        }
        // canHideStatusBar false gives showSystemUI(true) and restores the Activity's default
        // flags, while true adds fullscreen; either way the result becomes lastSystemUiVisibility.
        mActivity.showSystemUI(!canHideStatusBar())
        Timber.d("${this::class.java.simpleName}BaseFragment onSupportVisible")
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        FragmentVIManager.getInstance().getListener()?.onSupportInvisible(this)
        Timber.d("${this::class.java.simpleName}BaseFragment onSupportInvisible")
    }

    open fun useEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must give the same answer as in onCreate so that registration and unregistration pair
        // up.
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    private fun keyBoardRest() {
    }

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity

    /** 对话框关闭时恢复上次的状态栏显示  */
    fun getDialogOnDismissListener(): DialogInterface.OnDismissListener {
        // Meant for a dialog's dismiss listener. When the Activity opts in through
        // autoChangeStatusBar, closing the dialog reapplies the flags last set while this fragment
        // was shown.
        return DialogInterface.OnDismissListener { dialog ->
            if (mActivity.autoChangeStatusBar()) {
                mActivity.showLastSystemUI()
            }
        }
    }

}
