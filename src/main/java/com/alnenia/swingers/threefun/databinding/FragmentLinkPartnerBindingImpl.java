/*
 * Concrete binding for fragment_link_partner, built from a twelve-slot array returned by
 * mapBindings. Slot 0 is the root LinearLayout, slot 1 an included top bar that gets its own
 * IncludeTopbarBinding, and slots 2 to 11 the ten views in the id table. The private constructor
 * casts these views and hands them to the superclass. A LinkViewModel can be set through
 * setVariable or setViewModel, but no expression uses it, so executeBindings only clears the dirty
 * flags set by invalidateAll.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinkPartnerBindingImpl extends FragmentLinkPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the included top bar,
        // which has no entry here.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.rootContent, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.sdvAvatar, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvTitle, 4);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvMessage, 5);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.centerLayout, 6);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.rvGenderList, 7);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.centerSpace, 8);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.divider, 9);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnLink, 10);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnDecline, 11);
    }
    // views
    @Nullable
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentLinkPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the included top bar and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLinkPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, which differs from slot order. For
        // example, btnDecline is slot 11 and btnLink slot 10, and divider (slot 9) is passed as a
        // plain View.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[9]
            , (com.quavimex.base.ui.view.PercentLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavimex.base.ui.drawee.SimpleDraweeExtView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Stays null when slot 1 is empty, instead of binding a missing view.
        this.mboundView0 = bindings[1] != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag comes first, so that setRootTag leaves this binding stored
        // on the root view.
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
        // Variable id 1 is routed to setViewModel, where a value of another type causes a
        // ClassCastException. Other ids change nothing and return false.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flags is all that happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
