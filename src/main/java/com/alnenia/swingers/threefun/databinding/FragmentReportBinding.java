/*
 * Declares the typed view handles for the report screen layout and the static ways to get a
 * binding for it. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_report. The overloads without a component pass DataBindingUtil's default
 * component. The constructor only stores the views a subclass resolves from the inflated tree, so
 * the fields are set once and never change.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QMUITopBar topbar;
    @NonNull
    public final TextView tvReportUser;

    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout headerview, RecyclerView recyclerView, QMUITopBar topbar,
        TextView tvReportUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerview = headerview;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.tvReportUser = tvReportUser;
    }

    /**
     * Inflates fragment_report under root. With attachToRoot false, root only supplies layout
     * parameters, and the caller adds the returned binding's root view itself.
     */
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
    }

    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // container and is not attached anywhere.
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
    }

    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast relies on that view having come from
        // fragment_report.
        return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
    }
}
