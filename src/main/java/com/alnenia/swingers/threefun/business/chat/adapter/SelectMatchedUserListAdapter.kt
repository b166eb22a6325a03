/*
 * Shows the matched users that can be added to a group chat, with checkboxes, letter headers and a
 * name search, and keeps a companion SelectedUserListAdapter of the chosen users in sync. The
 * constructor collects users who are already in the chat (group members, the single-chat peer, the
 * partner) into hasUsers, leaves them out of the selectable rows and preloads the peer and partner
 * into selectedAdapter. Row clicks and deletions in selectedAdapter both flip UserInfo.selected
 * and report the new count through selectedDataChange. sourceList holds the unfiltered rows,
 * mDatas the shown rows, and searchStr the last query, so that the filter and setNewMatchedData
 * can rebuild the shown list.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.isVisible
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.util.SortUtil
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import com.alnenia.swingers.threefun.manager.user.UserDataManager

abstract class SelectMatchedUserListAdapter(
    fragment: Fragment,
    conversation: Conversation,
    list: List<MatchedUser>,
) :
    CommonAdapter<UserInfo>(
        fragment.requireContext(),
        R.layout.item_create_group_chat_matched_user_list,
        ArrayList()
    ), Filterable {
    /**
     * Stays null until onScrolled supplies it, so until then filtering updates no sticky letter.
     */
    private var stickyLetterView: TextView? = null
    private val sourceList: MutableList<UserInfo> = ArrayList()
    val selectedAdapter: SelectedUserListAdapter = object : SelectedUserListAdapter(fragment.requireContext(), ArrayList()) {
        override fun deleteUser(data: UserInfo, count: Int) {
            // Removing a user from the selected list clears its checkbox here only if that user is
            // in the currently shown rows; the count is reported in every case.
            val position = this@SelectMatchedUserListAdapter.datas.indexOf(data)
            if (position != -1) {
                this@SelectMatchedUserListAdapter.getItem(position).selected = false
                this@SelectMatchedUserListAdapter.notifyItemChanged(position)
            }
            selectedDataChange(count)
        }
    }
    /**
     * Letters for the side bar, as returned by sortUtil for the shown list.
     */
    var letterList: List<String> = listOf()
        private set
    private val sortUtil = SortUtil()

    /**
     * 已经在群聊里的成员(可以想象成已经被选中)
     */
    private val hasUsers: MutableList<UserInfo> = ArrayList()
    /**
     * Kept so that setNewMatchedData can apply the same query to fresh data.
     */
    private var searchStr = ""

    /**
     * 如果用户选了一个群进来，有可能已经有人了
     */
    private var hasCount = 0

    abstract fun selectedDataChange(size: Int)

    /**
     * 右侧的导航字母
     */
    abstract fun refreshSideBar(data: List<String>)

    /**
     * 搜索结果
     */
    abstract fun filterResult(search: CharSequence?)

    init {
        conversation.group?.members?.forEach {
            // Throws if any group member has a null user.
            hasUsers.add(it.user!!)
        }
        // Counts group members only, before the peer and the partner are added, so the click limit
        // can tell a group from a single chat.
        hasCount = hasUsers.size
        //如果是个人聊天页面点进来的，就隐藏与对方的勾选
        conversation.user?.let {
            val user = it
            // The peer is preselected, and its entry in the selected list is marked as not
            // deletable.
            user.canDelete = false
            hasUsers.add(user)
            selectedAdapter.addData(user, false)
        }
        //伴侣默认选中
        UserDataManager.getInstance().userStore.partnerInfo?.let {
            val user = UserInfo(it.userId.toString()).apply {
                val img = it.photo
                if (img != null) {
                    this.icon = img.icon
                    photo = img.photo
                }
                username = it.username
                partnerUserId = UserDataManager.getInstance().userStore.usrId.toInt()
                gender = it.gender
                age = it.age
                // The partner row is given the "#" letter and the top-letter flag.
                mLetter = "#"
                selected = true
                mTopLetter = true
            }
            // Skipped when hasUsers already contains an equal UserInfo, for example when the
            // partner is the chat peer or a group member.
            if (!hasUsers.contains(user)) {
                hasUsers.add(user)
                selectedAdapter.addData(user, false)
            }
        }
        list.forEach { matchedUser ->
            val matched = matchedUser.userInfo
            // Matching is by usrId, so anyone in hasUsers never becomes a selectable row.
            if (hasUsers.none {
                    it.usrId == matched.usrId
                }) {
                mDatas.add(matched)
            }
        }
        // Copy of the unfiltered rows, taken before sorting, which filtering and data refreshes
        // read from.
        sourceList.addAll(mDatas)
        letterList = sortUtil.sortDataList(mDatas)
        onItemClickListener = object : SimpleOnItemClickListener(false) {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val item = getItem(position)
                val btnSelected: CheckImageView = holder.getView(R.id.btnSelected)
                val isSelected = !item.selected
                //判断自己是否是群
                val selectedSize = hasCount + selectedAdapter.itemCount
                // Only selecting is limited, not deselecting. With a group of 3 members (hasCount
                // 3) and 7 users in selectedAdapter, 3 + 7 = 10 ≥ 10, so the click is refused with
                // a toast. In a single chat the limit is 9 and includes the preselected peer and
                // partner.
                if (isSelected && selectedSize >= if (hasCount > 0) 10 else 9) {
                    fragment.activity?.toast(R.string.select_group_member_maximum_tips)
                    return
                }
                btnSelected.isChecked = isSelected
                checked(btnSelected.isChecked, item)
            }
        }
        // Reports the starting count, which already includes the preselected peer or partner.
        selectedDataChange(selectedAdapter.itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun convert(holder: ViewHolder, data: UserInfo, position: Int) {
        holder.setChecked(R.id.btnSelected, data.selected)
        val simpleDraweeView: SimpleDraweeView = holder.getView(R.id.sdvAvatar)
        simpleDraweeView.setImageEx(
            data.icon,
            ContextCompat.getDrawable(holder.convertView.context, getGenderDefResId(data.gender))
        )
        holder.setText(R.id.tvUserName, data.userNameEx)
        holder.setText(R.id.tvLetter, data.letter)
        holder.setVisible(R.id.tvLetter, data.isLetter)
        holder.setVisible(R.id.viewDivider, !data.isLetter)
        holder.setText(R.id.tvAgeAndGender, data.ageAndGender(mContext))
        val btnSelected: CheckImageView = holder.getView(R.id.btnSelected)
        btnSelected.isChecked = data.selected
    }

    /**
     * Keeps the row flag and selectedAdapter in step, then reports the new size.
     */
    private fun checked(isChecked: Boolean, user: UserInfo) {
        if (isChecked) {
            user.selected = true
            selectedAdapter.addData(user, true)
        } else {
            user.selected = false
            selectedAdapter.remove(user)
        }
        selectedDataChange(selectedAdapter.itemCount)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Saving the query here lets later data refreshes reapply it.
                searchStr = constraint?.toString() ?: ""
                val search: MutableList<UserInfo> = ArrayList()
                // A blank query restores every row in sourceList.
                if (constraint.isNullOrBlank()) {
                    search.addAll(sourceList)
                } else {
                    sourceList.filterTo(search) {
                        it.userNameEx?.contains(constraint, ignoreCase = true) == true
                    }
                }
                letterList = sortUtil.sortDataList(search)
                // Replaces only the shown list; sourceList stays whole for the next query.
                mDatas = search
                notifyDataSetChanged()
                stickyLetterView?.isVisible = search.isNotEmpty()
                stickyLetterView?.text = mDatas.getOrNull(0)?.mLetter
                // Uses the recyclerView stored when the adapter was attached.
                recyclerView.scrollToPosition(0)

                this@SelectMatchedUserListAdapter.refreshSideBar(letterList)
                this@SelectMatchedUserListAdapter.filterResult(constraint)
            }

            /**
             * Returns empty results, so all the work happens in publishResults on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults()
            }
        }
    }

    /**
     * Rebuilds sourceList from new data while keeping the current selection and search, but
     * hasUsers is not recomputed.
     */
    fun setNewMatchedData(data: List<MatchedUser>) {
        sourceList.clear()
        for (matchedUser in data) {
            val matched = matchedUser.userInfo
            //只有跟在群里的不同才添加
            val member = hasUsers.firstOrNull {
                it.usrId == matchedUser.userInfo.usrId
            }
            if (member == null) {
                //设置哪些是被选中的
                if (selectedAdapter.datas.contains(matched)) {
                    matched.selected = true
                }
                sourceList.add(matched)
            }
        }
        val search: MutableList<UserInfo> = ArrayList()
        // Does the same as publishResults, using the stored query.
        if (searchStr.isBlank()) {
            search.addAll(sourceList)
        } else {
            sourceList.filterTo(search) {
                it.userNameEx?.contains(searchStr, ignoreCase = true) == true
            }
        }
        letterList = sortUtil.sortDataList(search)
        mDatas = search
        notifyDataSetChanged()
        stickyLetterView?.isVisible = search.isNotEmpty()
        stickyLetterView?.text = mDatas.getOrNull(0)?.mLetter
        recyclerView.scrollToPosition(0)

        this@SelectMatchedUserListAdapter.refreshSideBar(letterList)
    }

    /**
     * Forwards a side bar letter touch to sortUtil together with the list view.
     */
    fun onChange(index: Int, c: String) {
        sortUtil.onChange(index, c, recyclerView)
    }

    fun onScrolled(tvLetter: TextView) {
        // Kept so that later filtering can hide the sticky letter or update its text.
        stickyLetterView = tvLetter
        sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
    }
}
