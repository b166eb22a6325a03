/*
 * Backs a screen that searches matched users and loads the whole matched list into ChatManager,
 * reporting outcomes through single-shot events. Each request obtains CommonService from the
 * repository manager, applies schedulersTransformer, and is registered through addSubscribe.
 * refreshMatchedList pages through the server list by calling itself until a short page arrives,
 * keeping its cursor in from. shareUrl requests the share link only once and afterwards re-emits
 * the value it already holds.
 */
package com.alnenia.swingers.threefun.business.chat

import android.app.Application
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData

import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager

import javax.inject.Inject

class GroupAddParticipantsModel @Inject
constructor(private val repositoryManager: RepositoryManager, application: Application)
    : MvxViewModel(application) {

    val searchStr = MutableLiveData<String>()

    val requestResult = SingleLiveEvent<Void>()
    val requestError = SingleLiveEvent<Int>()
    val searchResult = SingleLiveEvent<String>()

    // Offset of the next matched-list page; a forced refresh resets it to 0 and each successful
    // page advances it by the page size.
    private var from = 0

    //分享用户邀请链接
    val shareProfileUrl = SingleLiveEvent<String>()

    // Returns false for the search action and true for any other action id; a blank trimmed query
    // emits an empty searchResult instead of calling the service.
    fun onEditorAction(actionId: Int): Boolean =
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchStr = searchStr.value?.trim()
                    if (searchStr.isNullOrBlank()) searchResult.value = ""
                    else search(searchStr)
                    false
                }
                else -> {
                    true
                }
            }

    fun search(searchStr:String){
        addSubscribe(repositoryManager
                .obtainRetrofitService(CommonService::class.java)
                .searchMatchUser(searchStr)
                .schedulersTransformer()
                .handleResult(
                        { result ->
                            val matchList = result.responseJson.getString("list")
                            ChatManager.updateMatchedList(JsonManager.parseArray(matchList))
                            // The query is emitted only after the matched list has been updated,
                            // so observers read the fresh list.
                            searchResult.value = searchStr
                        },
                        {
                            toast(it.errorMessage())
                        }
                ))
    }

    // Example with offset 50: pages of 50, 50 and 20 items move from through 0, 50, 100 and 150,
    // and requestResult fires after the third page. The recursive calls pass no offset, so they
    // use the default of 50.
    fun refreshMatchedList(forced: Boolean = true, offset: Int = 50){
        if (forced) from = 0
        addSubscribe(repositoryManager
                .obtainRetrofitService(CommonService::class.java)
                .matchedList(0, 0,from,offset)
                .schedulersTransformer()
                .handleResult(
                        { response ->
                            val jsonArray = response.responseJson.getJSONArray("list")
                            from += offset
                            ChatManager.updateMatchedList(jsonArray)
                            // A page shorter than offset is taken as the last one; a full page
                            // triggers the next request.
                            if (jsonArray.length() < offset) {
                                requestResult.call()
                            } else {
                                refreshMatchedList(false)
                            }
                        },
                        {
                            // A failing page ends the chain, and requestResult is not called.
                            requestError.value = it.errorCode
                        })
        )
    }

    fun shareUrl() {
        // The link is fetched only while no value is held; the progress dialog is shown for the
        // duration of the request.
        if (shareProfileUrl.value.isNullOrEmpty()){
            showDialog(true)
            addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getShareUrl()
                    .schedulersTransformer()
                    .handleResult({
                        shareProfileUrl.value = it.responseJson.optString("url")
                    }, {
                        toast(it.errorMessage())
                    }, {
                        // This third callback hides the dialog that was shown before the request.
                        showDialog(false)
                    }))
        } else {
            // Assigning the same value again re-emits it, so observers can share the held link
            // again without a new request.
            shareProfileUrl.value = shareProfileUrl.value
        }
    }
}
