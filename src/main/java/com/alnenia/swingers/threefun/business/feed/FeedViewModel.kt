/*
 * Drives the feed screen. Each public method calls one CommonService endpoint through
 * RepositoryManager, registers the subscription with addSubscribe and reports the outcome through
 * a SingleLiveEvent that the fragment observes, or through a toast. Loading the feed takes two
 * stages: the request yields the raw "list" JSON, and a second Observable parses it into FeedModel
 * objects and runs each through FeedUtil.feedProcessing before publishing. Like, comment and
 * removal results carry the caller's adapter position, so the UI can update the matching row.
 */
package com.alnenia.swingers.threefun.business.feed

import android.app.Application
import android.widget.ImageButton

import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.model.FeedCommentModel
import com.alnenia.swingers.threefun.business.feed.model.FeedModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.util.FeedUtil
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import io.reactivex.Observable

import javax.inject.Inject

class FeedViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {

    /**
     * Read only when building a local comment after a successful addComment.
     */
    private val userDataManager = UserDataManager.getInstance()

    /**
     * Emits the parsed, processed feed list. requestError fires with no value when either the
     * network request or the parsing fails.
     */
    val requestResult: SingleLiveEvent<List<FeedModel>> = SingleLiveEvent()
    val requestError: SingleLiveEvent<Any?> = SingleLiveEvent()

    // The Boolean value indicates whether it has been liked
    val likeResult: SingleLiveEvent<Pair<Int, Boolean>> = SingleLiveEvent()
    /**
     * Emits the ID passed to blockUser once the server accepts the block, so observers know which
     * user was blocked.
     */
    val blockUserResult: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Pairs the adapter position with a comment built locally. removeCommentResult pairs the
     * position with the removed comment's ID.
     */
    val commentResult: SingleLiveEvent<Pair<Int, FeedCommentModel>> = SingleLiveEvent()
    val removeCommentResult: SingleLiveEvent<Pair<Int, String>> = SingleLiveEvent()

    /**
     * from and offset are passed unchanged to the feedList endpoint.
     */
    fun requestFeedList(from: Int, offset: Int, listener: TextClickSpanListener) {
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).feedList(from, offset).schedulersTransformer().handleResult(
                {
                // The list is taken as a raw JSON string and parsed in a separate stage rather
                // than here.
                val listStr = responseJson.getString("list")
                dataProcessing(listStr, listener)
            },
            { requestError.call() }
        ))
    }

    private fun dataProcessing(listStr: String, listener: TextClickSpanListener) {
        // Parsing runs inside map, so it goes through schedulersTransformer and any parse error
        // reaches requestError instead of being thrown.
        val requestList = Observable.just(listStr)
                .map {
                    val temp = JsonManager.parseArray(it, FeedModel::class.java)
                    // Every FeedModel is passed through feedProcessing with the listener before
                    // the list is emitted.
                    temp.forEach { feed ->
                        FeedUtil.feedProcessing(context(), feed, listener)
                    }
                    temp
                }
            .schedulersTransformer()
            .subscribe({
                requestResult.value = it
            }, { requestError.call() })
        addSubscribe(requestList)
    }


    /*
     * 对动态进行点赞
     *
     * @isLike true: 喜欢；false:取消喜欢　
     */
    fun likeFeed(
        photoId: String? = null,
        ownerId: String? = null,
        feedType: String? = null,
        likeView: ImageButton,
        position: Int,
        isLike: Boolean = true
    ) {
        // Disabled until the response arrives to block repeated taps; both the success and error
        // paths re-enable it.
        likeView.isEnabled = false
        val map = mutableMapOf<String, Any>()
        // Only non-empty values are sent. For example, photoId null, ownerId "42" and isLike false
        // give {owner_id=42, cancel=1}.
        if (!photoId.isNullOrEmpty()) map["photo_id"] = photoId
        if (!ownerId.isNullOrEmpty()) map["owner_id"] = ownerId
        if (!feedType.isNullOrEmpty()) map["feed_type"] = feedType
        if (!isLike) map["cancel"] = "1"

        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).praiseFeed(map).schedulersTransformer().handleResult(
                {
                    if (isLike) {
                        // The icon follows the requested isLike value, because the handler sets it
                        // only after the request succeeds.
                        likeView.setImageResource(R.drawable.icon_liked)
                    } else {
                        likeView.setImageResource(R.drawable.icon_like)
                    }
                    likeResult.value = Pair(position, isLike)
                    likeView.isEnabled = true
                },
                {
                    toast(errorMessage())
                    likeView.isEnabled = true
                }
            )
        )
    }


    /*
     * 动态添加评论
     */
    fun addComment(
        position: Int,     // recycleView's position
        message: String,     // 评论的文案
        ownerId: String? = null,
        photoId: String? = null,
        feedType: String? = null,     // feed type
        quoteId: String? = null
    ) {
        // "comment" is always sent; the other keys are added only when non-empty.
        val map = mutableMapOf<String, Any>("comment" to message)
        if (!photoId.isNullOrEmpty()) map["photo_id"] = photoId
        if (!ownerId.isNullOrEmpty()) map["owner_id"] = ownerId
        if (!feedType.isNullOrEmpty()) map["feed_type"] = feedType
        if (!quoteId.isNullOrEmpty()) map["quote_id"] = quoteId

        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).commentFeed(map).schedulersTransformer().handleResult(
                {
                    // The "ret" field of the response becomes the new comment's ID.
                    val commentId = responseJson.optString("ret")
                    // 评论成功构建一个对象
                    val usrId = userDataManager.getUserStore().usrId
                    val gender = userDataManager.getUserStore().gender
                    val username = userDataManager.getUserStore().username
                    val partnerUsername = userDataManager.getUserStore().partnerUsername
                    // Built from the stored user profile so the new comment can be shown without
                    // reloading the feed.
                    val commentModel = FeedCommentModel(commentId, message, "", usrId, gender, username, partnerUsername, quoteId)
                    commentResult.value = Pair(position, commentModel)
                },
                { toast(errorMessage()) }
            )
        )
    }


    /*
     * 移除评论
     */
    fun removeComment(
        position: Int,  // recycleView's position
        commentId: String
    ) {
        // The UI is told to drop the comment only after the server confirms; on failure only a
        // toast appears.
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).removeComment(commentId).schedulersTransformer().handleResult(
                {
                    removeCommentResult.value = Pair(position, commentId)
                },
                { toast(errorMessage()) }
            )
        )
    }

    fun report(userId: String, reason: String, reasonId: String) {
        // All three values are sent as given; the success toast uses a fixed string resource.
        val params = mutableMapOf("prof_id" to userId, "reason" to reason, "reason_id" to reasonId)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).reportAbuse(params).schedulersTransformer().handleResult(
                { toast(context().getString(R.string.reported_success_will_process_it_within_24hours)) },
            { toast(errorMessage()) }
        ))
    }

    //屏蔽
    fun blockUser(userId: String) {
        // On success the blocked user's ID is emitted; on failure only the error message is
        // toasted.
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).blockUser(userId).schedulersTransformer().handleResult(
                { blockUserResult.value = userId },
            { toast(errorMessage()) }
        ))
    }

}
