/*
 * Lets the user edit either the about-me text or their private details, picked by the
 * "private_details" argument. The flag goes to the view model, which loads the matching stored
 * text, and it also picks the top bar title. Only in about-me mode does a text watcher turn the
 * submit button on or off and recolour it, based on checkAboutme over the trimmed text. The view
 * model is built lazily from the injected factory, so injection has to happen before its first
 * use.
 */
package com.alnenia.swingers.threefun.business.account.aboutme

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.checkAboutme
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import javax.inject.Inject

class AboutMeFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from the injected factory; touching it before inject() has set the
     * lateinit viewModelFactory throws.
     */
    private val lazyViewModel: AboutMeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AboutMeViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_aboutme
    }

    override fun viewModel(): AboutMeViewModel {
        return lazyViewModel
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    /**
     * Resize mode makes the layout shrink above the soft keyboard, so the edit field and submit
     * button stay reachable while typing.
     */
    override fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun init(savedInstanceState: Bundle?) {

        offsetStatusBar()
        // A missing arguments bundle or a missing key both fall back to false, which means
        // about-me mode.
        val privateDetails: Boolean = arguments?.getBoolean("private_details") ?: false
        // Tells the view model which stored field to load as the initial text and which key to
        // submit.
        lazyViewModel.init(privateDetails)

        initTopbar(if (privateDetails) R.string.private_details else R.string.about_me)

        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit).setChangeAlphaWhenPress(true)

        // Private details get no live validation here, and the view model also skips checkAboutme
        // for them on submit.
        if (!privateDetails) {
            requireView().findViewById<EditText>(R.id.etAboutMe)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Null text gives false, so the button is disabled. Otherwise the trimmed
                        // text decides, so "  abc " is judged as "abc".
                        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit).isEnabled =
                            s?.toString()?.trim()?.checkAboutme() ?: false
                        // Only a round-button drawable is recoloured. The enabled state gets the
                        // accent colour list and the disabled state a fixed colour, and any other
                        // background keeps its colour.
                        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit)
                            .background.apply {
                                if (this is QMUIRoundButtonDrawable) {
                                    setBgData(
                                        if (
                                            requireView().findViewById<QMUIRoundButton>(
                                                R.id.btnSubmit
                                            ).isEnabled
                                        )
                                            ContextCompat.getColorStateList(
                                                mActivity,
                                                R.color.colorAccent
                                            )
                                        else
                                            ColorStateList.valueOf(Color.parseColor("#DCDCDC"))
                                    )
                                }
                            }
                    }

                    // Left empty because only the final text after each edit matters.
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int) {

                    }

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int) {

                    }
                })
        }
    }
}
