/*
 * Holds the six view references of the feed layout, which declares no binding variables, and
 * offers static factories that inflate fragment_feed or attach to an already inflated tree. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id fixed, so the object returned is whichever binding data binding maps to that layout.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnenia.swingers.threefun.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnNotice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Space space;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLike;

    /**
     * All six views are annotated non-null and final; the subclass passes them already cast from
     * the array mapBindings fills, and they cannot be reassigned afterwards.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnNotice
        , RecyclerView recyclerView
        , Space space
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvComment
        , TextView tvLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotice = btnNotice;
        this.recyclerView = recyclerView;
        this.space = space;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding mapped to fragment_feed; the inflated root is added to root only
        // when attachToRoot is true, otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a tree already inflated elsewhere; the cast assumes the view came from
        // fragment_feed.
        return (FragmentFeedBinding)bind(bindingComponent, view, R.layout.fragment_feed);
    }
}
