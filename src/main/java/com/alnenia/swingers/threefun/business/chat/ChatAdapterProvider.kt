/*
 * Builds the message-list adapter for a ChatFragment when invoked, backed by the stored messages
 * of the fragment's conversation. Adapter callbacks for retrying sends, answering yes/no prompts
 * and tapping avatars, photos or profiles lead back into the fragment, Navigator or ChatManager.
 * Load-more paging starts off and is switched on only once the first stored message shows whether
 * older history exists. If it can't yet tell, a remote history request reloads the data
 * afterwards. A Realm change listener then toggles the empty view and scrolls to the end whenever
 * new rows are inserted.
 */
package com.alnenia.swingers.threefun.business.chat

import android.net.Uri

import com.quavimex.base.ui.adapter.listener.OnLoadMoreListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.adapter.onRealmDataChangeListener
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.chat.MessageListView
import com.alnenia.swingers.threefun.view.chat.adapter.MessageListAdapter

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection

import timber.log.Timber

internal class ChatAdapterProvider(private val fragment: ChatFragment) :
    () -> MessageListAdapter {

    override fun invoke(): MessageListAdapter {
        // The non-null assertion throws if ChatManager returns null, so the adapter is never built
        // without a backing list.
        val messages = ChatManager.getMessages(fragment.conversation, null)!!
        // Create Chat message adapter.
        fragment.isNewSendMessage = !ChatManager.hasSentMessages(fragment.conversation)
        val chatAdapter = object :
            MessageListAdapter(fragment.mActivity, messages) {
            override fun sendFailMessage(message: Message) {
                // The retry path is chosen by content: an encrypted image with blank message text
                // is stored again and re-uploaded, while every other type is re-sent directly.
                val isEncryptedImage =
                    message.type == MessageType.EncryptedImage.value && message.message.isBlank()
                if (isEncryptedImage) {
                    ChatManager.insertOrUpdateMessage(message)
                    ChatManager.remoteApiClient().uploadIMImage(message)
                } else {
                    ChatManager.sendMessage(message)
                }
                // After any retry the list scrolls to its end so the resent item is visible.
                fragment.requireView().findViewById<MessageListView>(R.id.messageList)
                    .smoothScrollToLastPosition(true)
            }

            override fun clickYesOrNo(yes: Boolean, message: Message) {
                // Does nothing until the fragment has loaded its chat permission model or when the
                // conversation has no user. "Yes" opens ChatMenuFragment with the fragment's
                // arguments, and "no" calls grantSeePrivatePhotos with false.
                if (fragment.canChatWithModel != null) {
                    val user = fragment.conversation.user ?: return
                    if (yes) {
                        fragment.start(
                            ChatMenuFragment.newInstance(
                                fragment.requireArguments(),
                                fragment.canChatWithModel!!
                            )
                        )
                    } else {
                        fragment.viewModel.grantSeePrivatePhotos(
                            user.usrId,
                            fragment.canChatWithModel!!,
                            false
                        )
                    }
                }
            }

            override fun clickUserAvatar(userInfo: UserInfo) {
                Navigator.openUserProfile(
                    fragment,
                    profileId = userInfo.usrId,
                    gid = fragment.conversation.group?.groupId
                )
            }

            override fun clickPhoto(photoUri: Uri, isSend: Boolean) {
                // A non-VIP user tapping a received photo is sent to the subscription screen with
                // code 9; photos the user sent always open.
                if (!UserDataManager.getInstance().isVip() && !isSend) {
                    Navigator.subscriptionVip(fragment, 9)
                } else {
                    Navigator.openChatImages(this.mContext, photoUri)
                }
            }

            override fun clickProfile(usrId: String, profKey: String) {
                // Tapping the current user's own id opens their own profile view; any other id
                // opens that user's profile with its profKey.
                if (usrId == fragment.userStore.usrId) {
                    Navigator.viewUserProfile(fragment)
                } else {
                    Navigator.openUserProfile(
                        fragment,
                        profileId = usrId,
                        profKey = profKey
                    )
                }
            }
        }
        chatAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                fragment.requestLoadMoreList()
            }
        })
        // Load-more is off by default; with an empty message list it stays off and no history is
        // requested.
        chatAdapter.setEnableLoadMore(false)
        if (messages.isNotEmpty()) {
            val firstMessage = messages[0]
            Timber.tag("IMChat").d((firstMessage.prevMessage ?: "").toString())
            // If the first message links to a previous one or is flagged isFirst, local history is
            // enough. Load-more is enabled only when no message is flagged isFirst; for example, a
            // list containing the isFirst message has nothing older, so paging stays off.
            if (firstMessage.prevMessage != null || firstMessage.isFirst) {
                chatAdapter.setEnableLoadMore(messages.find { it.isFirst } == null)
            } else {
                // Otherwise history is fetched remotely. The callback inspects the adapter's last
                // item: with no items it returns, and when that item is flagged isFirst it leaves
                // the data alone; otherwise it reloads from ChatManager and recomputes load-more.
                ChatManager.remoteApiClient().requestHistoryList(
                    fragment.lifecycle, fragment.conversation
                ) {
                    val last = chatAdapter.datas.lastOrNull()
                    val b = last?.isFirst ?: return@requestHistoryList
                    if (!b) {
                        val list = ChatManager.getMessages(fragment.conversation, null)!!
                        chatAdapter.replaceRealmData(list as OrderedRealmCollection<Message>)
                        chatAdapter.setEnableLoadMore(list.find { it.isFirst } == null)
                    }
                }
            }
        }

        chatAdapter.setOnRealmDataChangeListener(object : onRealmDataChangeListener {
            override fun onChange(collection: Any?, set: OrderedCollectionChangeSet): Boolean {
                // The empty view is shown or hidden only when the conversation has a user; any
                // insertion, whether local or from the history reload, scrolls the list to its
                // end.
                if (fragment.requireView().findViewById<MessageListView>(R.id.messageList) != null) {
                    val user = fragment.conversation.user
                    if (user != null) {
                        if (chatAdapter.isNullOrEmpty()) {
                            fragment.requireView().findViewById<MessageListView>(R.id.messageList)
                                .showChatEmptyView(
                                    user.icon,
                                    user.gender
                                )
                        } else {
                            fragment.requireView().findViewById<MessageListView>(R.id.messageList)
                                .hideChatEmptyView()
                        }
                    }
                    if (set.insertionRanges.isNotEmpty()) {
                        fragment.requireView().findViewById<MessageListView>(R.id.messageList)
                            .smoothScrollToLastPosition(true)
                    }
                }
                return false
            }
        })
        return chatAdapter
    }
}
