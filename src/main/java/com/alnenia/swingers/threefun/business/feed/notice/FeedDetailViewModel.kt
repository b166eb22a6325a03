/*
 * Sends feed requests through the CommonService obtained from RepositoryManager: detail fetch,
 * like or unlike, comment, comment removal, abuse report and user block. Each request is passed
 * through schedulersTransformer and handleResult and then registered with addSubscribe. Successful
 * results are published on one-shot SingleLiveEvent fields for the view layer. A failed detail
 * fetch is exposed through requestError, while every other failure becomes a toast of its error
 * message. A successful block also posts a ProfileChangeEvent on the shared event bus before
 * blockUserResult fires.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import android.app.Application
import android.widget.ImageButton
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ProfileChangeEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.feed.model.FeedCommentModel
import com.alnenia.swingers.threefun.business.feed.model.FeedModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.util.FeedUtil
import com.alnenia.swingers.threefun.data.exception.ApiException
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class FeedDetailViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {

    /**
     * Singleton read only in addComment, where it fills in the current user's fields on the
     * locally built comment.
     */
    private val userDataManager: UserDataManager = UserDataManager.getInstance()

    val requestResult: SingleLiveEvent<FeedModel> = SingleLiveEvent()
    val requestError: SingleLiveEvent<ApiException> = SingleLiveEvent()
    val likeResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val blockUserResult: SingleLiveEvent<String> = SingleLiveEvent()
    val commentResult: SingleLiveEvent<FeedCommentModel> = SingleLiveEvent()
    /**
     * Carries the list position together with the removed comment id, so the observer can drop
     * that row without searching for it.
     */
    val removeCommentResult: SingleLiveEvent<Pair<Int, String>> = SingleLiveEvent()

    /**
     * 详情
     */
    fun getDetail(photoId: String?, ownerId: String, feedType: String, listener: TextClickSpanListener) {
        // photo_id is sent only when it is non-null and non-empty, but owner_id and feed_type are
        // always sent.
        val args = mutableMapOf<String, Any>().also {
            if (!photoId.isNullOrEmpty()) {
                it["photo_id"] = photoId
            }
            it["owner_id"] = ownerId
            it["feed_type"] = feedType
        }
        val request = repositoryManager.obtainRetrofitService(CommonService::class.java).getFeedDetail(args)
        // The raw response JSON is parsed into a FeedModel and run through FeedUtil.feedProcessing
        // with the click listener before it is posted, so observers receive an already processed
        // model.
        addSubscribe(request.schedulersTransformer().handleResult({ response ->
            requestResult.value = JsonManager.parseObject(response.responseJson.toString(), FeedModel::class.java)
                .apply { FeedUtil.feedProcessing(context(), this, listener) }
        }, {
            // Unlike the other requests, this one does not toast, so showing the error is left to
            // whoever observes requestError.
            requestError.value = it
        }))
    }

    /**
     * 点赞
     */
    fun likeFeed(photoId: String? = null, ownerId: String? = null, feedType: String? = null, likeView: ImageButton, isLike: Boolean = true) {
        // The button stays disabled while the request is in flight, which blocks repeated taps;
        // both the success path and the failure path turn it back on.
        likeView.isEnabled = false
        val args = mutableMapOf<String, Any>().also {
            if (!photoId.isNullOrEmpty()) {
                it["photo_id"] = photoId
            }
            if (!ownerId.isNullOrEmpty()) {
                it["owner_id"] = ownerId
            }
            if (!feedType.isNullOrEmpty()) {
                it["feed_type"] = feedType
            }
        }
        // Unliking uses the same endpoint with cancel set to "1". For example, ownerId "u1" with
        // isLike false sends {owner_id: "u1", cancel: "1"}.
        if (!isLike) {
            args["cancel"] = "1"
        }
        val request = repositoryManager.obtainRetrofitService(CommonService::class.java).praiseFeed(args)
        addSubscribe(request.schedulersTransformer().handleResult({
            // The icon changes only after the server confirms, so a failed call leaves the
            // previous image in place.
            if (isLike) {
                likeView.setImageResource(R.drawable.icon_liked)
            } else {
                likeView.setImageResource(R.drawable.icon_like)
            }
            likeResult.value = isLike
            likeView.isEnabled = true
        }, {
            toast(it.errorMessage())
            likeView.isEnabled = true
        }))
    }

    /**
     * 评论
     */
    fun addComment(message: String, ownerId: String? = null, photoId: String? = null, feedType: String? = null, quoteId: String? = null) {
        // comment is always sent, even when it is empty; the other keys, including quote_id, are
        // added only when they are non-empty.
        val args = mutableMapOf<String, Any>().apply {
            this["comment"] = message
            if (!photoId.isNullOrEmpty()) {
                this["photo_id"] = photoId
            }
            if (!ownerId.isNullOrEmpty()) {
                this["owner_id"] = ownerId
            }
            if (!feedType.isNullOrEmpty()) {
                this["feed_type"] = feedType
            }
            if (!quoteId.isNullOrEmpty()) {
                this["quote_id"] = quoteId
            }
        }
        // On success, no fetch follows: the comment model is built locally from the response's
        // "ret" value, the message text, the current user's id, gender, username and partner
        // username from userStore, and the original quoteId.
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
            .commentFeed(args)
            .schedulersTransformer()
            .handleResult({ response ->
                commentResult.value = FeedCommentModel(response.responseJson.optString("ret"), message, "", userDataManager.userStore.usrId, userDataManager.userStore.gender, userDataManager.userStore.username, userDataManager.userStore.partnerUsername, quoteId)
            }, {
                toast(it.errorMessage())
            }))
    }

    /**
     * 删除评论
     */
    fun removeComment(position: Int, commentId: String) {
        // The response body is ignored. The position is passed back unchanged, so the caller must
        // supply the row index it wants removed.
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
            .removeComment(commentId = commentId)
            .schedulersTransformer()
            .handleResult({ response ->
                removeCommentResult.value = Pair(position, commentId)
            }, {
                toast(it.errorMessage())
            }))
    }

    /**
     * 举报
     */
    fun report(userId: String, reason: String, reasonId: String) {
        // prof_id, reason and reason_id are always sent as given, with no empty-value filtering.
        val args = mutableMapOf<String, Any>()
        args["prof_id"] = userId
        args["reason"] = reason
        args["reason_id"] = reasonId
        val request = repositoryManager.obtainRetrofitService(CommonService::class.java)
                .reportAbuse(args)
        addSubscribe(request.schedulersTransformer()
                .handleResult({
                    // Success shows a fixed localized confirmation rather than anything taken from
                    // the response.
                    toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    /**
     * 拉黑
     */
    fun blockUser(userId: String) {
        // On success, the profile change event is posted before blockUserResult is set, so bus
        // subscribers hear of the block no later than this screen's observer.
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
            .blockUser(targetUserId = userId)
            .schedulersTransformer()
            .handleResult({ response ->
                // Profile carrying only the blocked user's id and the block flag
                EventBusManager.getInstance().post(ProfileChangeEvent(UserProfile(usrId = userId, blockedByMe = 1), false, response.javaClass))
                // Publishes the blocked user's id so the observer knows which user's content the
                // block applies to.
                blockUserResult.value = userId
            }, {
                toast(it.errorMessage())
            }))
    }
}
