/*
 * Builds a form for adding a blocked contact from a name plus growing lists of phone and email
 * rows. Each row is inflated by addInput, and every edit to the name or to any row re-runs
 * checkButtonEnable, which enables Continue only while a name and at least one phone or email are
 * filled. On Continue, each row is validated; failing rows show their error tip and are tagged, so
 * their watcher then toggles the tip live as the text changes. When every filled row passes, the
 * values become a ContactModel that is returned as the fragment result before the fragment
 * finishes.
 */
package com.alnenia.swingers.threefun.business.account.block

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.kotterknife.bindView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.alnenia.swingers.threefun.business.account.block.util.CharacterParser
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

class BlockContactsAddFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key under which the built ContactModel is handed back in the fragment result.
         */
        const val FRAGMENT_ARG_ADD_CONTACT = "add_block_contact"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_block_contacts_add
    }

    /**
     * ADJUST_RESIZE lets the window shrink above the soft keyboard, so lower rows and the button
     * stay reachable.
     */
    override fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    private val nameInput: EditText by bindView(R.id.et_name)

    private val phonesLayout: ViewGroup by bindView(R.id.phonesContainer)
    private val emailsLayout: ViewGroup by bindView(R.id.emailsContainer)

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()

        initTopbar(R.string.block_contacts_add)

        nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnable()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clearing first guarantees each container starts with exactly one empty row.
        phonesLayout.removeAllViews()
        addInput(phonesLayout, true)

        emailsLayout.removeAllViews()
        addInput(emailsLayout, false)

        val button = requireView().findViewById<QMUIRoundButton>(R.id.btnContinue)

        // Rows are checked in full even after a failure, so every bad row gets its error tip in
        // one tap.
        button.setOnFastClickListener {
            var check = true

            val phones = mutableListOf<String>()
            phonesLayout.forEach {
                val etInput = it.findViewById<EditText>(R.id.etInput)
                val phone = etInput.text.toString().trim()
                // Blank rows are skipped rather than rejected, so an unused extra row never blocks
                // saving.
                if (phone.isBlank()) {
                    return@forEach
                }
                // Length is measured after trimming, so "5" fails and "55" passes.
                if (phone.length < 2) {
                    check = false
                    // Tag "1" marks an input whose error tip has been shown
                    etInput.tag = "1"
                    it.findViewById<View>(R.id.tvErrorTips).visible()
                    return@forEach
                }
                // Inner spaces are stripped only after validation, so "555 12" is stored as
                // "55512".
                phones.add(phone.replace(" ", ""))
            }

            val emails = mutableListOf<String>()
            emailsLayout.forEach {
                val etInput = it.findViewById<EditText>(R.id.etInput)
                val email = etInput.text.toString().trim()
                if (email.isBlank()) {
                    return@forEach
                }
                if (!email.checkEmail()) {
                    check = false
                    etInput.tag = "1"
                    it.findViewById<View>(R.id.tvErrorTips).visible()
                    return@forEach
                }
                emails.add(email.replace(" ", ""))
            }

            // Any failed row aborts without a result, leaving the form open with its tips visible.
            if (!check) {
                return@setOnFastClickListener
            }

            val name = nameInput.text.toString().trim()
            val alph = CharacterParser.getFirstLetter(name)

            // Converting to sets collapses duplicates, so the same number typed twice is kept
            // once.
            val model = ContactModel(
                name = name,
                letter = alph,
                phones = phones.toMutableSet(),
                emails = emails.toMutableSet()
            )

            setFragmentResult(-1, bundleOf(FRAGMENT_ARG_ADD_CONTACT to model))
            finish()
        }

        // Runs once after the rows exist so the button starts disabled on the empty form.
        checkButtonEnable()
    }

    private fun addInput(
        parent: ViewGroup,
        isPhone: Boolean,
        showSoftInput: Boolean = false
    ) {
        // Inflated without a parent; addView below attaches it to the container.
        val itemView = layoutInflater.inflate(R.layout.block_contact_add_input_item, null)

        // Hiding the add button on the existing rows leaves it only on the newest, last row.
        val count = parent.childCount
        if (count > 0) {
            parent.forEach {
                it.findViewById<View>(R.id.btnAdd).gone()
            }
        }
        parent.addView(itemView)

        val tvError = itemView.findViewById<TextView>(R.id.tvErrorTips)
        if (isPhone) {
            tvError.setText(R.string.block_contact_add_input_phone_error)
        } else {
            tvError.setText(R.string.block_contact_add_input_email_error)
        }
        // Invisible rather than gone, so the tip's space is reserved and the row does not jump
        // when it appears.
        tvError.invisible()

        val etInput = itemView.findViewById<EditText>(R.id.etInput)

        // Off for the first rows built in init; rows added through the add button pass true to
        // focus the new field.
        if (showSoftInput) {
            showSoftInput(etInput)
        }

        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = (s?.toString()?.trim() ?: "")
                // With no tag, the fallback is the view's own string form, which is not "1", so
                // live checking starts only after a failed submit has tagged the row.
                if ((etInput.tag ?: etInput.toString()) == "1") {
                    if (isPhone) {
                        if (text.isNotBlank() && text.length < 2) {
                            tvError.visible()
                        } else {
                            tvError.invisible()
                        }
                    } else {
                        if (text.isNotBlank() && !text.checkEmail()) {
                            tvError.visible()
                        } else {
                            tvError.invisible()
                        }
                    }
                }
                checkButtonEnable()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        if (isPhone) {
            etInput.setHint(R.string.block_contacts_add_phone)
            etInput.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            etInput.setHint(R.string.block_contacts_add_email)
            etInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        val btn = itemView.findViewById<View>(R.id.btnAdd)
        btn.setOnFastClickListener {
            // Recurses with the same container and kind, so a new row repeats this setup and takes
            // over the add button.
            addInput(parent, isPhone, true)
        }
    }

    /**
     * Checks only for presence; format and length rules are applied on submit.
     */
    private fun checkButtonEnable() {
        val name = nameInput.text.toString().trim()
        var phoneView: View? = null
        phonesLayout.forEach {
            val etInput = it.findViewById<EditText>(R.id.etInput)
            val phone = etInput.text.toString()
            // Untrimmed text is fine here because isNotBlank already ignores whitespace-only
            // input.
            if (phone.isNotBlank()) {
                phoneView = it
                // This only skips to the next child, so the variable ends up holding the last
                // filled row; only its nullness matters.
                return@forEach
            }
        }
        var emailView: View? = null
        emailsLayout.forEach {
            val etInput = it.findViewById<EditText>(R.id.etInput)
            val email = etInput.text.toString()
            if (email.isNotBlank()) {
                emailView = it
                return@forEach
            }
        }

        val button = requireView().findViewById<QMUIRoundButton>(R.id.btnContinue)
        // The name is trimmed, so a name of only spaces keeps the button disabled.
        button.isEnabled = name.isNotEmpty() && (phoneView != null || emailView != null)
    }
}
