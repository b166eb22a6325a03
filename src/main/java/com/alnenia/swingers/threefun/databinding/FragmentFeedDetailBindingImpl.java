/*
 * Concrete binding for fragment_feed_detail: it finds the layout's views, passes them to the
 * parent constructor and takes part in the rebind cycle without writing any model value to a view.
 * The static table maps view ids to the slots of the array that mapBindings fills, and the
 * constructor casts each slot to the type of its field. mDirtyFlags is the only state that
 * changes: invalidateAll sets a bit and schedules a rebind, hasPendingBindings reports whether any
 * bit is set, and executeBindings clears it. No observable field is registered, so onFieldChange
 * always reports no change.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentFeedDetailBindingImpl extends FragmentFeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297089, 2);
        // Each id maps to a slot in the bindings array: slot 3 becomes bottomCommentLayout, 4
        // becomes etComment and 5 becomes btnSend in the private constructor.
        sViewsWithIds.put(R.id.bottom_comment_layout, 3);
        sViewsWithIds.put(R.id.et_comment, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of six views; slot 0 holds the
        // top ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.alnenia.swingers.threefun.view.StatusView) bindings[2]
            );
        this.contentPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving 0x2 as the only bit set; executeBindings
                // resets it to 0.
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
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows this layout lacks it.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.feed.notice.FeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.feed.notice.FeedDetailViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so the new
        // model reaches getViewModel but no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
