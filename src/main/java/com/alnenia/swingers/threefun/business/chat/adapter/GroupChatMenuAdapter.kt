/*
 * Builds the rows of a group chat's menu: a header showing the group name, two action rows only
 * while the group has fewer than 10 members, one row per member, and a footer of buttons. Rows sit
 * in mDatas as Any, and two item delegates pick a layout by type, GroupChatMenu or GroupMember.
 * Header, footer and switch clicks go to onItemClickMenu with a position code, while row clicks go
 * to onItemClick, and a subclass must supply both. After the same conversation object changes,
 * refresh rebuilds the rows and keeps the header and footer.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.MultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember

/**
 * conversation.group must be non-null here and in refresh, or the !! throws.
 */
abstract class GroupChatMenuAdapter(context: Context, private val conversation : Conversation) : MultiItemTypeAdapter<Any>(context, arrayListOf()) {
    private lateinit var groupName : TextView

    init {
        val members = conversation.group!!.members
        // With 10 or more members the two action rows are left out, so member rows start at
        // position 0. For example, 9 members give 11 rows and 10 members give 10 rows.
        if (members.size<10){
            mDatas.add(GroupChatMenu(R.drawable.ic_add_participants, R.string.add_participants))
            mDatas.add(GroupChatMenu(R.drawable.icon_invite_group, R.string.invite_to_group_chat))
        }
        for (item: GroupMember in members)
            mDatas.add(item)
        val inflater = LayoutInflater.from(context)
        // The header is inflated once, and groupName keeps a reference to it so refresh can update
        // the title without adding the header again.
        val view = inflater.inflate(R.layout.layout_group_chat_menu_header, null)
        groupName = view.findViewById(R.id.tvGroupName)
        groupName.text = this.conversation.group!!.name
        // Position -1 tells the subclass that the group name was tapped, and no value is passed.
        groupName.setOnFastClickListener {
            onItemClickMenu(-1, null)
        }
        addHeaderView(view)
        val footer = inflater.inflate(R.layout.layout_group_chat_menu_footer, null) as ViewGroup
        val btnSafetyTips = footer.findViewById<TextView>(R.id.btnSafetyTips)
        btnSafetyTips.setOnFastClickListener {
            onItemClickMenu(0, null)
        }
        val btnSearchHistory = footer.findViewById<TextView>(R.id.btnSearchHistory)
        btnSearchHistory.setOnFastClickListener {
            onItemClickMenu(1, null)
        }
        val btnLeave = footer.findViewById<TextView>(R.id.btnLeave)
        btnLeave.setOnFastClickListener {
            onItemClickMenu(3, null)
        }
        val btnSwitch = footer.findViewById<Switch>(R.id.btnSwitch)
        // The switch shows off only when notifyMsg is 1, and on for any other value.
        btnSwitch.isChecked = (this.conversation.notifyMsg != 1)
        // A click listener runs after the Switch has toggled, so the value passed is the new
        // checked state.
        btnSwitch.setOnClickListener {
            onItemClickMenu(2, btnSwitch.isChecked)
        }
        addFooterView(footer)
        onItemClickListener = object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val item = getItem(position)
                // The item handed on is whatever getItem returns for that position, a
                // GroupChatMenu or a GroupMember.
                this@GroupChatMenuAdapter.onItemClick(position, item)
            }
        }
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_group_chat_menu
            }

            override fun isForViewType(item: Any?, position: Int): Boolean {
                return item is GroupChatMenu
            }

            override fun convert(holder: ViewHolder, item: Any?, position: Int) {
                item as GroupChatMenu
                holder.setText(R.id.tvMenuTitle,item.title)
                val tvView = holder.getView<TextView>(R.id.tvMenuTitle)
                tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon,0,0,0)
                // The divider is hidden only on the row at position 0.
                holder.setVisible(R.id.viewDivider,position != 0)

            }
        })
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_group_chat_menu_user
            }

            override fun isForViewType(item: Any?, position: Int): Boolean {
                return item is GroupMember
            }

            override fun convert(holder: ViewHolder, item: Any?, position: Int) {
                item as GroupMember
                // A member whose user is null gets no binding at all.
                item.user?.let {
                    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(it.icon, ContextCompat.getDrawable(mContext,it.gender.getGenderDefResId()))
                    holder.setText(R.id.tvItemChatNick,it.userNameEx)
                    holder.setText(R.id.tvGroupUserAge,it.ageAndGender(mContext))
                    // Position 0 is a member row only when the action rows are absent.
                    holder.setVisible(R.id.viewDivider,position != 0)
                }
            }
        })
    }

    fun refresh(){
        // When isValid is false it returns before touching mDatas, so the list keeps its last
        // rows.
        if (!conversation.isValid)
            return
        // The list is cleared first so that adding rows again makes no duplicates.
        mDatas.clear()

        groupName.text = this.conversation.group!!.name
        // The fewer-than-10 rule must match the one in init, or the rows shown would differ after
        // a refresh.
        val members = conversation.group!!.members
        if (members.size<10){
            mDatas.add(GroupChatMenu(R.drawable.ic_add_participants, R.string.add_participants))
            mDatas.add(GroupChatMenu(R.drawable.icon_invite_group, R.string.invite_to_group_chat))
        }
        for (item: GroupMember in members)
            mDatas.add(item)
        notifyDataSetChanged()
    }

    // position: -1 group name, 0 safety tips, 1 search history, 2 notification switch (value = checked), 3 leave
    abstract fun onItemClickMenu(position:Int,value:Any?)

    /**
     * item is an element of mDatas, either a GroupChatMenu or a GroupMember.
     */
    abstract fun onItemClick(position:Int,item: Any)
}
