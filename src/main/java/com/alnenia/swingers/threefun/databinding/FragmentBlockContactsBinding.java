/*
 * Wraps the fragment_block_contacts layout as a typed binding that exposes a QMUI alpha image
 * button and a search EditText. The layout has no variables, so callers use the binding only to
 * reach these two views. The inflate and bind overloads all reach the library's inflateInternal or
 * bind with this layout id.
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

public abstract class FragmentBlockContactsBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's mapped view array.
     */
    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton btnCancel;
    /**
     * Filled from slot 2 of the same array.
     */
    @NonNull
    public final android.widget.EditText etSearch;

    protected FragmentBlockContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qmuiteam.qmui.alpha.QMUIAlphaImageButton btnCancel,
        android.widget.EditText etSearch) {
        // The local field count passed through is the number of observable slots; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
    }

    @NonNull
    public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and goes on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot with a non-null parent adds the inflated view to that parent.
        return ViewDataBinding.<FragmentBlockContactsBinding>inflateInternal(inflater, R.layout.fragment_block_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root must be placed by the caller.
        return ViewDataBinding.<FragmentBlockContactsBinding>inflateInternal(inflater, R.layout.fragment_block_contacts, null, false, component);
    }

    public static FragmentBlockContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlockContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this class.
        return (FragmentBlockContactsBinding)bind(component, view, R.layout.fragment_block_contacts);
    }
}
