package com.quavimex.base.ui.recycler

/** What a [RecyclerHelper] list asks its screen for. */
interface onRecyclerListener {
    /** Pulled down: load the first page again. */
    fun onRefresh()

    /** Scrolled to the end: load the next page. */
    fun onLoadMore()
}
