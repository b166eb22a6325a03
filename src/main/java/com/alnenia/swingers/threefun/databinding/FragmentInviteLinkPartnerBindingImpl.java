/*
 * Concrete binding for fragment_invite_link_partner that fills the parent's view fields from one
 * pass over the inflated hierarchy. A static table maps each view id to a slot in the array built
 * by mapBindings: slot 0 is the root LinearLayout and slots 1 to 9 are the identified views, which
 * the private constructor casts and hands to the superclass. A single dirty-flag word tracks
 * pending work. The constructor's invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInviteLinkPartnerBindingImpl extends FragmentInviteLinkPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must stay below the count of 10 passed to mapBindings in the constructor.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.topBarLayout, 1);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.ivInvitePartner, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvInvitePartnerTitle, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvLinkCoupleMessage, 4);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.space, 5);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnShare, 6);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.orText, 7);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btnScan, 8);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.space2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInviteLinkPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInviteLinkPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnScan
        // comes from slot 8 and btnShare from slot 6.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag comes first, so that setRootTag can then store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, since there are no variables to mark
                // dirty one by one.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions. Running the bindings only clears the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
