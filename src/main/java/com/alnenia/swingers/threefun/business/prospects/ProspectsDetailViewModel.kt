package com.alnenia.swingers.threefun.business.prospects

import android.app.Application
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.data.ApiResponse
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @Description ProspectsDetailFragment
 */
class ProspectsDetailViewModel
@Inject
constructor(private val repositoryManager: RepositoryManager, app: Application) :
    MvxViewModel(app) {
    // SingleLiveEvent, so each result, error or match is handled once rather than replayed to a
    // new observer.
    val requestResult = SingleLiveEvent<List<UserProfile>>()
    val requestError = SingleLiveEvent<Int>()
    val userMatched = SingleLiveEvent<Pair<String, String>>()

    /**
     * 查询列表
     * type 0 我喜欢的   1 喜欢我的  2  匹配的  3 跳过的
     */
    fun request(type: Int, sort: Int, sort2: Int, from: Int, offset: Int = 20) {
        // Type 0 is liked by me, 1 liked me, 2 matched; any other value falls through to the
        // passed list. The helpers take (from, offset, sort, sort2) but call the service with
        // (sort, sort2, from, offset).
        val observable: Observable<ApiResponse> = when (type) {
            0 -> requestILikedList(from, offset, sort, sort2)
            1 -> requestLikedMeList(from, offset, sort, sort2)
            2 -> requestMatchedList(from, offset, sort, sort2)
            else -> requestPassedList(from, offset, sort, sort2)
        }

        addSubscribe(
            observable
                .schedulersTransformer()
                .handleResult({
                    // Only the matched list is also handed to ChatManager, as the raw JSON array.
                    if (type == 2) {
                        ChatManager.updateMatchedList(it.responseJson.getJSONArray("list"))
                    }
                    // The same "list" field is read again as a string so JsonManager can parse it
                    // into profiles.
                    val content = it.responseJson.getString("list")
                    val list = JsonManager.parseArray(content, UserProfile::class.java)
                    requestResult.value = list
                }, {
                    // Only the error code is passed on; the view decides what to show.
                    requestError.value = it.errorCode
                })
        )
    }

    private fun requestLikedMeList(
        from: Int, offset: Int, sort: Int, sort2: Int
    ): Observable<ApiResponse> = repositoryManager
        .obtainRetrofitService(CommonService::class.java)
        .likedMeList(sort, sort2, from, offset)

    private fun requestILikedList(
        from: Int, offset: Int, sort: Int, sort2: Int
    ): Observable<ApiResponse> = repositoryManager
        .obtainRetrofitService(CommonService::class.java)
        .iLikeList(sort, sort2, from, offset)

    private fun requestMatchedList(
        from: Int, offset: Int, sort: Int, sort2: Int
    ): Observable<ApiResponse> = repositoryManager
        .obtainRetrofitService(CommonService::class.java)
        .matchedList(sort, sort2, from, offset)

    private fun requestPassedList(
        from: Int, offset: Int, sort: Int, sort2: Int
    ): Observable<ApiResponse> = repositoryManager
        .obtainRetrofitService(CommonService::class.java)
        .passedList(sort, sort2, from, offset)

    fun likeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager
                .obtainRetrofitService(CommonService::class.java)
                .likeUser(user.usrId)
                .schedulersTransformer()
                .handleResult({
                    // A missing "matched" field reads as 0, so only an explicit 1 counts as a
                    // match.
                    val matched = it.responseJson.optInt("matched") == 1
                    if (matched) {
                        // On a match, NewMatchedEvent is posted before the UserActionEvent below.
                        userMatched.value = Pair(user.username, user.usrId)
                        EventBusManager.getInstance().post(NewMatchedEvent(user.usrId))
                    }
                    UserActionEvent(user, like = true, matched = matched).run {
                        EventBusManager.getInstance().post(this)
                    }
                }, {
                    toast(it.errorMessage())
                }, {
                    // Third callback closes the dialog opened at the start of the call.
                    showDialog(false)
                })
        )
    }


    fun disLikeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .disLikeUser(user.usrId)
                .schedulersTransformer()
                .handleResult({
                    // A dislike never reports a match.
                    UserActionEvent(user, like = false, matched = false).run {
                        EventBusManager.getInstance().post(this)
                    }
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }
}
