/*
 * Hosts the purchase screen. The view model is built lazily from the injected factory, which is a
 * lateinit field, so inject must run before viewModel is first read. Each click event the view
 * model emits is forwarded back to querySkuDetailsOrPurchase together with the host activity.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class PurchaseFragment : MvxFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }

    override fun viewModel(): PurchaseViewModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_purchase

    override fun initVariableId(): Int = 1

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.purchase)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with viewLifecycleOwner drops the observer when the fragment's view is
        // destroyed, so a recreated view does not get a second one.
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            viewModel.querySkuDetailsOrPurchase(requireActivity())
        })
    }

    override fun onStop() {
        super.onStop()
    }


}
