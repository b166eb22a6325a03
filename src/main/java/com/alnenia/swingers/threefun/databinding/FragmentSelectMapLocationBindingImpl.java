/*
 * Holds references to the views of a map-location selection screen and tracks rebinding with a
 * dirty-flag word, although it binds no expressions. The constructor maps the inflated tree into a
 * 17-slot array, hands the slots to the parent constructor and the two private fields, tags the
 * root, then calls invalidateAll to schedule a first pass. executeBindings only clears the flags,
 * so hasPendingBindings turns false after each pass until invalidateAll runs again.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnenia.swingers.threefun.R;

public class FragmentSelectMapLocationBindingImpl extends FragmentSelectMapLocationBinding {

    /**
     * Null here means mapBindings is told of no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, and they
     * are read as the root layout and the top-bar view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnMyLocation, 2);
        sViewsWithIds.put(R.id.location_info_container, 3);
        sViewsWithIds.put(R.id.tvLocationTitle, 4);
        sViewsWithIds.put(R.id.tvLocationMessage, 5);
        sViewsWithIds.put(R.id.btnLocationRetry, 6);
        sViewsWithIds.put(R.id.btnLocationAdd, 7);
        sViewsWithIds.put(R.id.ivLocation, 8);
        sViewsWithIds.put(R.id.maskBgView, 9);
        sViewsWithIds.put(R.id.searchLayout, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.btnDel, 12);
        sViewsWithIds.put(R.id.searchResultLayout, 13);
        sViewsWithIds.put(R.id.emptyLayout, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // views
    @Nullable
    private final IncludeTopbarBinding topBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectMapLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the highest slot in the table, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMapLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot the table gave its id; for example R.id.btnDel maps
        // to 12, so bindings[12] is cast and passed first.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.quavimex.base.ui.view.LoadingView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 1 may be null, in which case no top-bar binding is built and the field stays null.
        this.topBarBinding = bindings[1] != null ? IncludeTopbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reports every variable id as accepted while storing nothing.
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
