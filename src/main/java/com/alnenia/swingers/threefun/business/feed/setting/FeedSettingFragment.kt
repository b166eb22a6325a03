/*
 * Shows the feed sharing settings screen by supplying its layout, obtaining FeedSettingModel
 * through the injected factory, and, on init, offsetting for the status bar and titling the top
 * bar. inject() has to run before viewModel is first read, because the lazy lookup depends on
 * viewModelFactory being set.
 */
package com.alnenia.swingers.threefun.business.feed.setting

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection

import javax.inject.Inject

class FeedSettingFragment : MvxFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_feed_setting

    override fun initVariableId(): Int = 1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access, so this property must not be touched before
     * injection has filled viewModelFactory.
     */
    private val viewModel: FeedSettingModel by lazy {
        ViewModelProviders.of(this as Fragment, viewModelFactory).get(FeedSettingModel::class.java)
    }

    override fun viewModel() = viewModel

    override fun inject() {
        AndroidXInjection.inject(this as Fragment)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.shared_content)
    }
}
