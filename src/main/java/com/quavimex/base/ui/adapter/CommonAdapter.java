/*
 * Wraps one delegate around a single layout and routes its convert to the abstract convert, so
 * subclasses only fill the row; paging and the empty view come from MultiItemTypeAdapter.
 */
package com.quavimex.base.ui.adapter;

import android.content.Context;

import com.quavimex.base.ui.adapter.base.ItemViewDelegate;
import com.quavimex.base.ui.adapter.base.ViewHolder;

import java.util.List;

/** A list with one kind of row: the layout given, filled by convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepts every item, so this delegate, type 0, shows all item rows.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
