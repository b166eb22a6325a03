/*
 * Backs a profile edit screen. At construction it copies the stored user record into LiveData
 * fields, the UI then changes them through the setters, and update() validates and sends them to
 * the server. Each birthday is kept in two forms: a yyyy-MM-dd key that update() checks and sends,
 * and an MM/dd/yyyy string for display. Each orientation keeps its integer key and its label from
 * an asset-backed list. Partner fields only matter while gender.isCouple() is true; on success the
 * store is rewritten in one bulk edit, the screen finishes and two bus events are posted.
 */
package com.alnenia.swingers.threefun.business.account.userinfo

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.flurry.android.FlurryAgent
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ReSearchEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.common.appexts.getTimestamp
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.HashMap
import javax.inject.Inject

class UserInfoViewModel @Inject constructor(
        private val repositoryManager: RepositoryManager,
        application: Application
) : MvxViewModel(application) {
    val userDataManager = UserDataManager.getInstance()

    /**
     * Loaded on first access from orientation.mustache. Every lookup converts each entry's key
     * with toInt(), so a non-numeric key would throw NumberFormatException.
     */
    private val orientations: List<MustacheModel> by lazy {
        MustacheUtil.getDataList(context() as Context, "orientation.mustache")
    }

    val adapter = ObservableField<CommonAdapter<MustacheModel>>()

    val userGender = MutableLiveData<Int>(0)
    val userGenderValue = MutableLiveData<String>("")

    val userName = MutableLiveData<String>("")

    val userBirthdayValue = MutableLiveData<String>("")
    val userBirthdayKey = MutableLiveData<String>("")

    /**
     * Has no initial value and stays null until a list entry is chosen or matched; update() then
     * sends 0 in its place.
     */
    val userOrientationKey = MutableLiveData<Int>()
    val userOrientationValue = MutableLiveData<String>("")

    val partnerUsername = MutableLiveData<String>("")

    val partnerBirthdayKey = MutableLiveData<String>("")
    val partnerBirthdayValue = MutableLiveData<String>("")

    val partnerOrientationKey = MutableLiveData<Int>()
    val partnerOrientationValue = MutableLiveData<String>("")

    /**
     * Shows or hides the partner section, and update() also reads it to decide whether partner
     * fields are validated and sent.
     */
    val partnerLayoutVisible = MutableLiveData<Boolean>()

    /**
     * Copies only values that parse or match an orientation entry; an empty or malformed birthday
     * or an unknown orientation code leaves that field at its default.
     */
    init {
        userDataManager.userStore.run {
            userGender.value = gender
            userName.value = username

            parseBirthday(birthday)?.let {
                setUserBirthday(it)
            }

            // Matches on the numeric key, so a stored sexOrient of 2 selects the entry whose key
            // is "2".
            orientations.find { it.key.toInt() == sexOrient }?.let {
                setUserOrientation(it)
            }

            gender.isCouple().let {
                if (it) {
                    // The qualifier is needed because inside run the bare name resolves to the
                    // store's own partnerUsername property.
                    this@UserInfoViewModel.partnerUsername.value = this.partnerUsername

                    parseBirthday(partnerBirthday)?.let { timestamp ->
                        setUserPartnerBirthday(timestamp)
                    }

                    orientations.find { it.key.toInt() == partnerSexOrient }?.let {
                        setUserPartnerOrientation(it)
                    }
                }

                // Set in both branches, so a non-couple user starts with the partner section
                // hidden.
                partnerLayoutVisible.value = it
            }
        }
    }

    /**
     * Partner values already entered stay in their LiveData when the section is hidden, but
     * update() ignores them then.
     */
    fun setUserGender(gender: Int) {
        userGender.value = gender
        partnerLayoutVisible.value = gender.isCouple()
    }

    /** The stored yyyy-MM-dd birthday as a date; null when empty or malformed. */
    private fun parseBirthday(value: String?): Date? =
        try { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value ?: "") } catch (e: ParseException) { null }

    /**
     * The key form is what update() tests for emptiness and sends; the display form is only shown.
     */
    fun setUserBirthday(date: Date) {
        userBirthdayKey.value = date.getTimestamp("yyyy-MM-dd")
        userBirthdayValue.value = date.getTimestamp("MM/dd/yyyy")
    }

    fun setUserPartnerBirthday(date: Date) {
        partnerBirthdayKey.value = date.getTimestamp("yyyy-MM-dd")
        partnerBirthdayValue.value = date.getTimestamp("MM/dd/yyyy")
    }

    /**
     * The model's key must be a numeric string, because toInt() throws otherwise.
     */
    fun setUserOrientation(sexOrient: MustacheModel) {
        userOrientationKey.value = sexOrient.key.toInt()
        userOrientationValue.value = sexOrient.value
    }

    fun setUserPartnerOrientation(sexOrient: MustacheModel) {
        partnerOrientationKey.value = sexOrient.key.toInt()
        partnerOrientationValue.value = sexOrient.value
    }

    /**
     * Validates in order and stops at the first failure with a toast, before any request is made;
     * names must be 3 to 12 characters inclusive, so "ab" fails and "abc" passes.
     */
    fun update() {
        val username = userName.value.orEmpty()
        if (username.length !in 3..12) {
            toast(R.string.username_is_invalid)
            return
        }

        val userBirthday = userBirthdayKey.value.orEmpty()
        if (userBirthday.isEmpty()) {
            toast(R.string.birthday_is_invalid)
            return
        }

        // These defaults are what gets sent and stored when the partner section is hidden: two
        // empty strings and orientation 0.
        var pUsername = ""
        var pBirthday = ""
        var pOrient = 0
        if (partnerLayoutVisible.value == true) {
            pUsername = partnerUsername.value.orEmpty()
            if (pUsername.length !in 3..12) {
                toast("Partner's name is invalid, 3 - 12 characters")
                return
            }

            pBirthday = partnerBirthdayKey.value.orEmpty()
            if (pBirthday.isEmpty()) {
                toast("Partner's birthday is invalid")
                return
            }

            // A missing partner orientation is not rejected; it is sent as 0.
            pOrient = partnerOrientationKey.value ?: 0
        }

        HashMap<String, Any>().run {
            //判断修改的性别，如果有修改加到map里，没有修改不加
            var bGender = false
            // bGender is captured by the success callback so that gender settings and the stored
            // gender are touched only when gender was actually sent.
            if (userGender.value != userDataManager.userStore.gender) {
                this["gender"] = userGender.value ?: 0
                bGender = true
            }

            this["username"] = username
            this["birthday"] = userBirthday
            this["sex_orient"] = userOrientationKey.value ?: 0
            this["partner_username"] = pUsername
            this["partner_birthday"] = pBirthday
            this["partner_sex_orient"] = pOrient

            // The third lambda passed to handleResult calls showDialog(false) to close this
            // dialog.
            showDialog(true)
            repositoryManager.obtainRetrofitService(UserService::class.java)
                    .updateBasic(this)
                    .schedulersTransformer()
                    .handleResult({
                        val json = it.responseJson
                        userDataManager.userStore.run {
                            // Groups the writes that follow; on any exception the edit is
                            // cancelled and the exception rethrown, so commitBulkEdit() runs only
                            // after every field has been set.
                            beginBulkEdit()
                            try {
                                if (bGender) {
                                    //修改性别成功，判断服务器返回的值，动态控制修改性别入口功能
                                    json.apply {
                                        // allowGenderChange is updated only when the response
                                        // carries that key; otherwise the existing setting is
                                        // kept.
                                        if (has("allow_gender_change")) {
                                            editSetting {
                                                allowGenderChange = optInt("allow_gender_change")
                                            }
                                        }
                                    }

                                    // The stored gender changes only after the server accepts the
                                    // change, so genderChange() reports true until then.
                                    gender = userGender.value ?: 0

                                    FlurryAgent.logEvent("update_gender")
                                }
                                this.username = username
                                this.birthday = userBirthday
                                this.sexOrient = userOrientationKey.value ?: 0
                                this.partnerUsername = pUsername
                                this.partnerBirthday = pBirthday
                                this.partnerSexOrient = pOrient
                            } catch(e: Exception) {
                                cancelBulkEdit()
                                throw(e)
                            }
                            commitBulkEdit()

                            // The screen is finished before the refresh and re-search events are
                            // posted.
                            finish()

                            EventBusManager.getInstance().post(RefreshAccountUIEvent())
                            EventBusManager.getInstance().post(ReSearchEvent())
                        }
                    }, {
                        toast(it.errorMessage())
                    }, {
                        showDialog(false)
                    }).let {
                        // Registers the subscription with the ViewModel through addSubscribe.
                        addSubscribe(it)
                    }
        }
    }

    /**
     * Compares the stored gender with the pending selection, treating a null selection as 0.
     */
    fun genderChange(): Boolean = userDataManager.userStore.gender != (userGender.value ?: 0)

}
