/*
 * Concrete binding for fragment_purchase_priority_messages that resolves its ten id-bearing views
 * plus the root in a single mapBindings pass and passes them to the base constructor. The root
 * FrameLayout is also kept privately as mboundView0. With no variables or observed fields,
 * rebinding reduces to a dirty flag guarded by the instance lock. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.view.LoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.userinfo.widget.InAppItemView;

public class FragmentPurchasePriorityMessagesBindingImpl extends FragmentPurchasePriorityMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 hold the id-bearing views and slot 0 holds the root, giving the 11 slots
        // requested from mapBindings; adding a view id here means raising that count as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.loadding, 3);
        sViewsWithIds.put(R.id.inAppPriorityMessages2, 4);
        sViewsWithIds.put(R.id.inAppPriorityMessages5, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
        sViewsWithIds.put(R.id.orContainer, 7);
        sViewsWithIds.put(R.id.btnPurchase, 8);
        sViewsWithIds.put(R.id.purchaseMessagesVipTips, 9);
        sViewsWithIds.put(R.id.topBarLayout, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPurchasePriorityMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasePriorityMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, btnContinue is
        // slot 6 in the table above, so bindings[6] comes first, and tvTitle at slot 1 comes last.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[6]
            , (QMUIRoundButton) bindings[8]
            , (InAppItemView) bindings[4]
            , (InAppItemView) bindings[5]
            , (LoadingView) bindings[3]
            , (LinearLayout) bindings[7]
            , (QMUISpanTouchFixTextView) bindings[9]
            , (QMUITopBarLayout) bindings[10]
            , (QMUISpanTouchFixTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is stored here because the base type has no field for it. Its tag is cleared
        // once mapping is done, and setRootTag attaches this binding to the root view.
        this.mboundView0 = (FrameLayout) bindings[0];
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
        // Nothing is stored: every id, with any value, is reported as set.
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
