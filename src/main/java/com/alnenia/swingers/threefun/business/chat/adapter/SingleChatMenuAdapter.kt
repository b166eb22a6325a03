/*
 * A menu list for single chats. A header view inflated in the constructor occupies position 0, and
 * the string items follow it. Header clicks and item clicks both go to the single abstract
 * onItemClick, with positions shifted so that the header is 0 and the first string is 1.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

abstract class SingleChatMenuAdapter(
    context: Context,
    data: List<String>
) :
    CommonAdapter<String>(
        context,
        R.layout.item_single_chat_menu,
        data
    ) {

    init {
        // Inflated with a null root, so the header's layout params come from addHeaderView and not
        // from the XML root.
        val header = LayoutInflater.from(context).inflate(R.layout.layout_single_chat_menu_header, null)
        addHeaderView(header)
        header.setOnFastClickListener {
            onItemClick(0)
        }
        onItemClickListener = object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Shifts the index past the header: the first string, at position 0, is reported
                // as 1.
                this@SingleChatMenuAdapter.onItemClick(position + 1)
            }
        }
    }

    override fun convert(holder: ViewHolder, data: String, position: Int) {
        holder.setText(R.id.tvMenu, data)
    }

    abstract fun onItemClick(position: Int)
}
