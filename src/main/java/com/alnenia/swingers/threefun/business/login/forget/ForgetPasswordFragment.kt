/*
 * Shows a password-recovery screen with two pages, one for phone and one for email. A tab segment
 * and a ViewPager2 page through an adapter that is bound to the shared view model. Every input
 * LiveData, including the current page index, feeds checkButtonEnabled, which keeps
 * sendCodeEnabled up to date. Pressing send calls sendCode, and when sendCodeSuccess fires the
 * screen moves to the code-entry fragment with whichever contact the current page holds. The
 * country picker that this screen opens reports back through setSelectedCountryCode.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.layout.QMUIButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.forget.adapter.ForgotPasswordViewAdapter
import com.alnenia.swingers.threefun.business.login.phone.internal.PhoneCountryCodeHelper
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class ForgetPasswordFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy like the adapter that uses it, so it is only resolved after inject() has set
     * viewModelFactory.
     */
    internal val viewModel: ForgetPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ForgetPasswordViewModel::class.java]
    }

    private val adapter by lazy {
        object : ForgotPasswordViewAdapter(requireContext(), viewModel) {

            /**
             * Opens the country picker with the current code preselected, or with an empty string
             * when no country is set yet.
             */
            override fun clickSelectCode() {
                val code = viewModel.countryCode.value?.countryCode ?: ""
                mActivity.start(SelectCountryFragment.newInstance(code))
            }

        }
    }

    override fun viewModel(): ForgetPasswordViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_password
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.forgot_password)
        val data = PhoneCountryCodeHelper.getAllPhoneCountryCodes(requireContext())
        // Picks a default country from the full list. If none is found, nothing is prefilled,
        // countryCode stays null, and the phone page cannot enable sending.
        val defaultValue = PhoneCountryCodeHelper.getInitialValue(requireContext(), data, null)
        if (defaultValue != null) {
            viewModel.countryCode.value = defaultValue
            var phone = UserDataManager.getInstance().userStore.phone
            // Strips a leading country code from the stored phone number. For example, with a code
            // of "86" the stored "8613812345678" becomes "13812345678".
            if (!phone.isNullOrBlank() && phone.startsWith(defaultValue.countryCode)) {
                phone = phone.removeRange(0, defaultValue.countryCode.length)
            }
            viewModel.phoneNumber.value = phone
            viewModel.emailText.value = UserDataManager.getInstance().userStore.email
        }
        requireView().findViewById<QMUITabSegment2>(R.id.password_forgot_tab).apply {
            setIndicatorWidthAdjustContent(false)
            setDefaultNormalColor(ContextCompat.getColor(mActivity, R.color.color_textcolor_999999))
            setDefaultSelectedColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_textcolor_333333
                )
            )
        }.addTab(
            QMUITabSegment2.Tab(getString(R.string.phone_number))
        ).addTab(QMUITabSegment2.Tab(getString(R.string.email)))
        requireView().findViewById<ViewPager2>(R.id.password_forgot_vp).apply {
            this.adapter = this@ForgetPasswordFragment.adapter
            // Keeps both pages alive, so text typed on one page survives switching to the other.
            offscreenPageLimit = 2
        }
        // Links the tab strip to the pager so that a tab tap and a page swipe stay in sync.
        requireView().findViewById<QMUITabSegment2>(R.id.password_forgot_tab)
            .setupWithViewPager(requireView().findViewById<ViewPager2>(R.id.password_forgot_vp))
        requireView().findViewById<QMUIButton>(R.id.password_send_code_btn).setOnClickListener {
            viewModel.sendCode()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // All four observers funnel into one recomputation, so the button reflects whichever input
        // changed last.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            checkButtonEnabled()
        }
        viewModel.countryCode.observe(viewLifecycleOwner) {
            checkButtonEnabled()
        }
        viewModel.emailText.observe(viewLifecycleOwner) {
            checkButtonEnabled()
        }
        viewModel.currentItem.observe(viewLifecycleOwner) {
            checkButtonEnabled()
        }
        viewModel.sendCodeSuccess.observe(viewLifecycleOwner) {
            // Page 0 is the phone page, and any other index means email. An empty string is passed
            // for the contact that goes unused. currentItem must be non-null here.
            if (viewModel.currentItem.value!! == 0) {
                mActivity.start(
                    ForgotPasswordEnterCodeFragment.newInstance(
                        viewModel.phoneNumber.value,
                        "",
                        viewModel.countryCode.value
                    )
                )
            } else {
                mActivity.start(
                    ForgotPasswordEnterCodeFragment.newInstance(
                        "",
                        viewModel.emailText.value,
                        viewModel.countryCode.value
                    )
                )
            }
        }
    }

    /**
     * For phone, it needs a country and a trimmed number longer than one character: " 5 " stays
     * disabled, "55" enables. For email, it defers to checkEmail, and a null email sets the value
     * to null.
     */
    private fun checkButtonEnabled() {
        if (viewModel.currentItem.value!! == 0) {
            viewModel.sendCodeEnabled.value =
                viewModel.countryCode.value != null && (viewModel.phoneNumber.value
                    ?: "").trim().length > 1
        } else {
            viewModel.sendCodeEnabled.value = viewModel.emailText.value?.checkEmail()
        }
    }

    fun setSelectedCountryCode(item: PhoneCountryCode) {
        // An unchanged selection is ignored. A new one clears the phone number, since the number
        // was typed against the old code, and then redraws the current page.
        if (viewModel.countryCode.value != item) {
            viewModel.countryCode.value = item
            viewModel.phoneNumber.value = ""
            // 调用这一行用以更新 EditText
            adapter.notifyItemChanged(viewModel.currentItem.value!!)
        }
    }
}
