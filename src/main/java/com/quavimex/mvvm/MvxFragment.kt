package com.quavimex.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment

/**
 * Base fragment of the MVVM screens: injected on attach, its layout inflated through data binding
 * with [viewModel] bound under [initVariableId], and the view model's UI requests (loading dialog,
 * toast, finish, back) carried out.
 */
abstract class MvxFragment : BaseFragment() {

    var binding: ViewDataBinding? = null
        private set

    @get:JvmName("dataBinding")
    val dataBinding: ViewDataBinding? get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(): T? = binding as T?

    /** Dagger injection of the screen, before anything reads the injected members. */
    open fun inject() {
    }

    open fun viewModel(): MvxViewModel? = null

    /** The data-binding variable (BR id) the view model is bound to. */
    open fun initVariableId(): Int = 0

    /** Called once the view, the binding and [init] are done: observe the view model here. */
    open fun initViewObservable() {
    }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = try {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        } catch (e: RuntimeException) {
            null // a layout without data binding
        }
        binding = dataBinding
        return dataBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel()
        binding?.let {
            if (viewModel != null) it.setVariable(initVariableId(), viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }
        if (viewModel != null) {
            lifecycle.addObserver(viewModel)
            registerUIChangeLiveDataCallBack(viewModel)
        }
        super.onViewCreated(view, savedInstanceState)
        initViewObservable()
    }

    private fun registerUIChangeLiveDataCallBack(viewModel: MvxViewModel) {
        val owner = viewLifecycleOwner
        viewModel.uc.dialogStateEvent.observe(owner, Observer { show ->
            if (show == true) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.uc.toastEvent.observe(owner, Observer { mActivity.toast(it) })
        viewModel.uc.toastDialogEvent.observe(owner, Observer {
            QMUIDialog.MessageDialogBuilder(mActivity).setMessage(it).addAutoDismissAction("Ok").showDialog()
        })
        viewModel.uc.finishEvent.observe(owner, Observer { finish() })
        viewModel.uc.onBackPressedEvent.observe(owner, Observer { mActivity.onBackPressed() })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel()?.let { lifecycle.removeObserver(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
