/*
 * Declares the binding for the notice detail layout, exposing a SwipeMenuRecyclerView and the
 * SwipeRefreshLayout around it, with no variables. The static inflate and bind overloads resolve
 * R.layout.fragment_notice_detail through ViewDataBinding and cast to this type. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavimex.base.ui.swipemenu.SwipeMenuRecyclerView;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the two view references and passes the local field count through to ViewDataBinding.
     */
    protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeMenuRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the view is not added to
        // it.
        return (FragmentNoticeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied and the
        // caller attaches the view.
        return (FragmentNoticeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoticeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.fragment_notice_detail and casts the result
        // to this type.
        return (FragmentNoticeDetailBinding)bind(bindingComponent, view, R.layout.fragment_notice_detail);
    }
}
