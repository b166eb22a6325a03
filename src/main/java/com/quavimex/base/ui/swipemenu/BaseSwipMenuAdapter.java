/*
 * Makes every row the shared swipe frame: one catch-all delegate uses layout_swiplayout,
 * onViewHolderCreated fills its content and menu slots once per holder from the subclass's
 * layouts, and each bind wires the menu entries before swipeConvert fills the row. Positions
 * handed to the menu listener and taken by remove exclude header rows.
 */
package com.quavimex.base.ui.swipemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavimex.base.R;
import com.quavimex.base.ui.adapter.MultiItemTypeAdapter;
import com.quavimex.base.ui.adapter.base.ItemViewDelegate;
import com.quavimex.base.ui.adapter.base.ViewHolder;
import com.quavimex.base.ui.swipemenu.listener.OnMenuItemClickListener;

import java.util.List;

/**
 * A list whose rows (layout_swiplayout) hold the content layout and, swiped left, the menu
 * layout; a tap on a menu entry goes to the OnMenuItemClickListener with the entry's index.
 */
public abstract class BaseSwipMenuAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int contentLayoutId;
    private final int menuLayoutId;
    private OnMenuItemClickListener onMenuItemClickListener;

    public BaseSwipMenuAdapter(Context context, int contentLayoutId, int menuLayoutId, List<T> datas) {
        super(context, datas);
        this.contentLayoutId = contentLayoutId;
        this.menuLayoutId = menuLayoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_swiplayout;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Entries are rewired on every bind since holders are recycled across items.
                bindMenu(holder);
                swipeConvert(holder, t, position);
            }
        });
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    private void bindMenu(ViewHolder holder) {
        SwipeHorizontalMenuLayout row = holder.getView(R.id.sml);
        ViewGroup menu = holder.getView(R.id.smMenuViewRight);
        // Only the menu slot's first child is read: a group makes each of its children an entry
        // numbered by order, a single view is entry 0, and an empty slot binds nothing.
        View entries = menu.getChildAt(0);
        if (entries instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) entries;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindEntry(row, group.getChildAt(i), i, holder);
            }
        } else if (entries != null) {
            bindEntry(row, entries, 0, holder);
        }
    }

    private void bindEntry(SwipeHorizontalMenuLayout row, View entry, int index, ViewHolder holder) {
        // The row's place is read at the tap, as rows above it may have gone since it was bound.
        entry.setOnClickListener(v -> {
            // Under two headers, adapter position 5 is item 3; an unbound holder gives -1, which
            // goes negative and only closes the menu.
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            // The menu closes unless a listener exists and returns true.
            if (onMenuItemClickListener == null || position < 0 || !onMenuItemClickListener.onMenuItemClick(position, row, index)) {
                row.smoothCloseMenu();
            }
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, ViewGroup parent, View itemView) {
        super.onViewHolderCreated(holder, parent, itemView);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup content = itemView.findViewById(R.id.smContentView);
        // Inflating against the slot without attaching gives the child the slot's layout params.
        content.addView(inflater.inflate(contentLayoutId, content, false));
        ViewGroup menu = itemView.findViewById(R.id.smMenuViewRight);
        menu.addView(inflater.inflate(menuLayoutId, menu, false));
    }

    public void remove(int position) {
        getDatas().remove(position);
        // The list index has no header offset but the adapter position does: under one header,
        // removing item 0 notifies position 1.
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public abstract void swipeConvert(ViewHolder holder, T t, int position);
}
