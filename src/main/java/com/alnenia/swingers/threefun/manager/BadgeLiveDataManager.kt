package com.alnenia.swingers.threefun.manager

import androidx.lifecycle.MediatorLiveData
import com.quavimex.base.livedata.IntLiveData
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.manager.user.UserStore

object BadgeLiveDataManager {

    private val userStore: UserStore = UserDataManager.getInstance().userStore

    /**
     * 获取新匹配的数量
     */
    val newMatchedCount = IntLiveData()

    /**
     * 获取Liked me的数量
     */
    val newLikedMeCount = IntLiveData()

    val prospectsRedCount = MediatorLiveData<Int>()

    /**
     * 获取未读消息的数量
     */
    val newMessageCount = IntLiveData()

    /**
     * 活动页未读数
     */
    val activityRedCount = IntLiveData()

    val profileRedCount = IntLiveData()

    /**
     * 初始化未读消息数
     */
    fun init() {
        // The sum is recomputed from both counts whenever either changes, so both must already
        // hold a value. postValue applies the new sum later on the main thread. The sources of an
        // earlier main screen (before a logout) are dropped first.
        prospectsRedCount.removeSource(newMatchedCount)
        prospectsRedCount.removeSource(newLikedMeCount)
        prospectsRedCount.addSource(newMatchedCount) {
            prospectsRedCount.postValue(newMatchedCount.value!! + newLikedMeCount.value!!)
        }
        prospectsRedCount.addSource(newLikedMeCount) {
            prospectsRedCount.postValue(newMatchedCount.value!! + newLikedMeCount.value!!)
        }

        newMessageCount.value = ChatManager.getAllUnreadMessageCount().toInt()
        val userBadgeNotification = userStore.badgeCount
        newMatchedCount.value = userBadgeNotification.newMatchCnt
        newLikedMeCount.value = userBadgeNotification.newLikedMeCnt
        // The activity badge adds comments and votes. For example, 2 comments and 3 votes give 5.
        activityRedCount.value = userBadgeNotification.newCommentsCnt + userBadgeNotification.newVoteCnt
        refreshPronPhotosCount()
    }

    fun refreshPronPhotosCount() {
        // The badge is 1 if any public or private photo has isWarning set, and 0 otherwise. Public
        // photos are checked first.
        val needToVerificationPhoto = userStore.publicPhotos.firstOrNull{ it.isWarning } ?: userStore.privatePhotos.firstOrNull{ it.isWarning }
        profileRedCount.value = if (null != needToVerificationPhoto) 1 else 0
    }
}
