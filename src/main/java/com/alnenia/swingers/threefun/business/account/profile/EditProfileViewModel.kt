/*
 * Holds the editable about-me and private-details text for the profile screen, both seeded from
 * the user store, plus a gender label. update() trims both values and sends only the fields that
 * differ from the store. On success it writes them back to the store, posts a feed refresh event
 * and closes the screen. A failure toasts the error message, and the third handleResult callback
 * hides the loading dialog.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshFeedEvent
import com.alnenia.swingers.threefun.common.appexts.checkAboutme
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application): MvxViewModel(application) {
    private val userDataManager = UserDataManager.getInstance()
    val genderStr: MutableLiveData<String> = MutableLiveData()
    val aboutMe: MutableLiveData<String> = MutableLiveData("")
    val privateDetails: MutableLiveData<String> = MutableLiveData("")

    init {
        val store = userDataManager.userStore
        // The label is replaced only when my_gender_1 reads exactly "My Gender". Then partner info
        // selects my_gender, and its absence selects gender_title; any other text is kept as is.
        var str = context().getString(R.string.my_gender_1)
        if (str == "My Gender") {
            str = if (store.partnerInfo != null) {
                context().getString(R.string.my_gender)
            } else {
                context().getString(R.string.gender_title)
            }
        }
        genderStr.value = str
        store.partnerInfo

        aboutMe.value = store.aboutMe
        this.privateDetails.value = store.privateInfo
    }

    fun update() {
        // Null values become empty strings, so the comparisons with the store below still work.
        val aboutMe = this.aboutMe.value?.trim() ?: ""
        val privateDetails = this.privateDetails.value?.trim() ?: ""

        val body = mutableMapOf<String, Any>()

        // Only changed about-me text is validated; an unchanged value is neither checked nor sent.
        // A failed check aborts the whole save, even when the private details changed.
        if (aboutMe != userDataManager.userStore.aboutMe) {
            if (!aboutMe.checkAboutme()) {
                toast(R.string.about_me_is_required)
                return
            }
            body["about_me"] = aboutMe
        }

        if (privateDetails != userDataManager.userStore.privateInfo) {
            body["private_info"] = privateDetails
        }

        // Nothing differs from the store, so the screen closes without a request.
        if (body.isEmpty()) {
            finish()
            return
        }

        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .update(body).schedulersTransformer().handleResult({
                    // The store is updated only after success, so later update() calls compare
                    // against the saved values.
                    userDataManager.userStore.privateInfo = privateDetails
                    userDataManager.userStore.aboutMe = aboutMe

                    EventBusManager.getInstance().post(RefreshFeedEvent())
                    finish()
                }, {
                    toast(errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }
}
