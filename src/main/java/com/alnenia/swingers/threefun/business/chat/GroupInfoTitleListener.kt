/*
 * On each GroupInfo change that isn't a deletion, and only while the fragment is added, it
 * rewrites the title as name and member count, e.g. "Party" with 3 members becomes "Party(3)".
 */
package com.alnenia.swingers.threefun.business.chat

import android.widget.TextView

import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo

import io.realm.ObjectChangeSet
import io.realm.RealmObjectChangeListener

internal class GroupInfoTitleListener(
    private val groupInfo: GroupInfo,
    private val titleView: TextView,
    private val fragment: ChatFragment
) : RealmObjectChangeListener<GroupInfo> {
    override fun onChange(info: GroupInfo, objectChangeSet: ObjectChangeSet) {
        if (fragment.isAdded && !objectChangeSet.isDeleted) {
            titleView.text = String.format(
                "%s(%s)",
                groupInfo.name,
                groupInfo.members.size
            )
        }
    }
}
