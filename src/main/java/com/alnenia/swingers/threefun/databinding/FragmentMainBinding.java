/*
 * Declares the binding for the main fragment layout and exposes its bottom bar, child page
 * container and root ConstraintLayout. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main and cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.bottombar.BottomBar;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final FrameLayout homeChildPage;

    @NonNull
    public final ConstraintLayout homeRootView;

    /**
     * Only stores the view references; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomBar bottomBar
        , FrameLayout homeChildPage
        , ConstraintLayout homeRootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.homeChildPage = homeChildPage;
        this.homeRootView = homeRootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root serves only as the parent for layout params, and the new
        // view is not added to it.
        return (FragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view against R.layout.fragment_main and casts the result to
        // this type.
        return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
