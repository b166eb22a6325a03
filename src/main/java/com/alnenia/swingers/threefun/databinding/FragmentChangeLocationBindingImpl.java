/*
 * Concrete binding for the change-location layout; it has no variables and observes nothing. The
 * constructor maps seven views from the root and wraps the included top bar and current-location
 * item in their own binding classes when those views are present. It then clears the tags and
 * invalidates. executeBindings has no expressions to apply, so it only clears the dirty flags.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.alnenia.swingers.threefun.R;

public class FragmentChangeLocationBindingImpl extends FragmentChangeLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 must match the indices the constructor casts to the current-location item,
        // divider, travel list and add button.
        sViewsWithIds.put(R.id.location_current_container, 3);
        sViewsWithIds.put(R.id.location_travel_title_divider, 4);
        sViewsWithIds.put(R.id.location_travel_list, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
    }

    /**
     * Binding for the included top bar in slot 2; it is null when that slot was not filled, and it
     * is not exposed through the base class.
     */
    private final IncludeTopbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentChangeLocationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is bound to changing data.
        super(bindingComponent, root, 0
                , (QMUIButton) bindings[6]
                , (bindings[3] != null) ? ItemChangeLocationBinding.bind((View) bindings[3]) : null
                , (RecyclerView) bindings[5]
                , (View) bindings[4]
        );
        // Each included layout gets its own binding only when mapBindings found its view;
        // otherwise the field stays null.
        this.mboundView0 = (bindings[2] != null) ? IncludeTopbarBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value keeps
                // hasPendingBindings true until the next pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever schedule a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a pass does, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
