/*
 * Loads pages of prospect profiles from ProspectApi and lets the screen block one of them. Both
 * list calls parse the "list" field of the response into UserProfile objects and publish them on
 * userPages, together with the requested from and offset. On failure they push from to pageOffset
 * instead, so observers can tell which page did not arrive. Blocking shows a loading state, posts
 * a ProfileUpdateEvent for the user on success, and clears loading in the final handler.
 */
package com.alnenia.swingers.threefun.business.prospects.setting

import api.ProspectApi
import com.quavimex.base.ext.postEvent
import com.quavimex.mvvm.MvxLiveData
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.data.ext.asResult
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.handleResultFinally
import event.ProfileUpdateEvent
import json.JsonParser
import network.ServiceGenerator
import paging.PageData

class SettingListViewModel(
    val serviceGenerator: ServiceGenerator,
) : MvxViewModel() {

    val userPages = MvxLiveData<PageData<UserProfile>>()
    /**
     * Set only on a failed list request, to the from value of that request; a successful load
     * leaves it untouched.
     */
    val pageOffset = MvxLiveData<Int>()
    val profileUser = MvxLiveData<UserProfile>()
    val userAction = MvxLiveData<UserProfile>()

    fun loadList(from: Int, offset: Int){
        addDisposable(serviceGenerator.create(ProspectApi::class.java)
            .getProspects(from,offset)
            .asResult()
            .handleResult(onSuccess = {
                val list = JsonParser.fromJson(
                    responseJson.getString("list"),
                    UserProfile::class.java
                )
                userPages.value = PageData(from, offset, list)
            }, onFailure = {
                pageOffset.value = from
            }))
    }
    /**
     * Same parsing and failure handling as loadList, but it calls reloadProspects instead of
     * getProspects.
     */
    fun reloadList(from: Int, offset: Int){
        addDisposable(serviceGenerator.create(ProspectApi::class.java)
            .reloadProspects(from,offset)
            .asResult()
            .handleResult(onSuccess = {
                val list = JsonParser.fromJson<UserProfile>(
                    responseJson.getString("list"),
                    UserProfile::class.java
                )
                userPages.value = PageData(from, offset, list)
            }, onFailure = {
                pageOffset.value = from
            }))
    }


    fun blockUser(user: UserProfile) {
        showLoading(true)
        // These parameters are built but not sent; the block request only takes the profile id.
        val params = mutableMapOf(
            "prof_id" to user.profileId,
            "skip_like_limit" to if (user.likeLimit > 0) 1 else 0
        ).apply {
            this["screen_name"] = "BlockList"
            this["distance"] = user.distance
        }
        // Only profileId reaches the server, and the event is posted only on success, while
        // onFinal hides loading after either outcome.
        addDisposable(serviceGenerator.create(ProspectApi::class.java)
            .blockUser(user.profileId)
            .asResult()
            .handleResultFinally(onSuccess = {
                ProfileUpdateEvent(user, false, false, false).postEvent()
            }, onFailure = {
                showError(error)
            }, onFinal = {
                showLoading(false)
            }))
    }
}
