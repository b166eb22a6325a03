/*
 * Puts the pull-to-zoom header into a RecyclerView as its header row; pulling starts only when the
 * list cannot scroll further up.
 */
package com.quavimex.base.ui.pullzoom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter

/** [PullToZoomBase] over a RecyclerView: the header is the list's first row. */
class PullToZoomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PullToZoomBase<RecyclerView>(context, attrs) {

    override fun createRootView(context: Context) = RecyclerView(context)

    override fun isReadyForPullStart() = !pullRootView.canScrollVertically(-1)

    fun setAdapterAndLayoutManager(adapter: BaseMultiItemTypeAdapter<*>, layoutManager: RecyclerView.LayoutManager) {
        // The shared headerContainer becomes the adapter's header, so the base class's height
        // changes resize the list's first row.
        adapter.addHeaderView(headerContainer)
        pullRootView.layoutManager = layoutManager
        pullRootView.adapter = adapter
    }
}
