/*
 * Shows the signed-in user's account summary and decides when to offer a survey. On construction,
 * refreshUI copies the current user store into observable fields and LiveData for data binding; it
 * can be called again to re-read the store. shouldSurveyEnroll is meant to be called repeatedly:
 * the first call asks the server about a survey, and later calls raise startSurveyEnroll once a
 * minute has passed since a successful answer. The state shared between those calls is startTime
 * and surveyLive.
 */
package com.alnenia.swingers.threefun.business.account

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.quavimex.base.util.AndroidUtils
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.common.SurveyMonkeyHelper
import com.alnenia.swingers.threefun.common.appexts.buildCurrentProfileTitle
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application,
) : MvxViewModel(application) {
    /**
     * Builds four labels from the string resources photo_verification_status_0 to
     * photo_verification_status_3. refreshUI indexes this array with photoVerifiedStatus, so that
     * status must be between 0 and 3.
     */
    private val verifyStatus: Array<String> by lazy {
        Array(4) {
            val identifier =
                context().resources.getIdentifier(
                    "photo_verification_status_$it",
                    "string",
                    context().packageName
                )
            context().getString(identifier)
        }
    }
    /**
     * Holds the survey state. 0 means no answer has been received yet, and an error leaves it at
     * 0, so the next call retries. -1 means the server declined the survey and no event will be
     * raised. A positive value is the clock time of the accepted answer.
     */
    private var startTime: Long = 0L
    var surveyLive: SurveyModel? = null
    val startSurveyEnroll = SingleLiveEvent<Any?>()

    private val userDataManager = UserDataManager.getInstance()

    val partner = MutableLiveData<PartnerModel>()
    val photoUri = ObservableField<Uri>()
    val defaultRes = ObservableInt()
    val userNameTitle = ObservableField<CharSequence>("")
    val genderTitle = ObservableField<String>("")
    val isLinkCouple = ObservableField<Boolean>()
    val verificationStatus = ObservableField<String>("")
    val vipStatus = ObservableBoolean()

    /**
     * Forwards the clicked view's id as a click event
     */
    val accountOnClickCommand = BindingCommand(BindingConsumer<View> {
        clickView(fragmentEvent.copy(it.id))
    })

    init {
        // Runs at construction, so the bound fields are filled before the view first reads them.
        refreshUI()
    }

    fun refreshUI() {
        val userStore = userDataManager.getUserStore()
        // Uses the first public photo that is not flagged as a warning. If there is none, the URI
        // is null and the view can fall back to defaultRes.
        photoUri.set(userStore.publicPhotos.firstOrNull { !it.isWarning }?.let {
            Uri.parse(it.icon)
        })
        defaultRes.set(userStore.gender.getGenderDefResId())
        userNameTitle.set(buildCurrentProfileTitle(context()))
        isLinkCouple.set(null != userStore.partnerInfo)
        partner.value = userStore.partnerInfo
        genderTitle.set(
            userStore.gender.genderToString(
                userStore.context,
                null != userStore.partnerInfo
            )
        )
        verificationStatus.set(verifyStatus[userStore.photoVerifiedStatus])
        vipStatus.set(userDataManager.isVip())
    }

    /**
     * Example: the answer arrives with ret 1 at 1,000 ms, so startTime is 1,000. A call at 61,001
     * ms gives a gap of 60,001 ms, which exceeds 60,000, and the event fires. Because startTime is
     * never reset, every later call fires it as well.
     */
    fun shouldSurveyEnroll() {
        if (startTime == 0L) {
            val commonService =
                repositoryManager.obtainRetrofitService(CommonService::class.java)
            val version = AndroidUtils.getVersionName(context())
            addSubscribe(
                commonService.surveyEnroll(version)
                    .schedulersTransformer().handleResult({ model ->
                        startTime = if (model.responseJson.optInt("ret") == 1) {
                            surveyLive = JsonManager.parseObject(
                                model.responseJson.toString(),
                                SurveyModel::class.java
                            )
                            // surveyLive is kept even when the hash is empty, so the event can
                            // still fire later. Only the helper initialisation is skipped.
                            if (surveyLive!!.hash.isNotEmpty()) {
                                SurveyMonkeyHelper.init(surveyLive!!.hash)
                            }
                            System.currentTimeMillis()
                        } else {
                            -1L
                        }
                    }, {

                    })
            )
        } else if (startTime > 0 && (System.currentTimeMillis() - startTime) > TimeUnit.SECONDS.toMillis(
                60
            ) && surveyLive != null
        ) {
            startSurveyEnroll.call()
        }
    }

    /**
     * Mirrors the server's survey JSON under the serialized key names. Any key missing from the
     * response keeps its default, such as 0 or an empty string.
     */
    class SurveyModel(
        @SerializedName("survey_id")
        val id: Long = 0L,
        @SerializedName("survey_title")
        val title: String = "",
        @SerializedName("survey_descr")
        val desc: String = "",
        @SerializedName("survey_hash")
        val hash: String = "",
        @SerializedName("survey_url")
        val url: String = "",
        @SerializedName("survey_timestamp")
        val timestamp: Long = 0,
        @SerializedName("cancel_text")
        val cancelText: String = "",
        @SerializedName("ok_text")
        val okText: String = "",
        @SerializedName("hide_cancel")
        val hideCancel: Int = 0
    )
}
