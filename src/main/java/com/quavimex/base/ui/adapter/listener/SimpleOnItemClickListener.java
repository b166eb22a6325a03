package com.quavimex.base.ui.adapter.listener;

import android.os.SystemClock;

import com.quavimex.base.ui.adapter.base.ViewHolder;

/**
 * Clicks on the rows of a list; the position is the item's index in the data. Unless built with
 * false, a click within half a second of the last one is dropped (no double opens).
 */
public abstract class SimpleOnItemClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    private final boolean throttle;
    private long lastClick;

    public SimpleOnItemClickListener() {
        this(true);
    }

    public SimpleOnItemClickListener(boolean throttle) {
        this.throttle = throttle;
    }

    /** Called by the adapter for each click: passes it on unless it is dropped. */
    public final void dispatchItemClick(ViewHolder holder, int position) {
        long now = SystemClock.elapsedRealtime();
        if (throttle && lastClick != 0 && now - lastClick < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClick = now;
        onItemClick(holder, position);
    }

    public void onItemClick(ViewHolder holder, int position) {
    }

    /** @return true when the long click was handled */
    public boolean onItemLongClick(ViewHolder holder, int position) {
        return false;
    }
}
