/*
 * Binds the connect layout to a ConnectViewModel. Three LiveData items (current login, position 1
 * and position 2) each set one row's title, start drawable and the selected state of its icon
 * view, and one click command is shared by all three rows. Each LiveData is observed in its own
 * local-field slot, and its changes come back through onFieldChange, which sets that item's dirty
 * bit. setViewModel and invalidateAll set bits 3 and 4. executeBindings reads only the items whose
 * masks match and updates only their views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConnectBindingImpl extends FragmentConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings fills all 10 slots without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 is the root LinearLayout, and 1 to 9 are the row, icon and title views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.btnCurrentLoginMethod.setTag(null);
        this.btnLoginMethod1.setTag(null);
        this.btnLoginMethod2.setTag(null);
        this.ivCurrentLoginValue.setTag(null);
        this.ivLoginValue1.setTag(null);
        this.ivLoginValue2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentLoginMethod.setTag(null);
        this.tvLoginMethod1.setTag(null);
        this.tvLoginMethod2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 alone; every section mask in executeBindings contains 0x10, so all
            // sections run.
            mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every section mask, so a new view model re-reads all three items and the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loginPosition1Model,
        // 1 is currentLoginModel and 2 is loginPosition2Model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPosition1Model((androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLoginModel((androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginPosition2Model((androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPosition1Model(androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> ViewModelLoginPosition1Model, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids leave the flags alone and
        // return false. The two handlers below follow the same pattern with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLoginModel(androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> ViewModelCurrentLoginModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPosition2Model(androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> ViewModelLoginPosition2Model, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false mean that a null view model, LiveData or value leaves the
        // title null, the icon 0 and the icon view not selected.
        com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel viewModelLoginPosition2ModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> viewModelCurrentLoginModel = null;
        int viewModelLoginPosition1ModelIcon = 0;
        com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentLoginModelTitle = null;
        boolean viewModelLoginPosition1ModelStateInt1 = false;
        androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> viewModelLoginPosition2Model = null;
        int viewModelLoginPosition1ModelState = 0;
        androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel> viewModelLoginPosition1Model = null;
        boolean viewModelCurrentLoginModelStateInt1 = false;
        int viewModelLoginPosition2ModelIcon = 0;
        java.lang.String viewModelLoginPosition2ModelTitle = null;
        java.lang.String viewModelLoginPosition1ModelTitle = null;
        int viewModelCurrentLoginModelState = 0;
        boolean viewModelLoginPosition2ModelState1 = false;
        com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel viewModelCurrentLoginModelGetValue = null;
        int viewModelLoginPosition2ModelState = 0;
        int viewModelCurrentLoginModelIcon1 = 0;
        com.alnenia.swingers.threefun.business.account.connect.ConnectItemModel viewModelLoginPosition1ModelGetValue = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelConnectOnClickCommand = null;

        // 0x1f joins all five bits. For example, a change to loginPosition2Model alone sets 0x4,
        // so only the 0x1c section and the tvLoginMethod2 row run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: this item changed, the view model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPosition1Model
                        viewModelLoginPosition1Model = viewModel.getLoginPosition1Model();
                    }
                    // Re-registered on every pass so that later changes to whichever LiveData the
                    // current view model returns arrive with localFieldId 0; with null, nothing is
                    // observed in slot 0.
                    updateLiveDataRegistration(0, viewModelLoginPosition1Model);


                    if (viewModelLoginPosition1Model != null) {
                        // read viewModel.loginPosition1Model.getValue()
                        viewModelLoginPosition1ModelGetValue = viewModelLoginPosition1Model.getValue();
                    }


                    // With a null value the state stays 0; only a state of exactly 1 marks the
                    // row's icon as selected.
                    if (viewModelLoginPosition1ModelGetValue != null) {
                        // read viewModel.loginPosition1Model.getValue().title
                        viewModelLoginPosition1ModelTitle = viewModelLoginPosition1ModelGetValue.getTitle();
                        // read viewModel.loginPosition1Model.getValue().icon
                        viewModelLoginPosition1ModelIcon = viewModelLoginPosition1ModelGetValue.getIcon();
                        // read viewModel.loginPosition1Model.getValue().state
                        viewModelLoginPosition1ModelState = viewModelLoginPosition1ModelGetValue.getState();
                    }


                    // read viewModel.loginPosition1Model.getValue().state == 1
                    viewModelLoginPosition1ModelStateInt1 = (viewModelLoginPosition1ModelState) == (1);
            }
            // 0x1a is bits 1, 3 and 4 for the current-login item, and it is registered in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLoginModel
                        viewModelCurrentLoginModel = viewModel.getCurrentLoginModel();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentLoginModel);


                    if (viewModelCurrentLoginModel != null) {
                        // read viewModel.currentLoginModel.getValue()
                        viewModelCurrentLoginModelGetValue = viewModelCurrentLoginModel.getValue();
                    }


                    if (viewModelCurrentLoginModelGetValue != null) {
                        // read viewModel.currentLoginModel.getValue().state
                        viewModelCurrentLoginModelState = viewModelCurrentLoginModelGetValue.getState();
                        // read viewModel.currentLoginModel.getValue().icon
                        viewModelCurrentLoginModelIcon1 = viewModelCurrentLoginModelGetValue.getIcon();
                        // read viewModel.currentLoginModel.getValue().title
                        viewModelCurrentLoginModelTitle = viewModelCurrentLoginModelGetValue.getTitle();
                    }


                    // read viewModel.currentLoginModel.getValue().state == 1
                    viewModelCurrentLoginModelStateInt1 = (viewModelCurrentLoginModelState) == (1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPosition2Model
                        viewModelLoginPosition2Model = viewModel.getLoginPosition2Model();
                    }
                    updateLiveDataRegistration(2, viewModelLoginPosition2Model);


                    if (viewModelLoginPosition2Model != null) {
                        // read viewModel.loginPosition2Model.getValue()
                        viewModelLoginPosition2ModelGetValue = viewModelLoginPosition2Model.getValue();
                    }


                    if (viewModelLoginPosition2ModelGetValue != null) {
                        // read viewModel.loginPosition2Model.getValue().icon
                        viewModelLoginPosition2ModelIcon = viewModelLoginPosition2ModelGetValue.getIcon();
                        // read viewModel.loginPosition2Model.getValue().title
                        viewModelLoginPosition2ModelTitle = viewModelLoginPosition2ModelGetValue.getTitle();
                        // read viewModel.loginPosition2Model.getValue().state
                        viewModelLoginPosition2ModelState = viewModelLoginPosition2ModelGetValue.getState();
                    }


                    // read viewModel.loginPosition2Model.getValue().state == 1
                    viewModelLoginPosition2ModelState1 = (viewModelLoginPosition2ModelState) == (1);
            }
            // 0x18 is bits 3 and 4 only, so the click command is re-read when the view model
            // changes or on full invalidation, never on a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectOnClickCommand
                        viewModelConnectOnClickCommand = viewModel.getConnectOnClickCommand();
                    }
            }
        }
        // The same command object goes to all three rows; a null view model gives each row a null
        // command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCurrentLoginMethod, viewModelConnectOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginMethod1, viewModelConnectOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginMethod2, viewModelConnectOnClickCommand, false);
        }
        // Mask 0x1a matches the read section above, so these views are only touched when
        // currentLoginModel's values were just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivCurrentLoginValue.setSelected(viewModelCurrentLoginModelStateInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLoginMethod, viewModelCurrentLoginModelTitle);
            com.quavimex.mvvm.binding.viewadapter.edittext.ViewAdapter.setDrawableStart(this.tvCurrentLoginMethod, viewModelCurrentLoginModelIcon1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivLoginValue1.setSelected(viewModelLoginPosition1ModelStateInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginMethod1, viewModelLoginPosition1ModelTitle);
            com.quavimex.mvvm.binding.viewadapter.edittext.ViewAdapter.setDrawableStart(this.tvLoginMethod1, viewModelLoginPosition1ModelIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivLoginValue2.setSelected(viewModelLoginPosition2ModelState1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginMethod2, viewModelLoginPosition2ModelTitle);
            com.quavimex.mvvm.binding.viewadapter.edittext.ViewAdapter.setDrawableStart(this.tvLoginMethod2, viewModelLoginPosition2ModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPosition1Model
        flag 1 (0x2L): viewModel.currentLoginModel
        flag 2 (0x4L): viewModel.loginPosition2Model
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
