/*
 * Binds the permissions-list layout, which has no variables and no observed fields. The
 * constructor collects the root, the included top bar and the RecyclerView. After that, a binding
 * pass only clears the single dirty bit.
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

import com.alnenia.swingers.threefun.R;

public class FragmentPrivacyManagePermissionsListBindingImpl extends FragmentPrivacyManagePermissionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 2. The root is slot 0 and the include is slot
        // 1.
        sViewsWithIds.put(R.id.rvPermissionList, 2);
    }
    // views
    @Nullable
    private final IncludeTopbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    private long mDirtyFlags = -1L;

    public FragmentPrivacyManagePermissionsListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // This builds a three-slot array for the root, the include and the list.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyManagePermissionsListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, @NonNull Object[] _bindings) {
        // 0 observable fields, so onFieldChange is never reached with a real field.
        super(_bindingComponent, _root, 0
            , (RecyclerView) _bindings[2]
            );
        Object include_layout_topbar = _bindings[1];
        // When the include view is missing, mboundView0 stays null.
        this.mboundView0 = include_layout_topbar != null ? IncludeTopbarBinding.bind((View) include_layout_topbar) : null;
        this.mboundView01 = (LinearLayout) _bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is enough to make
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
