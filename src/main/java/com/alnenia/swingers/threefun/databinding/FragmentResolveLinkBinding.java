/*
 * Declares the back button and pull-to-zoom scroll view handles for the resolve-link layout,
 * together with its bindable LinkViewModel. The inflate and bind overloads all route into
 * ViewDataBinding with R.layout.fragment_resolve_link, using DataBindingUtil's default component
 * where none is passed. The subclass resolves the two views for the constructor and implements
 * setViewModel, which writes the mViewModel that getViewModel reads back.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.pullzoom.PullToZoomScrollView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel;

public abstract class FragmentResolveLinkBinding extends ViewDataBinding {
    @NonNull
    public final QMUIAlphaImageButton btnBack;
    @NonNull
    public final PullToZoomScrollView zoomView;
    @Bindable
    protected LinkViewModel mViewModel;

    protected FragmentResolveLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIAlphaImageButton btnBack, PullToZoomScrollView zoomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.zoomView = zoomView;
    }

    /**
     * Implementations store the model and request a rebind so the back button picks up its click
     * command.
     */
    public abstract void setViewModel(@Nullable LinkViewModel viewModel);

    @Nullable
    public LinkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the returned binding's root is not added to root; root only
     * supplies layout parameters.
     */
    public static FragmentResolveLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResolveLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResolveLinkBinding>inflateInternal(inflater, R.layout.fragment_resolve_link, root, attachToRoot, component);
    }

    public static FragmentResolveLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResolveLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentResolveLinkBinding>inflateInternal(inflater, R.layout.fragment_resolve_link, null, false, component);
    }

    public static FragmentResolveLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResolveLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_resolve_link.
        return (FragmentResolveLinkBinding)bind(component, view, R.layout.fragment_resolve_link);
    }
}
