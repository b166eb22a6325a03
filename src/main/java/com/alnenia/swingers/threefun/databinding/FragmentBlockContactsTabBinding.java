/*
 * Wraps the fragment_block_contacts_tab layout as a typed binding that exposes six views. These
 * are a header FrameLayout, a StatusView, a status-bar FrameLayout, a QMUI tab segment, a QMUI top
 * bar and a QMUI view pager. The layout declares no variables, so the binding serves only to reach
 * these views. All inflate and bind overloads funnel into the library calls with this layout id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public abstract class FragmentBlockContactsTabBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's mapped array.
     */
    @NonNull
    public final android.widget.FrameLayout headerview;
    /**
     * Slot 2, the StatusView class from this package.
     */
    @NonNull
    public final com.alnenia.swingers.threefun.view.StatusView statusView;
    /**
     * Slot 3 of the mapped array.
     */
    @NonNull
    public final android.widget.FrameLayout statusbarLayout;
    /**
     * Slot 4 of the mapped array.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment;
    /**
     * Slot 5 of the mapped array.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;
    /**
     * Slot 6 of the mapped array.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager viewPager;

    protected FragmentBlockContactsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout headerview,
        com.alnenia.swingers.threefun.view.StatusView statusView,
        android.widget.FrameLayout statusbarLayout,
        com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment,
        com.qmuiteam.qmui.widget.QMUITopBar topbar,
        com.qmuiteam.qmui.widget.QMUIViewPager viewPager) {
        // Passes through the observable slot count, which the subclass sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerview = headerview;
        this.statusView = statusView;
        this.statusbarLayout = statusbarLayout;
        this.tabSegment = tabSegment;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentBlockContactsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and goes on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockContactsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated view is added to that parent.
        return ViewDataBinding.<FragmentBlockContactsTabBinding>inflateInternal(inflater, R.layout.fragment_block_contacts_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlockContactsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockContactsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, which the caller must attach.
        return ViewDataBinding.<FragmentBlockContactsTabBinding>inflateInternal(inflater, R.layout.fragment_block_contacts_tab, null, false, component);
    }

    public static FragmentBlockContactsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlockContactsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this class.
        return (FragmentBlockContactsTabBinding)bind(component, view, R.layout.fragment_block_contacts_tab);
    }
}
