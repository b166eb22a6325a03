package com.quavimex.base.ui.adapter.listener;

/** Asked for the next page when the end of the list comes into view. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
