/*
 * Declares a RecyclerView scroll listener that keeps a LinearLayoutManager as a public property;
 * it overrides no callbacks, so scrolling falls back to the base class.
 */
package com.alnenia.swingers.threefun.view.chat.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnenia.swingers.threefun.view.chat.adapter.MessageListAdapter

class ScrollMoreListener(
        val layoutManager: LinearLayoutManager,
        adapter: MessageListAdapter
) : RecyclerView.OnScrollListener() {

}
