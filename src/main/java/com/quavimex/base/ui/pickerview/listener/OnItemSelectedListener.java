package com.quavimex.base.ui.pickerview.listener;

/** The wheel came to rest on another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
