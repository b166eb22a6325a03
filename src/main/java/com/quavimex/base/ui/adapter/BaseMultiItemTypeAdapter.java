/*
 * Lays rows out in this order: header views, then data items, then the slots getFooterCount adds
 * (none in this class), then footer views. Each position maps to a view type: 100000 plus its
 * index for a header, 200000 plus its index for a footer, otherwise the index of the first
 * delegate whose isForViewType accepts the item. onCreateViewHolder turns those types back into
 * the stored view or a delegate layout, and onBindViewHolder hands each item to the same first
 * matching delegate.
 */
package com.quavimex.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavimex.base.ui.adapter.base.ItemViewDelegate;
import com.quavimex.base.ui.adapter.base.ViewHolder;
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows come from item view delegates (one per kind of
 * row, the first that accepts an item shows it), with header views above the items and row clicks.
 */
public class BaseMultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Header and footer types start far above the delegate indexes, which count from 0, so the
     * three ranges stay apart.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    protected Context mContext;
    protected List<T> mDatas;
    private RecyclerView recyclerView;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private SimpleOnItemClickListener onItemClickListener;
    public static final int ALPHAIN = 1;
    private boolean loadAnimation;
    private int lastAnimatedPosition = -1;

    public BaseMultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public BaseMultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
    }

    /** A view shown after all other rows. */
    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headers.size();
    }

    /** Rows after the items (none here). */
    protected int getFooterCount() {
        return 0;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** The item at {@code position}, or null for a slot past the items (an empty slot). */
    public T getItem(int position) {
        return position < getDataCount() ? mDatas.get(position) : null;
    }

    public boolean isNullOrEmpty() {
        return mDatas == null || mDatas.isEmpty();
    }

    public void setNewData(List<T> data) {
        // The list is copied and null becomes empty, so later addData and clear change the
        // adapter's own list, not the caller's.
        mDatas = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /** Shows {@code data} in place of the current items. */
    public void updateData(List<T> data) {
        setNewData(data);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void addData(int position, T item) {
        mDatas.add(position, item);
        // The item index is shifted past the headers: with 2 headers, adding at index 0 notifies
        // position 2.
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /** Rows fade in the first time they come into view (type 1, the only kind). */
    public void openLoadAnimation(int animationType) {
        // Any other type turns the fade off.
        loadAnimation = animationType == ALPHAIN;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // lastAnimatedPosition only grows, so each position fades in once and rows scrolled back
        // into view stay as they are.
        if (loadAnimation && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    public void setOnItemClickListener(SimpleOnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public SimpleOnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    protected int getDataCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        // The slots from getFooterCount count as rows between the items and the footer views.
        return getHeaderLayoutCount() + getDataCount() + getFooterCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return TYPE_HEADER + position;
        }
        // Example: 2 headers, 3 items and 1 footer view give 6 positions; 0 and 1 are types 100000
        // and 100001, 5 is 200000, and 2 to 4 are items 0 to 2.
        int footerStart = getItemCount() - footers.size();
        if (position >= footerStart) {
            return TYPE_FOOTER + position - footerStart;
        }
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, index)) {
                return i;
            }
        }
        // Every item must be accepted by some delegate, or the layout fails here.
        throw new IllegalArgumentException("No ItemViewDelegate for the item at " + index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view itself rather than inflating a layout.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            return new ViewHolder(mContext, headers.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new ViewHolder(mContext, footers.get(viewType - TYPE_FOOTER));
        }
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
        holder.convertView.setOnClickListener(v -> {
            // The position is read at click time, so it follows inserts and moves; an unbound
            // holder gives a negative index and the click is ignored.
            int index = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && index >= 0) {
                onItemClickListener.dispatchItemClick(holder, index);
            }
        });
        holder.convertView.setOnLongClickListener(v -> {
            int index = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            // Without a listener the long click returns false and is not consumed.
            return onItemClickListener != null && index >= 0 && onItemClickListener.onItemLongClick(holder, index);
        });
        onViewHolderCreated(holder, parent, holder.convertView);
        return holder;
    }

    /** Called once for each item row made, before it is bound; a click listener set here on the row replaces the item click. */
    public void onViewHolderCreated(ViewHolder holder, ViewGroup parent, View itemView) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int index = position - getHeaderLayoutCount();
        // Header and footer view rows carry no item and are not bound.
        if (index < 0 || position >= getItemCount() - footers.size()) {
            return;
        }
        T item = getItem(index);
        // This is the same scan as getItemViewType, so the delegate that chose the type also fills
        // the row.
        for (ItemViewDelegate<T> delegate : delegates) {
            if (delegate.isForViewType(item, index)) {
                delegate.convert(holder, item, index);
                return;
            }
        }
    }
}
