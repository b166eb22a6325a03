/*
 * Concrete binding for fragment_invite that only resolves views. The static id table maps six view
 * ids to slots 1 to 6. mapBindings fills a seven-element array with the root at index 0, and the
 * constructor passes those views to the superclass. No view reads the InviteViewModel, so
 * setViewModel only stores it, executeBindings only clears the dirty flags, and onFieldChange
 * never reports a change. The flag methods exist only to satisfy the base class's rebind
 * scheduling.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentInviteBindingImpl extends FragmentInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads: 1 tips, 2 message, 3
        // share, 4 registered, 5 progress bar and 6 earned count. Changing one side alone casts
        // the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tv_tips, 1);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tv_message, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.btn_share, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tv_registered, 4);
        // This id resolves through the imported com.quavimex.base R, unlike the fully qualified app
        // ids around it.
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tv_earned_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings clears it without touching any
                // view.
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
        // Id 1 routes to setViewModel. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.invite.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.invite.InviteViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no expression here depends on
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
