/*
 * Refreshes the group chat title whenever the group's member collection changes, using the same
 * "name(count)" format, e.g. "Party(4)" after a fourth member joins. It updates only while the
 * members list is still valid and the fragment is added.
 */
package com.alnenia.swingers.threefun.business.chat

import android.widget.TextView

import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener

internal class GroupMembersTitleListener(
    private val groupInfo: GroupInfo,
    private val titleView: TextView,
    private val fragment: ChatFragment
) : OrderedRealmCollectionChangeListener<OrderedRealmCollection<GroupMember>> {
    override fun onChange(
        collection: OrderedRealmCollection<GroupMember>,
        set: OrderedCollectionChangeSet
    ) {
        if (groupInfo.members.isValid && fragment.isAdded) {
            titleView.text = String.format(
                "%s(%s)",
                groupInfo.name,
                groupInfo.members.size
            )
        }
    }
}
