/*
 * Concrete holder for the privacy-choices layout. A static table maps four view ids to slots in a
 * bindings array of six; mapBindings fills the array from the inflated tree, slot 0 taking the
 * root LinearLayout and slot 1 an included top-bar layout. The private constructor casts the slots
 * into the base-class fields and wraps the included view in its own binding. No variables exist,
 * so the dirty-flag cycle only sets one bit and clears it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentPrivacyChoicesBindingImpl extends FragmentPrivacyChoicesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 go to ids here, slot 0 to the root and slot 1 to the included top bar,
        // giving an array size of 6.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvPrivacyChoicesDesc, 3);
        sViewsWithIds.put(R.id.switchAllow, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentPrivacyChoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyChoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 5 is the save button, 2 the content layout, 4
        // the switch, 3 the description.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[3]
            );
        // The included top bar is wrapped in its own binding only when slot 1 holds a view;
        // otherwise the field stays null, so it carries no @NonNull.
        this.mboundView0 = bindings[1] != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; requestRebind schedules executeBindings,
                // which resets the flags to zero.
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
        // The layout has no variables, yet every id is reported as set and the argument is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
