/*
 * The concrete binding for the verify-photo layout. It maps the tagged and id'd views into a
 * seven-slot array, then keeps a dirty-flag bit set so that executeBindings recomputes only what
 * changed. Bit 0x1 marks a verifyMessageDesc change, 0x2 an interceptBack change, 0x4 a new view
 * model, and 0x8 a full invalidation. Field callbacks and setViewModel set bits and request a
 * rebind. executeBindings snapshots and clears the flags, reads the model, re-registers observers,
 * and pushes values to tvContent, btnBack and btnVerify through CommonBindingAdapters.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

import state.ViewState;

public class LayoutVerifyPhotoBindingImpl extends LayoutVerifyPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, placed at slots 4 to 6 of the bindings array. Slots
     * 0 to 3 hold the root and the tagged views btnBack, tvContent and btnVerify, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit starts set. The constructor's invalidateAll then narrows the value to 0x8, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public LayoutVerifyPhotoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVerifyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for verifyMessageDesc and slot 1 for
        // interceptBack, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quavimex.base.ui.view.WindowInsetSpace) bindings[4]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapping is done, because mapBindings found these views through
        // tags that the binding no longer needs.
        this.btnBack.setTag(null);
        this.btnVerify.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Variable id 1 is the viewModel, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false so the caller knows nothing was set.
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
            // Bit 0x4 falls inside all three masks (0xd, 0xc and 0xe), so a new model rebinds the
            // text, the view state and the back-button visibility.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the runtime
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyMessageDesc((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelInterceptBack((livedata.BaseLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyMessageDesc(androidx.databinding.ObservableField<CharSequence> ViewModelVerifyMessageDesc, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterceptBack(livedata.BaseLiveData<Boolean> ViewModelInterceptBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<CharSequence> viewModelVerifyMessageDesc = null;
        CharSequence viewModelVerifyMessageDesc1 = null;
        ViewState<View> viewModelViewState1 = null;
        Boolean viewModelInterceptBack = null;
        livedata.BaseLiveData<Boolean> viewModelInterceptBack1 = null;
        com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel viewModel = mViewModel;

        // Example: a desc change alone gives dirty 0x1, which matches 0xd but not 0xc or 0xe, so
        // only tvContent is updated. A new model gives 0x4, which matches all three masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyMessageDesc
                        viewModelVerifyMessageDesc = viewModel.getVerifyMessageDesc();
                    }
                    // Registration runs even when the field is null, so the observer leaves a
                    // previous model's field and follows the current one.
                    updateRegistration(0, viewModelVerifyMessageDesc);


                    if (viewModelVerifyMessageDesc != null) {
                        // read viewModel.verifyMessageDesc.get()
                        viewModelVerifyMessageDesc1 = viewModelVerifyMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState1 = viewModel.getViewState();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.interceptBack
                    viewModelInterceptBack1 = viewModel.getInterceptBack();
                }
                // interceptBack is LiveData, so it goes through the LiveData registration in slot
                // 1 and not the observable-field one.
                updateLiveDataRegistration(1, viewModelInterceptBack1);


                if (viewModelInterceptBack1 != null) {
                    // read viewModel.interceptBack.getValue()
                    viewModelInterceptBack = viewModelInterceptBack1.getValue();
                }
            }
        }
        // btnBack's visibility follows interceptBack's current value. That value is null when the
        // model or the LiveData is missing or has no value, and it is passed on unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            bindingadapter.CommonBindingAdapters.setGone(this.btnBack, viewModelInterceptBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            bindingadapter.CommonBindingAdapters.bindViewState(this.btnBack, viewModelViewState1);
            bindingadapter.CommonBindingAdapters.bindViewState(this.btnVerify, viewModelViewState1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            bindingadapter.CommonBindingAdapters.setSpanText(this.tvContent, viewModelVerifyMessageDesc1);
        }
    }
}
