/*
 * Keeps the chat title's trailing drawable in step with the conversation's notifyMsg setting,
 * acting only while the fragment is added. When the conversation object has become invalid, it
 * pops back to and including ChatFragment instead.
 */
package com.alnenia.swingers.threefun.business.chat

import android.widget.TextView

import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation

import io.realm.ObjectChangeSet
import io.realm.RealmObjectChangeListener

internal class ConversationDrawableListener(private val titleView: TextView, private val fragment: ChatFragment) :
    RealmObjectChangeListener<Conversation> {
    override fun onChange(conversation: Conversation, objectChangeSet: ObjectChangeSet) {
        if (fragment.isAdded) {
            if (fragment.conversation.isValid) {
                // A notifyMsg of 0 shows the do-not-notify icon at the end; any other value clears
                // all four compound drawables.
                if (fragment.conversation.notifyMsg == 0) {
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_dont_notify_msg, 0
                    )
                } else {
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                fragment.popTo(ChatFragment::class.java, true)
            }
        }
    }
}
