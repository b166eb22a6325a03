/*
 * Builds the send-chat-image binding from an inflated tree. mapBindings fills a four-slot array
 * from the id table. Slot 1 is wrapped in its own ItemImagePhotoBinding, slots 2 and 3 are cast to
 * the list and the top bar, and slot 0 is kept as the root ConstraintLayout. A rebind only resets
 * the dirty flag, because setVariable stores nothing and onFieldChange reports no change.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnenia.swingers.threefun.R;

public class FragmentSendChatImageBindingImpl extends FragmentSendChatImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_photo_container, 1);
        sViewsWithIds.put(R.id.rvTimerList, 2);
        sViewsWithIds.put(R.id.topBarLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at construction; invalidateAll replaces them with 0x1, and executeBindings
     * clears them to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSendChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is empty, the nested photo binding is passed as null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ItemImagePhotoBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and stores nothing.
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
}
