/*
 * Lists the chat messages that match a search, using one layout for every row and highlighting the
 * search text inside each message. newSearchResult sets the search text, moves the Realm change
 * listener to the new results when auto updates are on, and puts the results straight into mDatas.
 * For a sent message each row shows the local user's name and avatar; otherwise it shows the
 * sender's, followed by the content and the date. convert reads mSearchText for every row, so it
 * must be set before the list is bound.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.adapter.RealmMultiItemTypeAdapter
import com.alnenia.swingers.threefun.common.appexts.getDateString
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import io.realm.OrderedRealmCollection

import java.util.Date

class SearchChatListAdapter(context: Context, data: OrderedRealmCollection<Message>?) : RealmMultiItemTypeAdapter<Message>(context, data,true) {

    /**
     * The user store is read once at construction, so sent rows show that object's name and
     * avatar.
     */
    private val user = UserDataManager.instance.getUserStore()
    private var mTintColor:Int
    var mSearchText = ""

    init {
        // The accent colour is resolved once here and used for every highlight.
        mTintColor = ContextCompat.getColor(context,R.color.colorAccent)
        addItemViewDelegate(object : ItemViewDelegate<Message> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_chat_list_search
            }

            override fun isForViewType(item: Message?, position: Int): Boolean {
                // A single delegate accepts every message.
                return true
            }

            override fun convert(holder: ViewHolder, item: Message, position: Int) {
                if (item.messageDirection == MessageDirection.Send) {
                    holder.setText(R.id.tvItemChatNick,user.userNameEx)
                    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(
                        user.userAvatar(),
                        mContext.getDrawable(user.gender.getGenderDefResId())
                    )
                } else {
                    holder.setText(R.id.tvItemChatNick,item.sender?.userNameEx)
                    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(
                        item.sender?.icon,
                        mContext.getDrawable((item.sender?.gender ?: 0).getGenderDefResId())
                    )
                }
                // With a non-empty search text the message must be non-null, or the !! throws.
                if (mSearchText.isNotEmpty())
                    holder.setText(R.id.tvItemChatContent,getCharSequence(item.message!!))
                else
                    holder.setText(R.id.tvItemChatContent,item.message)
                // timeStamp is taken as seconds and multiplied by 1000 for Date's milliseconds, so
                // 90 becomes 90000 ms.
                holder.setText(R.id.tvDate, Date(item.timeStamp * 1000).getDateString())
            }
        })
    }

    /**
     * Only the first case-insensitive match is highlighted, and the same range is both coloured
     * and made bold. For example, "Hello there" searched with "THE" gives startIndex 6 and a span
     * from 6 to 9.
     */
    private fun getCharSequence(message: String):CharSequence{
        val ssb = SpannableStringBuilder(message)
        val startIndex = message.indexOf(mSearchText,0,true)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match out of the
        // span.
        ssb.setSpan(ForegroundColorSpan(mTintColor),startIndex,startIndex+mSearchText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD),startIndex,startIndex+mSearchText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    fun newSearchResult(searchStr: String,messages: List<Message>?){
        mSearchText = searchStr
        // The listener on the old results is removed only if they are still valid, then added to
        // the new results.
        if(hasAutoUpdates){
            if (isDataValid)
                removeListener(realmData)
            // A list that is not a Realm collection gets no listener and so no live updates.
            if (messages is OrderedRealmCollection<*>)
                addListener(messages as OrderedRealmCollection<Message>)
        }
        // The results stay the live Realm list (setNewData would copy them, and this adapter counts
        // only Realm data).
        mDatas = messages ?: ArrayList()
        notifyDataSetChanged()
    }
}
