package com.quavimex.base.ui.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavimex.base.ui.adapter.MultiItemTypeAdapter

/**
 * Joins a paged list: pull-to-refresh and the adapter's load-more go to [listener], and the
 * screen reports each page back through [hasLoadMore] or [loadMoreError].
 */
class RecyclerHelper(
    context: Context,
    private val refreshLayout: SwipeRefreshLayout?,
    private val recyclerView: RecyclerView,
    private val listener: onRecyclerListener
) {
    private var adapter: MultiItemTypeAdapter<*>? = null

    init {
        refreshLayout?.setOnRefreshListener { listener.onRefresh() }
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /** [statusView] is shown in place of the rows while the list is empty. */
    fun setAdapter(adapter: MultiItemTypeAdapter<*>, needLoadMore: Boolean = false, statusView: View? = null) {
        this.adapter = adapter
        statusView?.let { adapter.setEmptyView(it) }
        if (needLoadMore) adapter.setOnLoadMoreListener { listener.onLoadMore() }
        recyclerView.adapter = adapter
    }

    fun setLoadMoreAdapter(adapter: MultiItemTypeAdapter<*>, statusView: View? = null) = setAdapter(adapter, true, statusView)

    /** A page came: [isRefresh] when it was the first; [hasMore] when another may follow. */
    fun hasLoadMore(isRefresh: Boolean, hasMore: Boolean) {
        if (isRefresh) refreshLayout?.isRefreshing = false
        if (hasMore) adapter?.loadMoreComplete() else adapter?.loadMoreEnd(false)
    }

    fun loadMoreError() {
        refreshLayout?.isRefreshing = false
        adapter?.loadMoreFail()
    }
}
