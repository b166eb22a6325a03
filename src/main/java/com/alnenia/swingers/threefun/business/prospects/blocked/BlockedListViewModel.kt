/*
 * Loads the blocked-user list and sends likes through CommonService, reporting back through
 * SingleLiveEvent fields instead of return values. Each request is registered with addSubscribe.
 * List results go to requestResult or requestError. A like posts bus events and, on a match, fills
 * userMatched with the name and id.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked

import android.app.Application
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import javax.inject.Inject

class BlockedListViewModel @Inject constructor(
  private val repositoryManager: RepositoryManager,
  app: Application
) : MvxViewModel(app) {

  val requestResult = SingleLiveEvent<List<UserProfile>>()
  val requestError = SingleLiveEvent<Int>()
  val userMatched = SingleLiveEvent<Pair<String, String>>()

  /**
   * Both arguments are passed unchanged to blockedList; a failure posts only the error code.
   */
  fun requestBlockedList(from: Int, offset: Int = 20) {
    addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
      .blockedList(from, offset)
      .schedulersTransformer().handleResult(
        {
          val str = it.responseJson.getString("list")
          requestResult.value = JsonManager.parseArray(str, UserProfile::class.java)
        },
        {
          requestError.value = it.errorCode
        }
      ))
  }

  fun likeUser(model: UserProfile, position: Int) {
    showDialog(true)
    addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
      .likeUser(model.usrId)
      .schedulersTransformer().handleResult({
        // Only a "matched" value of exactly 1 counts as a match.
        val match = 1 == it.responseJson.optInt("matched")
        if (match) {
          userMatched.value = model.username to model.usrId
          EventBusManager.getInstance().post(NewMatchedEvent(model.usrId))
        }
        // Posted for every successful like and carries the match flag; on a match it follows
        // NewMatchedEvent.
        EventBusManager.getInstance().post(UserActionEvent(model, true, match))
      }, { toast(it.errorMessage()) }) {
        // Closes the dialog opened before the request.
        showDialog(false)
      })
  }
}
