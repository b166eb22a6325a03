package com.quavimex.base.ui.swipemenu.listener;

import android.view.View;

/** A tap on an entry of a row's swipe menu. */
public interface OnMenuItemClickListener {
    /**
     * @param position the row's item index
     * @param menuLayout the row's SwipeHorizontalMenuLayout
     * @param menuId the entry's index in the menu
     * @return true to keep the menu open
     */
    boolean onMenuItemClick(int position, View menuLayout, int menuId);
}
