/*
 * Shows the account-removal choice screen, with a description containing a bold, underlined link
 * that opens a web help page. Clicks relayed through the view model's click event either open the
 * delete screen (true for the delete button, false for deactivate) or start a pause request. When
 * that request succeeds, the pauseAccount event makes the fragment store hideFromAll = 1 in the
 * local user settings and close itself. inject() must supply viewModelFactory before the lazy
 * viewModel is first read.
 */
package com.alnenia.swingers.threefun.business.account.delete

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import kotlinx.android.synthetic.main.fragment_delete_select.*
import javax.inject.Inject

class DeleteSelectFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val userDataManager = UserDataManager.getInstance()

    /**
     * Lazy, so the factory is read only after inject() has filled the lateinit field; reading it
     * earlier would throw.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeleteViewModel::class.java)
    }


    override fun viewModel(): DeleteViewModel {
        return viewModel
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.delete_account)

        // Without a movement method the click span inside the text would not receive taps.
        setting_delete_desc_text.setMovementMethodDefault()
        // The lambda's array pairs a bold style with the click span, so the linked part is bold as
        // well as clickable.
        setting_delete_desc_text.text = applySpanV2(getString(R.string.delete_pause_account_tip_message)) { _, _ ->
            val what = object : TextClickSpan(requireContext(), R.color.colorAccent, R.color.colorAccent_alpha_5) {
                override fun onSpanClick(widget: View) {
                    Navigator.openWebUrl(
                        this@DeleteSelectFragment,
                        "https://www.app.example/faq.html?app_type=2&is_text_page=1&action=question&cid=3&sub_cid=7&qid=20"
                    )
                }
            }
            // The underline marks the link, since its colors alone match the accent color.
            what.setIsNeedUnderline(true)
            arrayOf(StyleSpan(Typeface.BOLD), what)
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer { event ->
            when (event.viewId) {
                // Both buttons open the same screen and differ only in the boolean passed.
                R.id.setting_delete_btn -> Navigator.openDeleteFragment(this, true)
                R.id.setting_delete_deactivate_btn -> Navigator.openDeleteFragment(
                    this,
                    false
                )
                R.id.setting_delete_pause_btn -> {
                    viewModel.pauseAccount()
                }
            }
        })

        // Fires only from the success callback of DeleteViewModel.pauseAccount(), so a failed
        // request leaves the screen open.
        viewModel.pauseAccount.observe(viewLifecycleOwner, Observer {
            // Mirrors the hide_from_all = 1 just sent to the server, so the local setting matches
            // it without a refetch.
            userDataManager.userStore.editSetting {
                hideFromAll = 1
            }
            finish()
        })
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_select
    }
}
