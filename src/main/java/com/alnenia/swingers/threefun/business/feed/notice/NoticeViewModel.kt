/*
 * Fetches a page of feed notices from the common service, parses the response's "list" array into
 * FeedNoticeModel objects, and attaches a clickable reply span to each notice that quotes a user
 * before publishing the list. request starts the network call, and its success handler passes the
 * raw array string to dataProcessing. dataProcessing does the parsing and span building in a
 * second Rx chain that also applies schedulersTransformer. Both chains are registered through
 * addSubscribe, and they report to two single-shot live events, one for results and one for
 * errors.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import android.app.Application
import android.content.Context

import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.business.feed.model.FeedNoticeModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.util.FeedUtil
import com.alnenia.swingers.threefun.data.exception.ApiException
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager

import io.reactivex.Observable

import javax.inject.Inject

class NoticeViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {

    val requestResult = SingleLiveEvent<List<FeedNoticeModel>>()
    val requestError = SingleLiveEvent<ApiException>()

    /**
     * from and offset go unchanged to getFeedActionList, and listener is only carried through to
     * the span builder.
     */
    fun request(from: Int, offset: Int, listener: TextClickSpanListener) {
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java).getFeedActionList(from, offset).schedulersTransformer().handleResult({
            // The "list" field is read back as a JSON string and parsed later in dataProcessing,
            // not here.
            val jsonArray = it.responseJson.getString("list")
            dataProcessing(jsonArray, listener)
        }, {
            requestError.value = it
        }))
    }

    private fun dataProcessing(list: String, clickSpanListener: TextClickSpanListener) {
        addSubscribe(Observable.just(list)
                .map {
                    JsonManager.parseArray(it, FeedNoticeModel::class.java)
                            .apply {
                                // The label lets return@model skip a notice that has no quoteInfo,
                                // which leaves its replyContentSpan unset while the loop continues
                                // with the next one.
                                forEach model@{ model ->
                                    val quoteInfo = model.quoteInfo ?: return@model
                                    // For username "A" and partnerUsername "B" this gives "A & B",
                                    // while a null or empty partner name gives just "A".
                                    val userName = if (quoteInfo.partnerUsername.isNullOrEmpty()) quoteInfo.username else "${quoteInfo.username} & ${quoteInfo.partnerUsername}"
                                    model.replyContentSpan = FeedUtil.makeNoticeCommentSpan(context() as Context, userName, quoteInfo.usrId, model.comment, clickSpanListener)
                                }
                            }
                }.schedulersTransformer().subscribe({
                    // The full parsed list is published, including any notices that were skipped
                    // for having no quote.
                    requestResult.value = it
                }, {
                    // As in handleResult, any other throwable is reported as code 100.
                    requestError.value = it as? ApiException ?: ApiException(100)
                }))
    }

}
