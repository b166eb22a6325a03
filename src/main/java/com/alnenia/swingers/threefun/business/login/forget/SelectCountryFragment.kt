/*
 * Shows a searchable list of phone country codes and hands the one the user picks back to
 * ForgetPasswordFragment. The adapter is built lazily from every known country code. Typing in the
 * search box filters it and toggles the clear button. A tap passes the chosen item to
 * ForgetPasswordFragment and closes this screen. On open, the list scrolls to the code passed in
 * newInstance.
 */
package com.alnenia.swingers.threefun.business.login.forget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.internal.PhoneCountryCodeHelper
import com.alnenia.swingers.threefun.business.login.phone.ui.PhoneCountryCodeAdapter
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

class SelectCountryFragment : BaseFragment() {

    /**
     * Lazy because requireContext() only works once the fragment is attached. Filtering and item
     * lookups both go through this single instance.
     */
    private val countryCodeAdapter: PhoneCountryCodeAdapter by lazy {
        val countryCodes = PhoneCountryCodeHelper.getAllPhoneCountryCodes(requireContext()).toMutableList()
        PhoneCountryCodeAdapter(requireContext(), countryCodes)
    }

    override fun getLayoutId(): Int = R.layout.phone_login_fragment_select_country

    override fun init(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string.
        val currentCountryCode: String = arguments?.getString(Country_Code) ?: ""
        val etSearch = requireView().findViewById<EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                countryCodeAdapter.filter.filter(s?.toString())
                // The clear button shows only while the search text has at least one character.
                // For example, typing "4" shows it and deleting that character hides it again.
                requireView().findViewById<QMUIAlphaImageButton>(R.id.btnClear).setVisible((s?.length ?: 0) > 0)
            }
        })
        countryCodeAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // If no ForgetPasswordFragment is found, the selection is dropped, but the screen
                // still closes.
                val forgetPasswordFragment = findFragment(ForgetPasswordFragment::class.java)
                forgetPasswordFragment?.apply {
                    // position refers to the adapter's current, possibly filtered, list. The !!
                    // throws if getItem returns null.
                    setSelectedCountryCode(countryCodeAdapter.getItem(position)!!)
                }
                finish()
            }
        })

        val btnBack = requireView().findViewById<QMUIAlphaImageButton>(R.id.btnBack)
        btnBack.setOnFastClickListener {
            finish()
        }
        val rvCountry = requireView().findViewById<RecyclerView>(R.id.rvCountry)
        rvCountry.adapter = countryCodeAdapter
        // This is the index of the first entry whose countryCode matches the current one, or 0
        // when nothing matches. For example, if the match sits at index 5 the list scrolls there,
        // and with no match it stays at the top.
        val selectIndex = countryCodeAdapter.datas.firstOrNull { it.countryCode == currentCountryCode }?.let {
            countryCodeAdapter.datas.indexOf(it)
        } ?: 0
        // The scroll is posted so it runs after the RecyclerView has laid out its adapter data.
        // The safe call skips the scroll if findViewById returns null.
        requireView().findViewById<RecyclerView>(R.id.rvCountry).post {
            requireView().findViewById<RecyclerView>(R.id.rvCountry)?.scrollToPosition(selectIndex)
        }
    }

    companion object {
        private const val Country_Code = "Country_code"

        fun newInstance(code: String = ""): SelectCountryFragment {
            return SelectCountryFragment().apply {
                arguments = bundleOf(
                    Country_Code to code
                )
            }
        }
    }
}
