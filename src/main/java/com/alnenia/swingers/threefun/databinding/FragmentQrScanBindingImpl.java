/*
 * Connects the QR scan layout's views to the fields of FragmentQrScanBinding and keeps the rebind
 * bookkeeping for a layout that has no bound expressions. The public constructor has mapBindings
 * walk the view tree into an 8-slot array, using sViewsWithIds to put each view with an id into
 * its slot. The private constructor then hands those slots to the parent as typed views. Because
 * nothing is bound, the dirty flag only records that a rebind was asked for, and executeBindings
 * simply clears it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

public class FragmentQrScanBindingImpl extends FragmentQrScanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the camera preview
     * lands at 1 and the two image buttons at 6 and 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.view_scan_line_te, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.view_scan_line_be, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.view_scan_line_ts, 4);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.view_scan_line_bs, 5);
        sViewsWithIds.put(R.id.leftIb, 6);
        sViewsWithIds.put(R.id.rightIb, 7);
    }

    public FragmentQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the marker tag on the root view. setRootTag then stores this binding on root so
        // it can be looked up from the view later.
        this.rootView.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
