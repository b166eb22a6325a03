/*
 * Declares the typed holder for the elaborate layout and exposes its recycler view. The layout
 * declares no variables, so there is no view-model accessor. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the layout id. Each uses DataBindingUtil's
 * default component unless one is supplied.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public abstract class FragmentElaborateBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentElaborateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount is passed through from the subclass, which gives zero for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    @androidx.annotation.NonNull
    public static FragmentElaborateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated component overload, which is where the layout id is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public static FragmentElaborateBinding bind(@androidx.annotation.NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentElaborateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentElaborateBinding>inflateInternal(inflater, R.layout.fragment_elaborate, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentElaborateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentElaborateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding cast to this type;
        // a null root and attach false leave the view unparented.
        return ViewDataBinding.<FragmentElaborateBinding>inflateInternal(inflater, R.layout.fragment_elaborate, null, false, component);
    }

    @androidx.annotation.Nullable
    @Deprecated
    public static FragmentElaborateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Nullable result, so callers must check it before use; the layout id tells the base bind
        // which binding to create for view.
        return (FragmentElaborateBinding)bind(component, view, R.layout.fragment_elaborate);
    }
}
