/*
 * Keeps the selected users in CommonAdapter's mDatas and turns each addition and removal into an
 * item-level notification offset by headerLayoutCount. The click listener is set in init, so every
 * subclass gets tap-to-remove and learns of it through deleteUser. The attached RecyclerView is
 * remembered so that addData can scroll to a new avatar.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo

/**
 * The strip of avatars picked for a group chat. Tapping an avatar that may be removed (not the
 * preselected peer) takes it out and tells [deleteUser] with the count left.
 */
abstract class SelectedUserListAdapter(context: Context, list: MutableList<UserInfo>) :
    CommonAdapter<UserInfo>(context, R.layout.item_create_group_chat_selected_user_list, list) {

    init {
        onItemClickListener = object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val user = getItem(position)
                // Taps on users whose canDelete is false do nothing. For a removable user,
                // selected is cleared after removal, and itemCount is read after the removal as
                // well.
                if (user.canDelete) {
                    remove(user)
                    user.selected = false
                    deleteUser(user, itemCount)
                }
            }
        }
    }

    abstract fun deleteUser(data: UserInfo, count: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /** Adds [user] at the end; [scroll] brings the new avatar into view. */
    fun addData(user: UserInfo, scroll: Boolean) {
        // contains compares with equals, so adding a user already present changes nothing.
        if (mDatas.contains(user)) return
        mDatas.add(user)
        // The adapter position is the header count plus the list index. With one header and a new
        // third user, index 2 is notified as position 3.
        notifyItemInserted(headerLayoutCount + mDatas.size - 1)
        if (scroll) recyclerView?.scrollToPosition(headerLayoutCount + mDatas.size - 1)
    }

    fun remove(user: UserInfo) {
        val index = mDatas.indexOf(user)
        if (index != -1) {
            mDatas.removeAt(index)
            notifyItemRemoved(headerLayoutCount + index)
        }
    }

    override fun convert(holder: ViewHolder, t: UserInfo, position: Int) {
        holder.getView<SimpleDraweeView>(R.id.sdvAvatar)
            .setImageEx(t.icon, ContextCompat.getDrawable(mContext, t.gender.getGenderDefResId()))
    }
}
