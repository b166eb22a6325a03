/*
 * Fills a PhoneCountryCodeAdapter with a copy of the host activity's phoneCountryCodeList. The
 * search field feeds each edit to the adapter's filter and shows the clear button only while text
 * is present. A tap finds PhoneLoginFragment in the same fragment manager by its class name tag,
 * passes it the tapped item and goes back through the host. The code given to newInstance chooses
 * the row scrolled to on open.
 */
package com.alnenia.swingers.threefun.business.login.phone.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener

/**
 * The country picker of phone login: a plain fragment on [PhoneLoginActivityBase]'s own back stack,
 * which hands the picked code to [PhoneLoginFragment] and goes back.
 */
class SelectCountryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.phone_login_fragment_select_country, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is shown in any activity other than a
        // PhoneLoginActivityBase.
        val host = requireActivity() as PhoneLoginActivityBase
        val adapter = PhoneCountryCodeAdapter(requireContext(), host.phoneCountryCodeList.toMutableList())
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.filter.filter(s?.toString())
                view.findViewById<View>(R.id.btnClear).setVisible((s?.length ?: 0) > 0)
            }
        })
        view.findViewById<View>(R.id.btnClear).setOnClickListener {
            // Setting empty text triggers afterTextChanged, which resets the filter and hides the
            // clear button.
            view.findViewById<EditText>(R.id.etSearch).setText("")
        }
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // The lookup relies on PhoneLoginFragment having been added with its class name as
                // tag. If none is found, the pick is dropped but the fragment still goes back.
                val loginFragment = parentFragmentManager
                    .findFragmentByTag(PhoneLoginFragment::class.java.name) as? PhoneLoginFragment
                adapter.getItem(position)?.let { loginFragment?.setSelectedCountryCode(it) }
                host.onBackPressed()
            }
        })
        view.findViewById<View>(R.id.btnBack).setOnClickListener { host.onBackPressed() }
        val rvCountry = view.findViewById<RecyclerView>(R.id.rvCountry)
        rvCountry.adapter = adapter
        val code = arguments?.getString(COUNTRY_CODE) ?: ""
        // An empty or unknown code makes indexOfFirst return -1, which is raised to 0, so the list
        // opens at the top.
        val index = adapter.datas.indexOfFirst { it.countryCode == code }.coerceAtLeast(0)
        // Posted so the scroll runs after the RecyclerView has laid out its items.
        rvCountry.post { rvCountry.scrollToPosition(index) }
    }

    companion object {
        private const val COUNTRY_CODE = "Country_code"

        fun newInstance(code: String = ""): SelectCountryFragment =
            SelectCountryFragment().apply { arguments = bundleOf(COUNTRY_CODE to code) }
    }
}
