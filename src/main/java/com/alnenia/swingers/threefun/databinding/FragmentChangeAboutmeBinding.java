/*
 * Exposes the QMUIRoundButton btnSubmit and the EditText etAboutMe of the fragment_change_aboutme
 * layout as final, non-null fields. It also offers static helpers that either inflate that layout
 * or attach to one that is already inflated. Each helper without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass looks up both
 * views and passes them into the protected constructor.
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

public abstract class FragmentChangeAboutmeBinding extends ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSubmit;
    @NonNull
    public final android.widget.EditText etAboutMe;

    protected FragmentChangeAboutmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSubmit,
        android.widget.EditText etAboutMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAboutMe = etAboutMe;
    }

    @NonNull
    public static FragmentChangeAboutmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeAboutmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and only when attachToRoot is true does it also
        // become the parent the new view is added to.
        return ViewDataBinding.<FragmentChangeAboutmeBinding>inflateInternal(inflater, R.layout.fragment_change_aboutme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangeAboutmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeAboutmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeAboutmeBinding>inflateInternal(inflater, R.layout.fragment_change_aboutme, null, false, component);
    }

    public static FragmentChangeAboutmeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeAboutmeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for view being one for fragment_change_aboutme,
        // so view should be the root of that layout.
        return (FragmentChangeAboutmeBinding)bind(component, view, R.layout.fragment_change_aboutme);
    }
}
