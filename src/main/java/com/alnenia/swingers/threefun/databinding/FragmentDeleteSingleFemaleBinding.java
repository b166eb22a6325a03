/*
 * Declares the typed holder for the delete-account layout: a delete button, a free-text field and
 * a scroll view, plus the DeleteViewModel the layout binds against. How setViewModel wires
 * observation is left to a subclass. This type only stores the views and routes every inflate and
 * bind overload through ViewDataBinding, using either the default binding component or one passed
 * in.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;

public abstract class FragmentDeleteSingleFemaleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final QMUIRoundButton btnDelete;
    @androidx.annotation.NonNull
    public final EditText etOther;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    /**
     * Set by the subclass's setViewModel; getViewModel returns whatever was last stored, or null
     * before any call.
     */
    protected DeleteViewModel mViewModel;

    public FragmentDeleteSingleFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btnDelete
        , EditText etOther
        , NestedScrollView scrollView
        ) {
        // _localFieldCount tells the base class how many observable fields the binding may
        // register; the subclass supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.etOther = etOther;
        this.scrollView = scrollView;
    }

    public DeleteViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DeleteViewModel viewModel);


    @androidx.annotation.NonNull
    public static FragmentDeleteSingleFemaleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The no-component overloads all defer to the deprecated ones with DataBindingUtil's
        // default component, so only those perform inflation or lookup.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public static FragmentDeleteSingleFemaleBinding bind(@androidx.annotation.NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeleteSingleFemaleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource under root and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<FragmentDeleteSingleFemaleBinding>inflateInternal(inflater, R.layout.fragment_delete_single_female, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentDeleteSingleFemaleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeleteSingleFemaleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentDeleteSingleFemaleBinding>inflateInternal(inflater, R.layout.fragment_delete_single_female, null, false, component);
    }

    @androidx.annotation.Nullable
    @Deprecated
    public static FragmentDeleteSingleFemaleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the base bind which binding to create for view; the result is cast
        // to this type.
        return (FragmentDeleteSingleFemaleBinding)bind(component, view, R.layout.fragment_delete_single_female);
    }
}
