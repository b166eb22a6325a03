package com.quavimex.base.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.adapter.base.ViewHolder;
import com.quavimex.base.ui.adapter.listener.OnLoadMoreListener;

import java.util.List;

/**
 * A multi-type adapter with paging and an empty view: when its last row comes into view it asks
 * the OnLoadMoreListener for the next page (a spinner row shows meanwhile) until loadMoreEnd; while
 * the list is empty the empty view, if set, is its only row.
 */
public class MultiItemTypeAdapter<T> extends BaseMultiItemTypeAdapter<T> {
    private static final int TYPE_LOAD_MORE = 400000;
    private static final int TYPE_EMPTY = 300000;
    private static final int IDLE = 0, LOADING = 1, FAILED = 2, ENDED = 3;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreState = IDLE;
    private boolean endGone;
    private View emptyView;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        setEnableLoadMore(true);
    }

    public void setEnableLoadMore(boolean enable) {
        if (enable) {
            loadMoreState = IDLE;
        }
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** The page asked for has come: the next one may be asked for. */
    public void loadMoreComplete() {
        loadMoreState = IDLE;
        notifyDataSetChanged();
    }

    /** The page could not be had: a click on the spinner row asks again. */
    public void loadMoreFail() {
        loadMoreState = FAILED;
        notifyDataSetChanged();
    }

    /** There are no more pages; with gone the spinner row goes too. */
    public void loadMoreEnd(boolean gone) {
        loadMoreState = ENDED;
        endGone = gone;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyView != null && getDataCount() == 0;
    }

    @Override
    protected int getFooterCount() {
        if (showsEmpty()) {
            return 1;
        }
        boolean footer = loadMoreEnabled && onLoadMoreListener != null && getDataCount() > 0
                && !(loadMoreState == ENDED && endGone);
        return footer ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getHeaderLayoutCount() + getDataCount()
                && position < getHeaderLayoutCount() + getDataCount() + getFooterCount()) {
            return showsEmpty() ? TYPE_EMPTY : TYPE_LOAD_MORE;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return new ViewHolder(mContext, emptyView);
        }
        if (viewType == TYPE_LOAD_MORE) {
            FrameLayout footer = new FrameLayout(mContext);
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.addView(new ProgressBar(mContext), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            footer.setOnClickListener(v -> {
                if (loadMoreState == FAILED) {
                    requestMore();
                }
            });
            return new ViewHolder(mContext, footer);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_LOAD_MORE) {
            ((FrameLayout) holder.convertView).getChildAt(0).setVisibility(loadMoreState == ENDED ? View.INVISIBLE : View.VISIBLE);
            if (loadMoreState == IDLE) {
                // asked after the bind, not inside RecyclerView's layout pass
                HANDLER.post(this::requestMore);
            }
            return;
        }
        if (type == TYPE_EMPTY) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    private void requestMore() {
        if (loadMoreEnabled && onLoadMoreListener != null && loadMoreState != LOADING && loadMoreState != ENDED) {
            loadMoreState = LOADING;
            onLoadMoreListener.onLoadMore();
        }
    }
}
