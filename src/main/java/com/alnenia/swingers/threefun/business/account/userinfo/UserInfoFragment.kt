/*
 * Edits the user's gender, orientation and birthday, and the partner's orientation and birthday,
 * on a screen bound to UserInfoViewModel. init picks the title, loads the gender list from a
 * mustache asset and sets the displayed gender label. initViewObservable then routes the view
 * model's click events to a gender bottom sheet or to two lazily built dialogs, one for
 * orientation and one for age. Both dialogs serve the user and the partner: clickPartner is set
 * just before each dialog is shown and decides which view model setter gets the pick. The Done
 * button saves through viewModel.update, after first confirming or blocking a gender change based
 * on the remaining change count.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.userinfo.widget.PurchaseGenderDialog
import com.alnenia.swingers.threefun.common.appexts.buildSelectAgeDialog
import com.alnenia.swingers.threefun.common.appexts.buildSelectOrientationDialog
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KGenderBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnSelectDoneListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserInfoFragment : MvxFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val userDataManager = UserDataManager.getInstance()

    /**
     * Lazy, so the injected factory is read only on first use, after inject has filled it. Reading
     * it earlier would throw, because viewModelFactory is lateinit.
     */
    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[UserInfoViewModel::class.java]
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_userinfo
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun viewModel(): UserInfoViewModel {
        return viewModel
    }

    /**
     * Makes the window resize when the soft keyboard opens.
     */
    override fun editMode(): Int {
        return SOFT_INPUT_ADJUST_RESIZE
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // Title rule: if my_gender_1 resolves to "My Gender", the title is my_gender when partner
        // info exists and gender_title otherwise. In any other language my_gender_1 is used as is.
        var topBarTitleId = R.string.my_gender
        if (getString(R.string.my_gender_1) == "My Gender") {
            topBarTitleId = if (userDataManager.userStore.partnerInfo != null) {
                R.string.my_gender
            } else {
                R.string.gender_title
            }
        } else {
            topBarTitleId = R.string.my_gender_1
        }
        val tvGenderTitle: TextView = requireView().findViewById(R.id.tvGenderTitle)
        // The same string id is used for the in-layout header and the top bar.
        tvGenderTitle.setText(topBarTitleId)

        initTopbar(topBarTitleId)!!.addRightTextButton(
            R.string.button_done,
            QMUIViewHelper.generateViewId()
        ).setOnFastClickListener {
            // A confirmation or purchase dialog appears only when genderChange() reports true.
            // Otherwise the profile is saved at once.
            if (viewModel.genderChange()) {
                val getAllowGenderChange =
                    userDataManager.userStore.settings.allowGenderChange//用户剩余可更改性别次数起始值
                val newGender = viewModel.userGender.value!!
                val selfGender = userDataManager.userStore.gender
                val hideSwitchGenderPrem =
                    selfGender.isCouple() && !newGender.isCouple() //自身为couple并且 newGender不为couple

                val language = Locale.getDefault().language
                // The user is asked to confirm when changes remain or when leaving a couple
                // gender. For example, a count of 0 with a non-couple to non-couple change opens
                // the purchase dialog instead.
                if (getAllowGenderChange != 0 || hideSwitchGenderPrem) {
                    val getAllowGenderChangeStr =
                        genderList.firstOrNull { it.key.toInt() == newGender }?.value ?: ""
                    val title = getString(R.string.change_gender_title_format, getAllowGenderChangeStr)
                    // Leaving a couple gender shows a title-only dialog, even when the remaining
                    // count is 0.
                    if (hideSwitchGenderPrem) {
                        QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(title)
                            .addAutoDismissAction(null, R.string.button_no) { }
                            .addAutoDismissAction(null, R.string.button_ok) {
                                viewModel.update()
                            }.showDialog()
                    } else {
                        // The count picks the wording: 1 uses change_gender_format and any other
                        // value, such as 3, uses change_gender2_format.
                        val content = if (getAllowGenderChange == 1) {
                            getString(R.string.change_gender_format, getAllowGenderChange)
                        } else {
                            getString(R.string.change_gender2_format, getAllowGenderChange)
                        }
                        QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(title)
                            .setMessage(content)
                            .addAutoDismissAction(null, R.string.button_no) { }
                            .addAutoDismissAction(null, R.string.button_ok) {
                                viewModel.update()
                            }.showDialog()
                    }
                } else {
                    changeGenderRunOut()
                }
            } else {
                viewModel.update()
            }
        }

        // Accounts with a linked couple get the single-gender list, so couple options are not
        // offered.
        genderList = if (userDataManager.userStore.hasLinkCouple) {
            MustacheUtil.getDataList(mActivity, "singleGender.mustache")
        } else {
            MustacheUtil.getDataList(mActivity, "gender.mustache")
        }
        val gender = viewModel.userGender.value!!
        // first throws if the stored gender key is not in the loaded list. The current key must
        // appear there.
        viewModel.userGenderValue.value = genderList.first { it.key.toInt() == gender }.value
    }

    override fun initViewObservable() {
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer { t ->
            when (t.viewId) {
                // Clears clickPartner so the dialog's Done button updates the user, not the
                // partner. Only the key is preloaded, and convert fills in the matching value when
                // the rows rebind.
                R.id.layout_user_orientation -> {
                    clickPartner = false
                    selectOrientationMustacheModel.key = viewModel.userOrientationKey.value.toString()
                    orientationDialog.show()
                    //刷新选中信息
                    orientationAdapter.notifyDataSetChanged()
                }
                R.id.layout_partner_orientation -> {
                    clickPartner = true
                    selectOrientationMustacheModel.key =
                        viewModel.partnerOrientationKey.value.toString()
                    orientationDialog.show()
                    //刷新选中信息
                    orientationAdapter.notifyDataSetChanged()
                }
                R.id.layout_user_age -> {
                    clickPartner = false
                    // A birthday such as "1990-05-12" becomes the dialog's date. If the birthday
                    // is empty or cannot be parsed, selectAgeDate keeps its previous value, which
                    // at first is the current time.
                    val birthdayStr = viewModel.userBirthdayKey.value

                    if (!birthdayStr.isNullOrEmpty())
                        if (birthdayStr.isNotEmpty() && !"yyyy-MM-dd".isBlank())
                            try {
                                val date =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                                        birthdayStr
                                    )
                                // Not applied here: the age dialog's show listener copies
                                // selectAgeDate into the picker.
                                selectAgeDate.time = date!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                    ageDialog.show()
                }
                R.id.layout_partner_age -> {
                    // Marks the pending age pick as the partner's birthday.
                    clickPartner = true
                    val birthdayStr = viewModel.partnerBirthdayKey.value
                    if (!birthdayStr.isNullOrEmpty())
                        if (birthdayStr.isNotEmpty() && !"yyyy-MM-dd".isBlank())
                            try {
                                val date =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                                        birthdayStr
                                    )
                                selectAgeDate.time = date!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                    ageDialog.show()
                }
                R.id.layout_user_gender -> {
                    val gender = viewModel.userGender.value!!

                    // Saving updates both the displayed label and the gender key. The sheet opens
                    // with the current gender preselected.
                    KGenderBottomSheetBuilder(mActivity, saveAction = {
                        viewModel.userGenderValue.value = it.value
                        viewModel.setUserGender(it.key.toInt())
                    }).setItems(
                        genderList.toMutableList(),
                        genderList.first { it.key.toInt() == gender }).build().show()
                }
                else -> {
                }
            }
        })

    }

    /**
     * Assigned in init and read by the Done handler and the gender sheet.
     */
    private lateinit var genderList: List<MustacheModel>

    /**
     * Shared by both dialogs. It is set in each click branch just before show, so each Done goes
     * to the right target.
     */
    private var clickPartner: Boolean = false
    /**
     * Holds the pending orientation selection. It is mutated in place by the click handlers and by
     * convert.
     */
    private var selectOrientationMustacheModel = MustacheModel("", "")
    private val orientations: List<MustacheModel> by lazy {
        MustacheUtil.getDataList(mActivity, fileName = "orientation.mustache")
    }

    private val orientationAdapter: CommonAdapter<MustacheModel> by lazy {
        object : CommonAdapter<MustacheModel>(mActivity, R.layout.item_select, orientations) {
            /**
             * Binding a row whose key matches also copies its label into the selection. This is
             * how a key-only preload gets its value.
             */
            override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
                holder.setText(R.id.tvInfo, data.value)
                //兴趣项匹配
                val isSelected: Boolean = selectOrientationMustacheModel.key == data.key
                if (isSelected) selectOrientationMustacheModel.value = data.value
                holder.setVisible(R.id.ivSelect, isSelected)
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener(false) {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    val item = orientations[position]
                    // Tapping the row that is already selected does nothing.
                    if (item.key != selectOrientationMustacheModel.key) {
                        selectOrientationMustacheModel.key = item.key
                        selectOrientationMustacheModel.value = item.value
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }

    private val orientationDialog: BottomSheetDialog by lazy {
        buildSelectOrientationDialog(mActivity, orientationAdapter, View.OnClickListener {
            orientationDialog.dismiss()
            // The choice is forwarded only when both the key and the label are set. If the
            // preloaded key matched no row and no row was tapped, nothing is saved.
            if (selectOrientationMustacheModel.key.isNotEmpty() && selectOrientationMustacheModel.value.isNotEmpty()) {
                val model = selectOrientationMustacheModel
                if (clickPartner)
                    viewModel.setUserPartnerOrientation(model)
                else
                    viewModel.setUserOrientation(model)
            }
        })
    }

    private val selectAgeDate by lazy { Calendar.getInstance() }
    private val ageDialog: BottomSheetDialog by lazy {
        // Picker setup: for example, a current year N gives year N-30, with today's month and day.
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = Date()
        nowCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR) - 30)
        val dialogBuilder =
            buildSelectAgeDialog(mActivity, nowCalendar, object : OnSelectDoneListener<Date> {
                // The selected date goes to the partner's birthday or the user's, depending on
                // clickPartner.
                override fun done(value: Date) {
                    ageDialog.dismiss()
                    if (clickPartner)
                        viewModel.setUserPartnerBirthday(value)
                    else
                        viewModel.setUserBirthday(value)
                }
            })
        dialogBuilder.build().apply {
            // Runs on every show, so reopening the dialog reflects the most recently parsed
            // birthday for whichever person was clicked.
            setOnShowListener {
                dialogBuilder.setDate(selectAgeDate)
            }
        }
    }

    /**
     * 性别切换剩余次数不足 扣费弹窗
     */
    private fun changeGenderRunOut() {
        // Confirming the purchase dialog navigates to PurchaseFragment.
        PurchaseGenderDialog(mActivity) {
            start(PurchaseFragment())
        }.show()
    }

    /**
     * Opts this fragment into the base class's event bus handling.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
