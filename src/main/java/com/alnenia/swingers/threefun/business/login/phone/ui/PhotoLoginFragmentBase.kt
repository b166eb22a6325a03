/*
 * Base for login screen fragments: it inflates the subclass's layoutId, keeps the view in
 * rootView, then calls init once the host activity exists. Shared data and toasts come from the
 * host, which must be a PhoneLoginActivityBase or the cast throws. Clicks pass through a throttled
 * listener to handleClickedEvent.
 */
package com.alnenia.swingers.threefun.business.login.phone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.quavimex.base.util.AndroidUtils

abstract class PhotoLoginFragmentBase : Fragment() {

    ////////////////////////////////////////////////////////////////////////////////////////////
    //base component
    ////////////////////////////////////////////////////////////////////////////////////////////

    protected val baseActivity: PhoneLoginActivityBase
        get() = requireActivity() as PhoneLoginActivityBase

    ////////////////////////////////////////////////////////////////////////////////////////////
    //fragment life circle
    ////////////////////////////////////////////////////////////////////////////////////////////

    //从viewState中获取数据
    protected val viewState: Bundle
        get() = baseActivity.viewState

    /**
     * Stays null until onCreateView runs.
     */
    protected var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after inflation, so init can use rootView and viewState.
        init(savedInstanceState)
    }

    /**
     * 保留实例，不会随着旋转屏幕而销毁
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives activity recreation, so this method is not called again
        // then.
        retainInstance = true
    }

    fun toast(message: String) {
        baseActivity.toast(message)
    }

    /**
     * Only checks for removal and inflation, not real window attachment.
     */
    val isAttachedToWindow: Boolean
        get() = !isRemoving && rootView != null

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun init(savedInstanceState: Bundle?)


    // 防快速点击的点击事件监听
    protected val fastClickListener: View.OnClickListener by lazy {
        View.OnClickListener { v ->
            if (AndroidUtils.checkFastClick()) {
                // Forwards the click only when checkFastClick returns true.
                handleClickedEvent(v)
            }
        }
    }

    /**
     * Ignores clicks by default.
     */
    open fun handleClickedEvent(view: View) {

    }

}
