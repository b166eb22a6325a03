/*
 * Concrete binding for fragment_link_match that resolves the views once through mapBindings and
 * passes them to the superclass. Slot 0 holds the root FrameLayout, slot 1 an included top bar
 * wrapped in its own IncludeTopbarBinding, and slots 2 to 6 the views in the id table. The view
 * model can be set through setVariable or setViewModel, but no expression reads it, so
 * executeBindings only clears the dirty flags set by invalidateAll.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinkMatchBindingImpl extends FragmentLinkMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the included top bar,
        // which has no entry here.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.sdvAvatar, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvTitle, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvMessage, 4);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnAdd, 5);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnDecline, 6);
    }
    // views
    @Nullable
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public FragmentLinkMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the included top bar and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLinkMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.quavimex.base.ui.drawee.SimpleDraweeExtView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // If slot 1 is empty, the include binding stays null rather than failing.
        this.mboundView0 = bindings[1] != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setViewModel, and the cast throws ClassCastException if
        // the value is not a LinkViewModel. Any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.link.LinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.link.LinkViewModel ViewModel) {
        // Only the reference changes: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
