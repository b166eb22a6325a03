package com.quavimex.base.ui.adapter.listener;

import com.quavimex.base.ui.adapter.base.ViewHolder;

/** Clicks on the rows of a list; the position is the item's index in the data. */
public abstract class SimpleOnItemClickListener {
    public void onItemClick(ViewHolder holder, int position) {
    }

    /** @return true when the long click was handled */
    public boolean onItemLongClick(ViewHolder holder, int position) {
        return false;
    }
}
