/*
 * Pushes each can-chat-with result into ChatFragment's views. The first result swaps the loading
 * status for the message list. Every result is stored on the fragment, then a CheckChatSafeUtil
 * check may mute the chat. The code then picks one of three layouts: a mute countdown, a
 * priority-message countdown, or a hidden timer. A one-time group chat guide may follow.
 */
package com.alnenia.swingers.threefun.business.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.chat.MessageListView
import kotlin.math.max

/*
 * Applies the can-chat-with result: mute state, priority message timer and the group chat guide.
 */
internal class CanChatWithObserver<T>(val fragment: ChatFragment) : Observer<CanChatWithModel> {

    override fun onChanged(model: CanChatWithModel) {
        // The stored model is null only before the first result arrives, so the status view is
        // hidden and the list faded in once.
        if (fragment.canChatWithModel == null) {
            fragment.requireView().findViewById<MessageListView>(R.id.messageList).statusView?.gone()
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).fadeIn(300)
        }
        fragment.canChatWithModel = model
        // A non-null check result mutes the fragment and supplies muteTs. A null result leaves
        // isMute as it was and muteTs at 0.
        val muteTs = CheckChatSafeUtil.check()?.let {
            if (CheckChatSafeUtil.needUpload(it)) {
                fragment.viewModel.reportViolationMessage(it)
            }
            fragment.isMute = true
            it.muteTs
        } ?: 0L
        with(fragment) {
            // The input is refreshed from the new model before the timer branches, so it reflects
            // the current mute state.
            refreshChatInputStatus(model!!)
            if (isMute) {
                requireView().findViewById<TextView>(R.id.priorityMessageTitle).gone()
                requireView().findViewById<TextView>(R.id.priorityMessageDesc).gone()
                requireView().findViewById<TextView>(R.id.chatMuteTips).visible()
                // Delay in ms until muteTs. For example, muteTs*1000 = now + 60000 gives a 60 s
                // timer. A past muteTs gives 0. With no new muteTs the running timer is kept.
                if (muteTs > 0) startTimer(max(muteTs * 1000 - System.currentTimeMillis(), 0L)) {
                    with(fragment) {
                        // On expiry the mute is lifted and the input is refreshed from the latest
                        // stored model, not the one captured here.
                        isMute = false
                        canChatWithModel?.let {
                            refreshChatInputStatus(it)
                        }

                    }
                }
            } else if (model.isVip && model.sentBefore == 0 && model.expirationTime > 0) {
                requireView().findViewById<TextView>(R.id.priorityMessageTitle).visible()
                requireView().findViewById<TextView>(R.id.priorityMessageDesc).visible()
                requireView().findViewById<TextView>(R.id.chatMuteTips).gone()
                // expirationTime is taken as seconds left, so 30 gives 30000 ms. On expiry the
                // result is requested again for the same user.
                startTimer(max(model.expirationTime * 1000, 0L)) {
                    viewModel.canChatWith(userBean!!.usrId)
                }
            } else {
                // With no mute and no priority window, the whole timer row is hidden.
                requireView().findViewById<LinearLayout>(R.id.timerLayout).gone()
            }
            // The cached flag is cleared below, so the guide shows at most once, and only while
            // the right action button is visible.
            if (CacheStore.showChatTipsGuide && rightActionButton?.visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.tvTipsGuideMessage).setText(
                    if (isCouple(UserDataManager.instance.userStore.gender)) {
                        R.string.invite_partner_to_group_chat
                    } else {
                        R.string.invite_matches_to_group_chat
                    }
                )
                requireView().findViewById<LinearLayout>(R.id.guideLayout).fadeIn()
                // Tapping the guide dismisses it.
                requireView().findViewById<LinearLayout>(R.id.guideLayout).setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.guideLayout).gone()
                }
                CacheStore.showChatTipsGuide = false
            }
        }
    }
}
