/*
 * Binds the chat menu layout, which has no variables or observed fields, so its only work is
 * locating views and tracking a dirty flag. The constructor maps the three tagged views into an
 * array. It hands the recycler view to the parent class, wraps the included top bar when present
 * and calls invalidateAll, which requests a rebind. executeBindings then just clears the flag.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentChatMenuBindingImpl extends FragmentChatMenuBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the menu list's id to slot 2 of the bindings array. Slot 0 is the root layout and
        // slot 1 the included top bar, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.rvMenuList, 2);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports work even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1l;
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentChatMenuBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The included top bar sits at index 1 and may be absent
        Object include0 = bindings[1];
        this.mboundView0 = include0 != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((View) include0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to locate this view; it is cleared once the
        // reference is held.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since executeBindings ignores which bits are set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
