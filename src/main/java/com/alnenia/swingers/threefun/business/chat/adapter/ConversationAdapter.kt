/*
 * Abstract Realm-backed RecyclerView adapter for conversation rows, each wrapped in a horizontal
 * swipe layout with a right-hand menu. One item delegate matches every item. onViewHolderCreated
 * inflates the conversation content and the delete/sticky menu into the swipe layout, and convert
 * wires the menu clicks to the registered listener before handing the row to swipeConvert. A Realm
 * change listener turns change sets into RecyclerView notifications and then calls dataChange.
 * Subclasses supply swipeConvert and dataChange, and calShowTime formats timestamps given in
 * seconds.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.swipemenu.SwipeHorizontalMenuLayout
import com.quavimex.base.ui.swipemenu.listener.OnMenuItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.adapter.RealmMultiItemTypeAdapter
import com.alnenia.swingers.threefun.common.adapter.onRealmDataChangeListener
import com.alnenia.swingers.threefun.common.appexts.getTimestamp
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation

import io.realm.OrderedCollectionChangeSet

import java.util.Calendar
import java.util.Date

abstract class ConversationAdapter(context: Context, data: MutableList<out Conversation>)
    :RealmMultiItemTypeAdapter<Conversation>(context, data, true) {

    /**
     * Receives menu clicks; while it is null, menu clicks do nothing.
     */
    private var mOnSwipeListener: OnMenuItemClickListener? = null
    /**
     * Read in convert, so a change applies only to rows bound after it.
     */
    private var mSwipeMenuEnable = true
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        addItemViewDelegate(object : ItemViewDelegate<Conversation> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_swiplayout
            }

            override fun isForViewType(item: Conversation, position: Int): Boolean {
                return true
            }

            override fun convert(holder: ViewHolder, t: Conversation, position: Int) {
                val view = holder.getView<SwipeHorizontalMenuLayout>(R.id.sml)
                view.setSwipeEnable(mSwipeMenuEnable)
                val menuLayout = holder.getView<View>(R.id.smMenuViewRight) as ViewGroup
                val menuView = menuLayout.getChildAt(0)
                if (menuView is ViewGroup) {
                    val group = menuView as ViewGroup
                    for (i in 0 until group.childCount) {
                        val child = group.getChildAt(i)
                        // Child ids are replaced by their index, so the listener's third argument
                        // is 0, 1 and so on in menu order, not a layout id.
                        child.id = i
                        val finalPosition = position
                        child.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (mOnSwipeListener != null) {
                                    // The menu stays open only when the listener returns true;
                                    // returning false closes it with an animation.
                                    if (!mOnSwipeListener!!.onMenuItemClick(finalPosition, view, v!!.id))
                                        view.smoothCloseMenu()
                                }
                            }
                        })
                    }
                } else {
                    // A menu that is a single view reports id 0.
                    menuView.id = 0
                    val finalPosition = position
                    menuView.setOnClickListener(object: View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (mOnSwipeListener != null) {
                                if (!mOnSwipeListener!!.onMenuItemClick(finalPosition, view, v!!.id))
                                    view.smoothCloseMenu()
                            }
                        }
                    })
                }
                swipeConvert(holder, t, position)
            }
        })
        setOnRealmDataChangeListener(object : onRealmDataChangeListener {
            override fun onChange(data: Any?, changeSet: OrderedCollectionChangeSet?): Boolean {
                if (changeSet==null){
                    notifyDataSetChanged()
                }else{
                    val deletions = changeSet.deletionRanges
                    val insertions = changeSet.insertionRanges
                    // When a change set has both deletions and insertions, the whole list is
                    // refreshed instead of sending ranged notifications.
                    if (deletions.isNotEmpty() && insertions.isNotEmpty()){
                        notifyDataSetChanged()
                        dataChange()
                        return true
                    }
                    // Deletion ranges are notified from last to first, so each removal leaves the
                    // start indices of the ranges still to be notified unchanged.
                    var index = deletions.size
                    while (--index  >= 0) {
                        val range = deletions[index]
                        notifyItemRangeRemoved(range.startIndex,range.length)
                    }
                    insertions.forEach {
                        notifyItemRangeInserted(it.startIndex,it.length)
                    }
                    val modifications = changeSet.changeRanges
                    modifications.forEach {
                        notifyItemRangeChanged(it.startIndex,it.length)
                    }
                    // A full notifyDataSetChanged still follows the ranged calls, and dataChange
                    // runs after either path.
                    notifyDataSetChanged()
                }
                dataChange()
                return true
            }

        })
    }

    /**
     * Turning off change animations makes notifyItemRangeChanged rebind rows in place instead of
     * cross-fading them.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener) {
        mOnSwipeListener = listener
    }

    fun setSwipeMenuEnabled(enable: Boolean) {
        mSwipeMenuEnable = enable
    }

    abstract fun dataChange()

    abstract fun swipeConvert(holder: ViewHolder, t: Conversation, position: Int)

    override fun onViewHolderCreated(holder: ViewHolder, parent: ViewGroup, itemView: View) {
        super.onViewHolderCreated(holder, parent, itemView)
        // The item root must be a SwipeHorizontalMenuLayout; the cast throws for any other root.
        val smContentView = (itemView as SwipeHorizontalMenuLayout).findViewById<View>(R.id.smContentView) as ViewGroup
        val smMenuViewRight = itemView.findViewById<View>(R.id.smMenuViewRight) as ViewGroup
        // Inflating with the target parent but without attaching gives the view layout params from
        // that parent before addView.
        var view = mInflater.inflate(R.layout.item_chat_conversation, smContentView, false)
        if (view != null) {
            smContentView.addView(view)
        }
        view = mInflater.inflate(R.layout.swipmenu_item_delete_and_sticky, smMenuViewRight, false)
        if (view != null) {
            smMenuViewRight.addView(view)
        }
    }

    /**
     * 计算展示时间
     */
    fun calShowTime(curtime: Long): String {
        if (curtime <= 0) {
            return ""
        }
        // curtime is in seconds, hence the factor of 1000; zero or negative values return an empty
        // string above.
        val showcurtime = Date(curtime * 1000)
        val calendarLast = Calendar.getInstance()
        calendarLast.time = showcurtime
        val lastY = calendarLast.get(Calendar.YEAR)
        val lastM = calendarLast.get(Calendar.MONTH)
        val lastD = calendarLast.get(Calendar.DATE)
        calendarLast.time = Date()
        var time: String
        val nowY = calendarLast.get(Calendar.YEAR)
        val nowM = calendarLast.get(Calendar.MONTH)
        val nowD = calendarLast.get(Calendar.DATE)

        // Fields are compared in the default time zone. A time today gives "HH:mm", such as 09:05.
        // Any other day in the same year gives month and day, such as "Mar 3 14:20" in an English
        // locale. A different year adds the year.
        if (lastY == nowY) {
            if (lastM == nowM) {
                if (lastD == nowD) {
                    time = showcurtime.getTimestamp("HH:mm")
                } else {
                    time = showcurtime.getTimestamp("MMM d HH:mm")
                }
            } else {
                time = showcurtime.getTimestamp("MMM d HH:mm")
            }
        } else {
            time = showcurtime.getTimestamp("MMM d, yyyy HH:mm")
        }
        return time
    }
}
