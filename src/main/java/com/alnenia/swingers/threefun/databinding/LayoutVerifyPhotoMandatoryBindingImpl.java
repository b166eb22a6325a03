/*
 * The concrete binding for the mandatory verify-photo layout. It tracks three observable fields
 * and the model in one dirty-flag word so that executeBindings touches only the affected views.
 * The bits are 0x1 for verifyMessageDesc, 0x2 for verifyMessageTitle, 0x4 for userAvatar, 0x8 for
 * a new view model and 0x10 for a full invalidation. Field callbacks and setViewModel set bits and
 * request a rebind. executeBindings takes and clears the flags, reads and re-registers each field
 * whose mask matches, and writes the message, title, avatar and shared view state to the views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenia.swingers.threefun.R;


import state.ViewState;

public class LayoutVerifyPhotoMandatoryBindingImpl extends LayoutVerifyPhotoMandatoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // centerSpace has an id but no expression and takes slot 6. Slots 0 to 5 hold the root,
        // userAvatar, tvTitle, tvMessage, btnVerify and btnContact, as cast in the constructor.
        sViewsWithIds.put(R.id.centerSpace, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit starts set, and the invalidateAll call at the end of the constructor narrows the
     * value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutVerifyPhotoMandatoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVerifyPhotoMandatoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for verifyMessageDesc, 1 for verifyMessageTitle and 2 for
        // userAvatar, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.Space) bindings[6]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quavimex.base.ui.drawee.SimpleDraweeExtView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared, because they have no
        // further use.
        this.btnContact.setTag(null);
        this.btnVerify.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x19, 0x18, 0x1a and 0x1c), so a full invalidation
                // refreshes every bound view.
                mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 selects the viewModel, and any other id reports false without changing anything.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so swapping the model rebinds everything. viewState has no
            // field bit of its own and is refreshed only through 0x8 or 0x10.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0, 1 or 2 to its handler. Other slots return false,
        // so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyMessageDesc((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyMessageTitle((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyMessageDesc(androidx.databinding.ObservableField<CharSequence> ViewModelVerifyMessageDesc, int fieldId) {
        // Only the whole-value change id 0 marks the field dirty. The title and avatar handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyMessageTitle(androidx.databinding.ObservableField<CharSequence> ViewModelVerifyMessageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<Uri> ViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically, so that changes arriving mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<CharSequence> viewModelVerifyMessageDesc = null;
        ViewState<View> viewModelViewState1 = null;
        androidx.databinding.ObservableField<Uri> viewModelUserAvatar = null;
        CharSequence viewModelVerifyMessageTitleGet1 = null;
        com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<CharSequence> viewModelVerifyMessageTitle1 = null;
        boolean viewModelVerifyMessageTitleGetEmpty = false;
        android.net.Uri viewModelUserAvatarGet = null;
        CharSequence viewModelVerifyMessageDescGet = null;

        // Example: a title change sets 0x2. Only 0x1a matches it, because 0x2 & 0x1a is nonzero
        // while 0x2 & 0x19, 0x2 & 0x18 and 0x2 & 0x1c are all zero, so only tvTitle's text and
        // visibility are updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyMessageDesc
                        viewModelVerifyMessageDesc = viewModel.getVerifyMessageDesc();
                    }
                    // The field is re-registered even when it is null, so the observer always
                    // follows the current model's field or is dropped.
                    updateRegistration(0, viewModelVerifyMessageDesc);


                    if (viewModelVerifyMessageDesc != null) {
                        // read viewModel.verifyMessageDesc.get()
                        viewModelVerifyMessageDescGet = viewModelVerifyMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState1 = viewModel.getViewState();
                    }
            }
            // The emptiness test also runs when the model or field is null. In that case the title
            // is null, TextUtils.isEmpty returns true, and setGone receives true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyMessageTitle
                        viewModelVerifyMessageTitle1 = viewModel.getVerifyMessageTitle();
                    }
                    updateRegistration(1, viewModelVerifyMessageTitle1);


                    if (viewModelVerifyMessageTitle1 != null) {
                        // read viewModel.verifyMessageTitle.get()
                        viewModelVerifyMessageTitleGet1 = viewModelVerifyMessageTitle1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.verifyMessageTitle.get())
                    viewModelVerifyMessageTitleGetEmpty = TextUtils.isEmpty(viewModelVerifyMessageTitleGet1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatar = viewModel.getUserAvatar();
                    }
                    updateRegistration(2, viewModelUserAvatar);


                    if (viewModelUserAvatar != null) {
                        // read viewModel.userAvatar.get()
                        viewModelUserAvatarGet = viewModelUserAvatar.get();
                    }
            }
        }
        // All three views share the one viewState, which is read only when the model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            bindingadapter.CommonBindingAdapters.bindViewState(this.btnContact, viewModelViewState1);
            bindingadapter.CommonBindingAdapters.bindViewState(this.btnVerify, viewModelViewState1);
            bindingadapter.CommonBindingAdapters.bindViewState(this.userAvatar, viewModelViewState1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            bindingadapter.CommonBindingAdapters.setSpanText(this.tvMessage, viewModelVerifyMessageDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelVerifyMessageTitleGet1);
            // The text is set first, and then setGone gets the emptiness flag computed from that
            // same value.
            bindingadapter.CommonBindingAdapters.setGone(this.tvTitle, viewModelVerifyMessageTitleGetEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Uri is passed on even when it is null because the model or field is missing, and
            // the three zero arguments are passed unchanged.
            com.quavimex.mvvm.binding.viewadapter.draweeview.ViewAdapter.setActualImageUri(this.userAvatar, viewModelUserAvatarGet, 0, 0, 0);
        }
    }
}
