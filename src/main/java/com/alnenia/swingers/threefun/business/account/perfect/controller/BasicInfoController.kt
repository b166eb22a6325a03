/*
 * Collects a name, birthday and sexual orientation for the user, and the same three for a partner
 * when the account's gender counts as a couple, and stores them in the shared CachePerfectProfile.
 * Birthdays and orientations are written to the cache as soon as a dialog selection is confirmed,
 * while names are written only inside handlePageCache. One age dialog and one orientation dialog
 * serve both people. Each field's click handler sets clickPartner before opening a dialog, and the
 * dialog callback reads it to decide which view and cache property get the result. After each
 * choice, fillNext opens the input for the first field that is still empty.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.Constant
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.common.appexts.buildSelectAgeDialog
import com.alnenia.swingers.threefun.common.appexts.buildSelectOrientationDialog
import com.alnenia.swingers.threefun.common.appexts.checkUserName
import com.alnenia.swingers.threefun.common.appexts.getTimestamp
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.OnSelectDoneListener
import kotlinx.android.synthetic.main.layout_basic_info_controller.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@ScreenName("ProfileInfo")
class BasicInfoController(fragment: BaseFragment, cache: CachePerfectProfile) : BaseController(fragment, cache) {
    override val layoutId get() = R.layout.layout_basic_info_controller
    /**
     * Decides whether the shared dialogs write to the partner fields (true) or the user fields
     * (false); only the four picker click handlers assign it.
     */
    private var clickPartner = false

    /**
     * Lists the entries from orientation.mustache and ticks the row whose key equals
     * selectGenderMustacheBean.key. Binding also copies the matching row's value into the bean, so
     * a bean preset with a key and an empty value gets its display text once the list is rebound.
     */
    private val adapter by lazy {
        val data = MustacheUtil.getDataList(activity, "orientation.mustache")
        object : CommonAdapter<MustacheModel>(activity, R.layout.item_recycler_select, data) {
            override fun convert(holder: ViewHolder, t: MustacheModel, position: Int) {
                holder.setText(R.id.tvName, t.value)
                val selected = selectGenderMustacheBean.key == t.key
                if (selected) {
                    selectGenderMustacheBean.value = t.value
                }
                holder.setVisible(R.id.ivSelect, selected)
            }
        }.apply {
            // A tap only changes the shared selection and redraws the ticks; nothing reaches the
            // cache until the dialog's confirm listener runs.
            setOnItemClickListener(object : SimpleOnItemClickListener(false) {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    val bean = data[position]
                    selectGenderMustacheBean.key = bean.key
                    selectGenderMustacheBean.value = bean.value
                    notifyDataSetChanged()
                }
            })
        }
    }
    /**
     * Scratch selection shared by the user and partner orientation pickers. The key holds the
     * orientation code as a string: a cache value of 3 becomes "3", and an unset value of 0
     * becomes "0".
     */
    private var selectGenderMustacheBean = MustacheModel("", "")

    /**
     * Built once on first use. On confirm it copies the selection into either the partner or the
     * user view and cache field. The key is parsed back to Int, and a null or non-numeric key
     * stores 0.
     */
    private val orientationDialog: BottomSheetDialog by lazy {
        activity.buildSelectOrientationDialog(adapter, View.OnClickListener {
            orientationDialog.dismiss()
            val clickBean = selectGenderMustacheBean
            if (clickPartner) {
                tvPOrientation.text = clickBean.value
                cache.partner_sex_orient = clickBean.key?.toIntOrNull() ?: 0
            } else {
                tvOrientation.text = clickBean.value
                cache.sex_orient = clickBean.key?.toIntOrNull() ?: 0
            }
            fillNext()
        })
    }
    /**
     * Last birthday parsed from the cache, used to preset the age picker. It is only overwritten
     * when a stored birthday parses successfully, so an empty or unparsable field leaves the
     * earlier value in place.
     */
    private var selectAgeDate: Calendar? = null

    /**
     * The default selection keeps today's month and day and moves the year back by 30.
     */
    private val ageDialog: BottomSheetDialog by lazy {
        // Preselect a date 30 years back from today
        val calendar = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.YEAR, this[Calendar.YEAR] - 30)
        }
        // The cache keeps yyyy-MM-dd, the form initView and the click handlers parse back, while
        // the screen shows MM/dd/yyyy.
        val bottomSheetDialogBuilder = activity.buildSelectAgeDialog(calendar, object : OnSelectDoneListener<Date> {
            override fun done(t: Date) {
                ageDialog.dismiss()
                if (clickPartner) {
                    cache.partner_birthday = t.getTimestamp("yyyy-MM-dd")
                    tvPBirthday.text = t.getTimestamp("MM/dd/yyyy")
                } else {
                    cache.birthday = t.getTimestamp("yyyy-MM-dd")
                    tvBirthday.text = t.getTimestamp("MM/dd/yyyy")
                }
                fillNext()
            }
        })
        bottomSheetDialogBuilder.build().apply {
            // The dialog is built only once, so this show listener is what moves the picker to
            // selectAgeDate on every later opening.
            setOnShowListener {
                selectAgeDate?.let {
                    bottomSheetDialogBuilder.setDate(it)
                }
            }
        }
    }

    /**
     * Restores the user's name, birthday and orientation from the cache. The birthday is converted
     * from yyyy-MM-dd to MM/dd/yyyy, and a parse failure leaves the field blank. An orientation of
     * 0 counts as unset and leaves its text empty.
     */
    override fun initView() {
        cache.run {
            if (!username.isNullOrEmpty()) {
                etName.setText(username)
            }
            if (!birthday.isNullOrEmpty()) {
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday!!)!!
                    tvBirthday.text = date.getTimestamp("MM/dd/yyyy")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (sex_orient != 0) {
                val data = MustacheUtil.getDataList(activity, "orientation.mustache")
                tvOrientation.text = data.find { it.key == sex_orient.toString() }?.value ?: ""
            }
        }
        // The IME Next action runs fillNext, then clears focus from the other name field after 200
        // ms. Returning false lets the default handling of the action continue.
        etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                fillNext()
                etPName.postDelayed({ etPName?.clearFocus() }, 200)
            }
            false
        }
        etPName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                fillNext()
                etName.postDelayed({ etName?.clearFocus() }, 200)
            }
            false
        }
        // Presets the age picker from the user's stored birthday before opening it.
        tvBirthday.setOnFastClickListener {
            clickPartner = false
            if (!cache.birthday.isNullOrEmpty()) {
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(cache.birthday!!)!!
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    selectAgeDate = calendar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ageDialog.show()
        }
        tvOrientation.setOnFastClickListener {
            clickPartner = false
            // Presets the key from the cache with a blank value; the rebind after show ticks the
            // matching row and fills in its value.
            selectGenderMustacheBean.key = cache.sex_orient.toString()
            selectGenderMustacheBean.value = ""
            orientationDialog.show()
            adapter.notifyDataSetChanged()
        }
        tvPBirthday.setOnFastClickListener {
            clickPartner = true
            if (!cache.partner_birthday.isNullOrEmpty()) {
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(cache.partner_birthday!!)!!
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    selectAgeDate = calendar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ageDialog.show()
        }
        tvPOrientation.setOnFastClickListener {
            clickPartner = true
            selectGenderMustacheBean.key = cache.partner_sex_orient.toString()
            selectGenderMustacheBean.value = ""
            orientationDialog.show()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one. For a name it raises the
     * keyboard; for a picker it calls performClick, so that field's dialog opens with clickPartner
     * set correctly. Partner fields are only checked while their container is visible, and once
     * every field is filled the call does nothing.
     */
    fun fillNext() {
        if (etName.text.toString().trim().isEmpty()) {
            QMUIKeyboardHelper.showKeyboard(etName, true)
            return
        }
        if (tvBirthday.text.toString().trim().isEmpty()) {
            tvBirthday.performClick()
            return
        }
        if (tvOrientation.text.toString().trim().isEmpty()) {
            tvOrientation.performClick()
            return
        }
        if (layout_partner_container.isVisible) {
            if (etPName.text.toString().trim().isEmpty()) {
                QMUIKeyboardHelper.showKeyboard(etPName, true)
                return
            }
            if (tvPBirthday.text.toString().trim().isEmpty()) {
                tvPBirthday.performClick()
                return
            }
            if (tvPOrientation.text.toString().trim().isEmpty()) {
                tvPOrientation.performClick()
                return
            }
        }
    }

    /**
     * Uses the gender chosen in this flow, falling back to the stored user gender when the cache
     * holds 0. The value is recomputed each time the page becomes visible, so the partner block
     * follows any change made on an earlier step.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        val gender =  if (cache.gender == 0) {
            UserDataManager.getInstance().userStore.gender
        } else {
            cache.gender
        }
        view_partner_divider.setVisible(gender.isCouple())
        layout_partner_container.setVisible(gender.isCouple())
    }

    /**
     * Stops at the first invalid field: it shows a warning, focuses or reopens that field, and
     * returns false. The user's name is written to the cache before the birthday check, so it
     * stays cached even when that check fails. Birthdays are only tested for non-empty text,
     * because their cache values are set when a date is picked. Orientation is not checked here.
     */
    override fun handlePageCache(): Boolean {
        val username = etName.text.toString().trim()
        if (!username.checkUserName()) {
            toast(activity, R.string.username_is_invalid, Constant.ToastType.WAINING)
            QMUIKeyboardHelper.showKeyboard(etName, true)
            return false
        }
        cache.username = username
        val birthday = tvBirthday.text.toString().trim()
        if (birthday.isEmpty()) {
            toast(activity, R.string.birthday_is_invalid, Constant.ToastType.WAINING)
            tvBirthday.performClick()
            return false
        }
        if (layout_partner_container.isVisible) {
            val pusername = etPName.text.toString().trim()
            if (!pusername.checkUserName()) {
                toast(activity, activity.getString(R.string.partner_name_is_invalid), Constant.ToastType.WAINING)
                QMUIKeyboardHelper.showKeyboard(etPName, true)
                return false
            }
            cache.partner_username = pusername
            val pbirthday = tvPBirthday.text.toString().trim()
            if (pbirthday.isEmpty()) {
                toast(activity, activity.getString(R.string.partner_birthday_is_invalid), Constant.ToastType.WAINING)
                tvPBirthday.performClick()
                return false
            }
        }
        // Returns the base class's result once every check here has passed.
        return super.handlePageCache()
    }
}
