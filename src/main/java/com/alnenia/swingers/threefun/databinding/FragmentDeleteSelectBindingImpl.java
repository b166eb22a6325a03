/*
 * Binds a delete-options screen to a DeleteViewModel by finding the root and six child views once,
 * then giving the model's one click command to three round buttons. A dirty mask records whether
 * the model was replaced (0x1) or everything must be redone (0x2). setViewModel and invalidateAll
 * set bits and request a rebind, and executeBindings later reads and clears the mask under the
 * object lock before reapplying the click handlers.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentDeleteSelectBindingImpl extends FragmentDeleteSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 4 to 6 in the array that mapBindings fills; slots 0 to
        // 3 hold the tagged root and the three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_delete_icon_image, 4);
        sViewsWithIds.put(R.id.setting_delete_title_text, 5);
        sViewsWithIds.put(R.id.setting_delete_desc_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeleteSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a seven-slot array, one slot per
        // kept view, which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.settingDeleteBtn.setTag(null);
        this.settingDeleteDeactivateBtn.setTag(null);
        this.settingDeletePauseBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings pass binds
        // every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is ORed in, so a pending 0x2 full-rebind bit is kept; property 1
            // is then announced to listeners before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setViewModel call during this pass sets a
            // fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel viewModel = mViewModel;
        // viewModel.viewClickedCommand
        com.quavimex.mvvm.binding.command.BindingCommand<android.view.View> viewModelViewClickedCommand = null;
        // 0x3 covers the view-model bit and the full-rebind bit. For example, after setViewModel
        // alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the command is re-read. With a null
        // model the command stays null, and null is handed to all three buttons.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewClickedCommand
                    viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingDeleteBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingDeleteDeactivateBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingDeletePauseBtn, viewModelViewClickedCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
