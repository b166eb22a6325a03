/*
 * Drives the network actions for account linking, matching and private-photo requests: each action
 * shows a progress dialog, calls a CommonService endpoint through the repository, and on success
 * updates local state and signals the view through a SingleLiveEvent. likeAccount needs link data
 * cached in CacheStore; on success it writes the partner and any changed gender into the user
 * store, clears that cache and posts a refresh event. addMatch also clears the cached link data
 * and posts match events before emitting the matched user's name and id. The clicked flag ties
 * likeAccount to closeActStatistics, which logs a close only if no link was attempted.
 */
package com.alnenia.swingers.threefun.business.account.link

import android.app.Application
import android.view.View
import com.chibatching.kotpref.blockingBulk
import com.flurry.android.FlurryAgent
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class LinkViewModel
@Inject
constructor(private val repositoryManager: RepositoryManager, application: Application) :
    MvxViewModel(application) {

    // Set once a link attempt starts, whether or not the request succeeds, and read only by
    // closeActStatistics.
    var clicked = false
    val linked = SingleLiveEvent<Any?>()
    val userMatched = SingleLiveEvent<Pair<String, String>>()
    val requestToSeePrivatePhotos = SingleLiveEvent<UserProfile>()
    val backOnClickCommand = BindingCommand(BindingConsumer<View> { finish() })

    // An empty newGender leaves the gender unchanged. A non-empty value must parse as an Int: for
    // example "2" is sent as changed_gender and stored as gender 2.
    fun likeAccount(partnerModel: PartnerModel, newGender: String = "") {
        val linkUrlJsonInfo = CacheStore.getLinkUrlJsonInfo()
        // Without cached link data there is no pair id or key to send, so the call does nothing.
        if (linkUrlJsonInfo != null) {
            clicked = true
            BranchHelper.logEventLinkCoupleEvent(
                linkUrlJsonInfo.userId,
                "ClickOnLinkCoupleButton"
            )

            showDialog(true)
            val params = mutableMapOf(
                "pair_usr_id" to linkUrlJsonInfo.userId,
                "pair_key" to linkUrlJsonInfo.key,
            )
            if (newGender.isNotEmpty()) {
                params["changed_gender"] = newGender
            }
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .linkAccount(params)
                    .schedulersTransformer()
                    .handleResult({
                        // blockingBulk writes the gender and partner before the cache is cleared
                        // and the refresh event is posted, so code reacting to the event reads the
                        // updated store.
                        UserDataManager.getInstance().userStore.blockingBulk {
                            if (newGender.isNotEmpty()) {
                                gender = newGender.toInt()
                            }
                            partnerInfo = partnerModel
                        }
                        // After this, a repeated likeAccount call returns early at the null check.
                        CacheStore.setLinkUrlJsonInfo(null)
                        EventBusManager.getInstance().post(RefreshAccountUIEvent())
                        linked.call()
                    }, { toast(it.errorMessage()) }) {
                        // Closes the dialog opened before the request. Failures are reported by
                        // the toast in the preceding error lambda.
                        showDialog(false)
                    }
            )
        }
    }

    fun addMatch(key: String, user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .matchUser(key)
                .schedulersTransformer()
                .handleResult({
                    EventBusManager.getInstance().post(NewMatchedEvent(user.usrId))
                    EventBusManager.getInstance().post(UserActionEvent(user, true, true))

                    CacheStore.setLinkUrlJsonInfo(null)
                    // Emits the display name first and the user id second.
                    userMatched.value = user.getUserNameExt() to user.usrId
                }, { toast(it.errorMessage()) }) {
                    showDialog(false)
                }
        )
    }

    fun requestSeePrivatePhotos(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .requestPPAccess(user.usrId)
                .schedulersTransformer()
                .handleResult({
                    // Marks the caller's profile object as waiting so the view can read the new
                    // status when the event fires. The event itself carries no value.
                    user.requestPpR2sStatus = AppConstant.RequestPrivatePhotosStatus.Waiting.id
                    requestToSeePrivatePhotos.call()
                }, { toast(it.errorMessage()) }) {
                    showDialog(false)
                }
        )
    }

    fun closeActStatistics() {
        if (!clicked) {
            FlurryAgent.logEvent("CloseLinkCoupleActivity")
        }
    }
}
