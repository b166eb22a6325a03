/*
 * Binds the elaborate layout, which has no variables or observed fields. The constructor maps
 * three views: root linear layout at 0, included top bar at 1 and recycler view at 2. It passes
 * the recycler view to the parent class, wraps the top bar in its own binding when present and
 * calls invalidateAll. executeBindings afterwards only clears the dirty flag.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentElaborateBindingImpl extends FragmentElaborateBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id; the root and include slots come from the layout,
        // so mapBindings gets three slots.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.recyclerView, 2);
    }
    /**
     * All bits are set at first so hasPendingBindings is true before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1l;
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentElaborateBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentElaborateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The included top bar sits at index 1 and may be absent
        Object include0 = bindings[1];
        this.mboundView0 = include0 != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((View) include0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since executeBindings ignores which bits are set.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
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
        // Zero local fields are registered, so no field change can need a rebind.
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
