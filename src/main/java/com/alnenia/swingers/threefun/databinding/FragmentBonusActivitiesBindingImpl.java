/*
 * Concrete binding for fragment_bonus_activities. The constructor calls mapBindings to fill 11
 * view slots and passes nine of them to the parent's typed fields. It keeps slot 0 as the root
 * LinearLayout and wraps slot 1 in an IncludeTopbarBinding. mDirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Because
 * executeBindings sets nothing from the view model, rebinding never changes any view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel;

public class FragmentBonusActivitiesBindingImpl extends FragmentBonusActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 2 to 10. Slot 0 (the root)
        // and slot 1 (the included top bar) are not listed; the constructor reads them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBonus, 2);
        sViewsWithIds.put(R.id.imgBonus4, 3);
        sViewsWithIds.put(R.id.tvText1, 4);
        sViewsWithIds.put(R.id.tvText2, 5);
        sViewsWithIds.put(R.id.tvText3, 6);
        sViewsWithIds.put(R.id.tvText4, 7);
        sViewsWithIds.put(R.id.tvText5, 8);
        sViewsWithIds.put(R.id.tvText6, 9);
        sViewsWithIds.put(R.id.btnParticipate, 10);
    }

    /**
     * Null when mapping left slot 1 empty, so code using it must check first.
     */
    private final IncludeTopbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before anything
     * reads it.
     */
    private long mDirtyFlags = -1;

    public FragmentBonusActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the include, and the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBonusActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Wraps the included view in its own binding only when mapping found it.
        this.mboundView0 = bindings[1] != null ? IncludeTopbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call
        // schedules nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view property is set from the model here.
            mDirtyFlags = 0;
        }
    }
}
