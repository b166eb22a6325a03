/*
 * Concrete binding for fragment_prospects_like_me: it resolves every id-bearing view once through
 * mapBindings and hands them to the base constructor. The layout has no variables or observed
 * fields, so the rebind cycle only manages a dirty flag. invalidateAll raises the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. These methods read and write the flag under the instance lock.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.LikeMeButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public class FragmentProspectsLikeMeBindingImpl extends FragmentProspectsLikeMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is left for the root, which is why
        // the seven ids use slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.cardStack, 2);
        sViewsWithIds.put(R.id.actionContainer, 3);
        sViewsWithIds.put(R.id.btnDislike, 4);
        sViewsWithIds.put(R.id.btnLike, 5);
        sViewsWithIds.put(R.id.vipGuideView, 6);
        sViewsWithIds.put(R.id.btnPay, 7);
    }

    public FragmentProspectsLikeMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProspectsLikeMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, btnPay is
        // registered at slot 7 above, so bindings[7] goes in the fourth view position; the 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LikeMeButton) bindings[4]
            , (LikeMeButton) bindings[5]
            , (QMUIRoundButton) bindings[7]
            , (CardStackView) bindings[2]
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (FrameLayout) bindings[6]
            );
        // Clears the tag on the root frame once mapping is done; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.contentPanel.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
